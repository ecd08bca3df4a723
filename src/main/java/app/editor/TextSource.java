/*
 * Wraps a string as a TextLine for the converters that read it.
 */
package app.editor;

public final class TextSource extends TextLine {
    public TextSource(String text) { super(text); }
}
