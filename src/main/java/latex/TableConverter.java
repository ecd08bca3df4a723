/*
 * Builds tabular markup from a newline-separated block such as transcribe returns. Each row is
 * split at its first "¸" into a leading cell and whitespace-separated cells, all converted by
 * BrailleLatexConverter with backslashes rewritten as "§§". The first row also fixes the column
 * spec, while the second row and rows whose leading cell holds "::w::" add no cells. The finished
 * markup goes through TextTranslator.
 */
package latex;

import app.editor.BrailleLatexConverter;
import app.editor.TextSource;
import app.editor.TextTranslator;

public final class TableConverter {
    private String source;

    public TableConverter(String source) {
        this.source = source;
    }

    public final String convert() {
        String[] rows = this.source.split("\\n");
        String columns = "";
        String[] headers = new String[rows.length];

        for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {

            // Limit 2 keeps any later "¸" inside the cell part; rows that add cells need a "¸", or
            // index 1 is missing.
            String[] columnsTab = rows[rowIndex].split("¸", 2);
            headers[rowIndex] = columnsTab[0];

            if (rowIndex == 0) {
                String[] cells = splitWhitespace(columnsTab[1]);
                int columnCount = cells.length;
                // Example: "h¸a b" gives "H & A & & B" for converted H, A and B, with each gap
                // after the first cell doubled to match the two spec letters per cell.
                columns = "§§begin{tabular}{" + columnSpec(columnsTab[1]) + "}";

                BrailleLatexConverter converter = new BrailleLatexConverter(new TextSource(headers[rowIndex]));

                columns = columns + converter.result.replaceAll("\\\\", "§§") + " & ";

                for (int cellIndex = 0; cellIndex < columnCount; cellIndex++) {
                    if (cellIndex == columnCount - 1) {
                        converter = new BrailleLatexConverter(new TextSource(cells[cellIndex]));
                        columns = columns + converter.result.replaceAll("\\\\", "§§");
                    } else {
                        converter = new BrailleLatexConverter(new TextSource(cells[cellIndex]));
                        columns = columns + converter.result.replaceAll("\\\\", "§§") + " & & ";
                    }
                }
            } else {
                // la deuxième ligne et les lignes marquées ::w:: ne produisent pas de cellules
                if (rowIndex != 1) {
                    if (!columnsTab[0].contains("::w::")) {
                        BrailleLatexConverter converter = new BrailleLatexConverter(new TextSource(headers[rowIndex]));
                        columns = columns + converter.result.replaceAll("\\\\", "§§") + " & ";

                        String[] cells = splitWhitespace(columnsTab[1]);
                        int columnCount = cells.length;
                        for (int cellIndex = 0; cellIndex < columnCount; cellIndex++) {
                            String cellContent = cells[cellIndex];
                            BrailleLatexConverter cellConverter = new BrailleLatexConverter(new TextSource(cellContent));
                            columns = columns + cellConverter.result.replaceAll("\\\\", "§§") + " & ";
                        }
                    }
                }
            }

            // The second row (index 1) gets the separator although it adds no cells: with four
            // rows it follows rows 1 and 2.
            if (rowIndex != 0 && rowIndex != rows.length - 1) {
                columns = columns + "§%§%§§hline ";
            }
        }

        columns = columns + "§§end{tabular}§§§§§§text{ }";

        return new TextTranslator(columns, 2).translate();
    }    		
                
	/**
	 * Leading whitespace yields an empty first element, so " a b" counts as three cells.
	 */
	private static String[] splitWhitespace(String input) {
        return input.split("\\s+");
    }

    /**
     * Two spec letters per cell, with "|" after the first: 2 cells give "C|CCC".
     */
    private static String columnSpec(String tabColumns) {
        String result = "";
        int cellCount = splitWhitespace(tabColumns).length;
        for(int i=0;i<2*cellCount;i++)
        {
            result = result + "C";
            if(i==0)
                result = result + "|";
        }
        return result;
    }
    
     
}
