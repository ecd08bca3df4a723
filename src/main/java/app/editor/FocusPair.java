package app.editor;

/** Pairs a line transcriber with an editor line **/
public final class FocusPair {

    /**
     * Package-private so other editor classes read these fields directly.
     */
    LineTranscriber focusPolicy;
    EditorLine blockEditor;

    /**
     * @param focusPanel the line transcriber
     * @param blockEditor the editor line
     * */
    public FocusPair(LineTranscriber focusPanel, EditorLine blockEditor) {

        this.focusPolicy = focusPanel;
        this.blockEditor = blockEditor;
    }

}
