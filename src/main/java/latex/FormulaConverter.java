/*
 * Wraps the line from createLine, and sets result only when that line is a TextSource:
 * applyCalculateTable then runs on the line's raw text, because result is reassigned to that text
 * before the call. Otherwise getResult returns null.
 */
package latex;

import app.editor.BrailleLatexConverter;
import app.editor.TextLine;
import app.editor.TextSource;

public final class FormulaConverter {
    private String result;

    public FormulaConverter(TextLine editorLine) {
        TextLine createdLine = editorLine.createLine();
        if (createdLine instanceof TextSource) {
            TextSource textSource = new TextSource(createdLine.getText());
            BrailleLatexConverter brailleLatexConverter = new BrailleLatexConverter(textSource);
            brailleLatexConverter.result = textSource.getText();
            this.result = brailleLatexConverter.applyCalculateTable(brailleLatexConverter.result);
        }
    }
    
    public final String getResult() { return this.result; }
}
