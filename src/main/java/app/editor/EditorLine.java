/*
 * TextLine built from text, ignoring the kind argument, or from a pane and caret.
 */
package app.editor;

import javax.swing.JEditorPane;

public final class EditorLine extends TextLine {
    public EditorLine(String text, int kind) { super(text); }
    public EditorLine(JEditorPane editorPane, int caret) { super(editorPane,caret); }
}
