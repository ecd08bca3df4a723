/*
 * Wraps a string as a TextLine by handing it to the superclass.
 */
package app.editor;

public final class CharSource extends TextLine {
    public CharSource(String text) { super(text); }
}
