/*
 * Holds a string as a TextLine through the superclass string constructor.
 */
package app.editor;

public final class FragmentSource extends TextLine {
    public FragmentSource(String text) { super(text); }
}
