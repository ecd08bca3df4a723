/*
 * Converts a line containing Braille matrix notation into LaTeX markup. Each delimited span is cut
 * out and replaced by a numbered marker. Its space-separated cells are converted one by one and
 * laid out as a pmatrix, vmatrix or bmatrix. After the remaining text is converted as a whole,
 * each marker is swapped back for its environment.
 */
package latex;

import app.editor.BrailleLatexConverter;
import app.editor.TextSource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatrixConverter {
    private String source;

    public MatrixConverter(String source) {
        this.source = source;
    }

    public final String convert() {
        String tokens;
        String delimiter2;
        String delimiter1;
        int b;
        // Delimiter priority is a ¤( … ¤) pair first, then é, then a ¤à … ¤ù pair; b is -1 when
        // none applies, and then no matrix is looked for.
        if (this.source.contains("¤(") && this.source.contains("¤)")) {
            b = 0;

        } else if (this.source.contains("é")) {
            b = 1;
        } else {
            b = this.source.contains("¤à") && this.source.contains("¤ù") ? 2 : -1;
        }
        String matrixType = "";
        
        switch(b) {
	        case 0: {
	            matrixType = "pmatrix";
	            delimiter1 = "¤\\(";
	            delimiter2 = "¤\\)";	
				break;
	        }
	        case 1: {
	            matrixType = "vmatrix";
	            delimiter1 = "é";
	            delimiter2 = "é";
				break;
	        }
	        case 2: {
	            matrixType = "bmatrix";
	            delimiter1 = "¤à";
	            delimiter2 = "¤ù";
				break;
	        }
	        default: {
	            matrixType = "";
	            delimiter1 = "";
	            delimiter2 = "";
	        }
        }
        Pattern pattern = Pattern.compile(delimiter1 + "(.*?)" + delimiter2);
       
        Matcher matcher = pattern.matcher(this.source);
        int i = -1;
        // One slot per marker number; slots left without a matrix stay null.
        String[] environments = new String[20];
        String text = this.source;
        // The b check keeps the bare "(.*?)" pattern built for b = -1 from matching.
        while(b != -1 && matcher.find()) {
            i += 1;
            String matrix = matcher.group();
            // la matrice est remplacée par un marqueur numéroté, réinjecté à la fin
            text = text.replace(matrix, "♀♀♀♀" + i + "♀");
            String cells;
            // All delimiter kinds are stripped, whichever pair was matched.
            cells = matrix.replaceAll("¤\\(", "");
            cells = cells.replaceAll("¤\\)", "");
            cells = cells.replaceAll("¤à", "");
            cells = cells.replaceAll("¤ù", "");
            cells = cells.replaceAll("é", "");
            tokens = "";
            String[] rows = cells.split(" ");
            for (int k = 0; k < rows.length; k++) {
                String token = rows[k];
                // A "`@" token is kept raw so it becomes a row break below; other tokens have each
                // backslash in their conversion rewritten as "§§".
                if (!token.contains("`@")) {
                    BrailleLatexConverter brailleLatexConverter = new BrailleLatexConverter(new TextSource(token));
                    tokens = tokens + brailleLatexConverter.result.replaceAll("\\\\", "§§") + " ";
                    continue;
                }
                tokens = tokens + token + " ";
            }
            // The environment type is chosen again from the matched matrix, so ¤à wins over é
            // within it.
            if (matrix.contains("¤à")) {
                matrixType = "bmatrix";
                }else if (matrix.contains("é")) {
                matrixType = "vmatrix";
            }
            String environment;
            // Example with converted cells X and Y: tokens "X `@ Y " become "X§§§§Y & ", and the
            // "& " before "§§end" is dropped afterwards, leaving one cell per row.
            environment = tokens.replaceAll(" `@ ", "`@").replaceAll("`@", "§§§§").replaceAll(" ", " & ").replaceAll("& §§§§ &", "§§§§").replaceAll("`'", "");
            environment = environment.replaceAll("´,", " ");
            environment = "§§begin{" + matrixType + "}" + environment + "§§end{" + matrixType + "}";
            environments[i] = environment.replaceAll("& §§end", "§§end");
        }
        String result = new BrailleLatexConverter(new TextSource(text)).result;
        for(int marker=0; marker<environments.length; marker++)
        {
            // The trailing ♀ keeps marker 1 from matching inside marker 10. Slots without a matrix
            // have no marker in the text, so their replace changes nothing.
            result = result.replace("♀♀♀♀" + marker + "♀", "}" + environments[marker] + "§§text{");
        }
        return result;
    }
}
