package app.editor;

/** Pairs a line transcriber with an editor line **/
public final class FocusPair {

    /**
     * Package-private so other editor classes read these fields directly.
     */
    LineTranscriber transcriber;
    EditorLine line;

    /**
     * @param transcriber the line transcriber
     * @param line the editor line
     * */
    public FocusPair(LineTranscriber transcriber, EditorLine line) {

        this.transcriber = transcriber;
        this.line = line;
    }

}
