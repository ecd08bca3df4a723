/*
 * Turns Braille cases notation into a LaTeX cases environment, converting each piece with
 * BrailleLatexConverter and passing the result through cleanEscapes. convertCases takes one system
 * line per row, as gathered by transcribeSystem; convertCasesAlt takes a single line in which "`@"
 * separates rows.
 */
package latex;

import app.editor.BrailleLatexConverter;
import app.editor.TextSource;
import app.ui.BrailleConverter;

public final class CasesConverter {
    private String source;

    public CasesConverter(String source) {
        this.source = source;
    }

    public final String convertCases() {
        this.source = this.source.replaceAll("¸\\(", "");
        String latex = "§§begin{cases}";
        String[] lines = this.source.split("\n");
        for (int i = 0; i < lines.length; ++i) {
            BrailleLatexConverter converter = new BrailleLatexConverter(new TextSource(lines[i]));
            // Every row, the last included, ends with the row separator before the closing markup.
            latex = latex + converter.result + "§§§§";
        }
        latex = latex + " §§end{cases}";
        return BrailleConverter.cleanEscapes(latex);
    }

    public final String convertCasesAlt() {
        this.source = this.source.replaceAll("¸\\(", "");
        this.source = this.source.replaceAll("`@", "§§§§");
        String latex = "§§begin{cases}";
        String[] words = this.source.split(" ");
        for (int i = 0; i < words.length; ++i) {
            BrailleLatexConverter converter = new BrailleLatexConverter(new TextSource(words[i]));
            // Words are joined with no space between them, so spaces in the source only split the
            // conversion units.
            latex = latex + converter.result;
        }
        latex = latex + " §§end{cases}";
        return BrailleConverter.cleanEscapes(latex);
    }    
    
}
