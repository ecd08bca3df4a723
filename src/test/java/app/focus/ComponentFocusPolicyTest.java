/*
 * Checks that ComponentFocusPolicy's tab order passes over disabled components in its array. Once
 * none of them can take the focus, both directions give back the component they were asked from
 * instead of looping.
 */
package app.focus;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.awt.Component;
import java.time.Duration;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/** The dialogs' tab order. */
class ComponentFocusPolicyTest {

	@Test
	void tabSkipsWhatCannotTakeTheFocusAndStopsWhenNothingCan() {
		JButton first = new JButton(), second = new JButton(), outside = new JButton();
		ComponentFocusPolicy policy = new ComponentFocusPolicy(new Component[] { first, second });
		first.setEnabled(false);
		assertSame(second, policy.getComponentAfter(null, outside));
		second.setEnabled(false);
		// With both buttons disabled, the 5-second preemptive timeout turns an endless search into
		// a test failure.
		assertSame(outside, assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> policy.getComponentAfter(null, outside)));
		assertSame(outside, assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> policy.getComponentBefore(null, outside)));
	}
}
