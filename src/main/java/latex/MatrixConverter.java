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

    /**
     * Each delimited matrix is swapped for a numbered marker, the remaining text is converted as a
     * whole, then each marker is replaced by its matrix environment.
     */
    public final String convert() {
        String filetype;
        String delimiter2;
        String delimiter1;
        byte b;
        // Delimiter priority is a ¤( … ¤) pair first, then é, then a ¤à … ¤ù pair; b is -1 when
        // none applies, and then no matrix is looked for.
        if (this.source.contains("¤(") && this.source.contains("¤)")) {
            b = 0;

        } else if (this.source.contains("é")) {
            b = 1;
        } else {
            b = this.source.contains("¤à") && this.source.contains("¤ù") ? (byte) 2 : -1;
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
        // The group is reluctant, so each opener pairs with the nearest closer rather than
        // spanning from the first opener to the last closer.
        Pattern pattern = Pattern.compile(delimiter1 + "(.*?)" + delimiter2);
       
        Matcher matcher = pattern.matcher(this.source);
        int i;
        i = -1;
        // Slot i holds the environment for marker i.
        String[] array = new String[20];
        String linesResult;
        linesResult = this.source;
        while(b != -1 && matcher.find()) {
            i += 1;
            StringBuilder stringBuilder;
            String matrixLinesLast;
            matrixLinesLast = matcher.group();
            // la matrice est remplacée par un marqueur numéroté, réinjecté à la fin
            linesResult = linesResult.replace(matrixLinesLast, 
                    (stringBuilder = new StringBuilder("♀♀♀♀")).append(i).append("♀").toString());
            String matrixLines2;
            // Every delimiter kind is stripped, not only the kind that matched.
            matrixLines2 = matrixLinesLast.replaceAll("¤\\(", "");
            matrixLines2 = matrixLines2.replaceAll("¤\\)", "");
            matrixLines2 = matrixLines2.replaceAll("¤à", "");
            matrixLines2 = matrixLines2.replaceAll("¤ù", "");
            matrixLines2 = matrixLines2.replaceAll("é", "");
            String[] rows;
            filetype = "";
            // Space-separated tokens are converted one by one; tokens containing `@ are kept as
            // they are.
            rows = matrixLines2.split(" ");
            BrailleLatexConverter brailleLatexConverter;
            int k;
            k = 0;
            for (int l = rows.length; k < l; k++) {
                String j;
                String kMatrix;
                if (!(kMatrix = rows[k]).contains("`@") && !kMatrix.contains("`@")) {
                    brailleLatexConverter = new BrailleLatexConverter(new TextSource(kMatrix));
                    j = brailleLatexConverter.result.replaceAll("\\\\", "§§");
                    filetype = (new StringBuilder(String.valueOf(filetype))).append(j).append(" ").toString();
                    continue;
                }
                filetype = (new StringBuilder(String.valueOf(filetype))).append(kMatrix).append(" ").toString();
            }
            // The environment type is chosen again from the matched matrix, so ¤à wins over é
            // within it.
            if (matrixLinesLast.contains("¤à")) {
                matrixType = "bmatrix";
                }else if (matrixLinesLast.contains("é")) {
                matrixType = "vmatrix";
            }
            String matrixType4;
            // Example with tokens converted to A, B, C, D: "A B `@ C D " becomes "A & B§§§§C & D &
            // ", and after wrapping and the fix on the next lines, "§§begin{pmatrix}A & B§§§§C & D
            // §§end{pmatrix}".
            matrixType4 = filetype.replaceAll(" `@ ", "`@").replaceAll("`@", "§§§§").replaceAll(" ", " & ").replaceAll("& §§§§ &", "§§§§").replaceAll("`'", "");
            matrixType4 = matrixType4.replaceAll("´,", " ");
            matrixType4 = (new StringBuilder("§§begin{")).append(matrixType).append("}").toString() + matrixType4
                    + (new StringBuilder("§§end{")).append(matrixType).toString() + "}";
            array[i] = matrixType4.replaceAll("& §§end", "§§end");
        }
        String result;
        // The markers have to come through this conversion unchanged, or the loop below cannot
        // find them.
        result = new BrailleLatexConverter(new TextSource(linesResult)).result;
        for(int i2=0; i2<array.length; i2++)
        {
            // The leading "}" and the trailing "§§text{" close and reopen a text group around the
            // inserted matrix.
            result = result.replace((new StringBuilder("♀♀♀♀")).append(i2).append("♀").toString(), (new StringBuilder("}"))
                    .append(array[i2]).append("§§text{").toString());
        }
        return result;
    }
}
