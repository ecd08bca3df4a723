package app.focus;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;

/**
 * Focus traversal policy following a fixed order of components
 */

public final class ComponentFocusPolicy extends FocusTraversalPolicy {

    /**
     * Ordered array of components to traverse.
     */
    private final Component components[];

    /**
     * Constructor that initialize the policy with an array of components
     *
     * @param tabOrder
     *            tab order
     */
    public ComponentFocusPolicy(Component tabOrder[]) {
        // The array is stored as given, so later changes to it change the traversal order.
        this.components = tabOrder;
    }

    /**
     * Returns the next focusable component of the given one (only enabled,
     * visible and focusable components are taken into account).
     *
     * @param component
     *            to lookup
     * @param direction
     *            1=forward, -1=backward
     * @return the next focusable component or 'component' if none
     */
    private Component nextEnabled(Component component, int direction) {
        int originIdx = -1;
        // Find the listed component that is the given one or one of its ancestors
        for (int i = 0; i < components.length; i++) {
            Component c = component;
            while (c != null) {
                if (components[i] == c) {
                    originIdx = i;
                    break;
                }
                c = c.getParent();
            }
            if (originIdx != -1)
                break;
        }
        int idx = originIdx;
        int steps = 0;
        // Look for the next component in the right direction that
        // is enabled, visible and focusable
        do {
            // Adding components.length keeps the index non-negative going backward. Example: idx
            // 0, length 3, direction -1 gives (0-1+3)%3 = 2.
            idx = (idx + direction + components.length) % components.length;
            // end of the loop if couldn't find a better candidate
            if (idx == originIdx || steps++ == components.length)
                return component;
            // Loop until we find the component with same
            // position (originIdx), or after a whole round when the given one is not listed
        } while (!(components[idx].isEnabled()
            && components[idx].isVisible() && components[idx].isFocusable()));
        return components[idx];
    }

    @Override
    public final Component getComponentAfter(Container container, Component component) {
        return nextEnabled(component, 1);
    }

    @Override
    public final Component getComponentBefore(Container container,
        Component component) {
        return nextEnabled(component, -1);
    }

    @Override
    public final Component getFirstComponent(Container container) {
        // Returned without checking enabled or visible state. The array must be non-empty.
        return components[0];
    }

    @Override
    public final Component getLastComponent(Container container) {
        return components[components.length - 1];
    }

    @Override
    public final Component getDefaultComponent(Container container) {
        return getFirstComponent(container);
    }

}
