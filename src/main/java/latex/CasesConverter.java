package latex;

import app.editor.BrailleLatexConverter;
import app.editor.TextSource;
import app.ui.BrailleConverter;

public final class CasesConverter {
    private String source;

    public CasesConverter(String source) {
        this.source = source;
    }

    /**
     * Each newline-separated line is converted on its own and ended with §§§§, all inside a single
     * cases environment.
     */
    public final String convertCases() {
        String source;
        // The ¸( header marker is removed first, so it is not converted as part of the first line.
        this.source = this.source.replaceAll("¸\\(", "");
        source = "§§begin{cases}";
        String[] linesRaw;
        linesRaw = this.source.split("\n");
        int i = 0;
        for (i = 0; i < linesRaw.length; ++i) {
            BrailleLatexConverter converter;
            converter = new BrailleLatexConverter(new TextSource(linesRaw[i]));
            source = new StringBuilder(String.valueOf(source)).append(converter.result).append("§§§§").toString();
        }
        String result;
        // A space comes before §§end, so the last row's §§§§ is not directly followed by it.
        source = new StringBuilder(String.valueOf(source)).append(" §§end{cases}").toString();
        result = BrailleConverter.cleanEscapes(source);
        return result;   
    }

    /**
     * Single-line form: `@ becomes the §§§§ row separator before splitting on spaces, and the
     * converted tokens are joined with no separator.
     */
    public final String convertCasesAlt() {
        String source;
        this.source = this.source.replaceAll("¸\\(", "");
        this.source = this.source.replaceAll("`@", "§§§§");
        source = "§§begin{cases}";
        String[] linesRaw;
        linesRaw = this.source.split(" ");
        int i;
        i = 0;
        for (i = 0; i < linesRaw.length; ++i) {
            BrailleLatexConverter converter;
            converter = new BrailleLatexConverter(new TextSource(linesRaw[i]));
            source = new StringBuilder(String.valueOf(source)).append(converter.result).toString();
        }
        String result;
        source = new StringBuilder(String.valueOf(source)).append(" §§end{cases}").toString();
        result = BrailleConverter.cleanEscapes(source);
        return result;
    }    
    
}
