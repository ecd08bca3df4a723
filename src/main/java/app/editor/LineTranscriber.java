/*
 * Gathers the block of editor lines a converter needs around one line of a JEditorPane. transcribe
 * collects a "::w::" line together with the line before it and the following "¸" rows,
 * transcribeSystem collects a "¸(" header with the double-spaced lines after it, and
 * transcribeDelimited joins lines ending in "#". Neighbours are reached by building a TextLine at
 * advance or retreat of the current line. The bounds check reads the pane's document, so the
 * methods need an instance built with a pane.
 */
package app.editor;

import app.focus.LocaleResources;

import javax.swing.JEditorPane;

public final class LineTranscriber {
    private JEditorPane editorPane;

    public LineTranscriber() {}

    public LineTranscriber(JEditorPane editorPane) {
        this.editorPane = editorPane;
        int length = editorPane.getDocument().getLength();
        try {
            this.editorPane.getDocument().getText(0, length);
        } catch (Exception e) {
        	this.editorPane.getText(); 
		} 
        LocaleResources.loadBundle();
    }

    /**
     * Offset one past rowEnd, from which the following line is built.
     */
    private static int advance(TextLine editorLine) { return editorLine.rowEnd + 1; }

    /**
     * Accepts 0 through the document length inclusive: in a 10-character document, 10 passes and
     * 11 fails.
     */
    private boolean isValidPosition(int position) {
        if (position < 0) { return false; };
        if (position > this.editorPane.getDocument().getLength()) { return false; };
        return true;
    }

    /**
     * Offset one before rowStart, from which the preceding line is built; with rowStart 0 it gives
     * -1, which isValidPosition rejects.
     */
    private static int retreat(TextLine editorLine) { return editorLine.rowStart - 1; }

    /**
     * Returns newline-joined lines or a message string. Example: lines "P", "T ::w::", "a¸1",
     * "b¸2", "end" give "P\nT ::w::\na¸1\nb¸2\n" whether called on the marker line or on any "¸"
     * row below it.
     */
    public final String transcribe(EditorLine editorLine) {
        String line = null;
        int positionN1 = 0;
        int positionP1 = 0;
       
        TextLine lineN1 = null;
        TextLine lineP1 = null;
        String lineP1Content = "";
        String lineN1Content = "";
        String tableRows; 
        int lastRetreatPosition = retreat(editorLine);
        
        line = editorLine.getText();
        positionP1 = advance(editorLine);
        if(line.contains("::w::")) {
            // la ligne précédente, la ligne courante, puis les lignes suivantes contenant "¸"
            positionN1 = lastRetreatPosition;
         
            // positionP1 lies after this line, so lineN1 is the following line and lineP1 the
            // preceding one.
            if (isValidPosition(positionP1)) {
                lineN1 = new TextLine(this.editorPane,positionP1);
            }

            if (isValidPosition(positionN1)) {
            	lineP1 = new TextLine(this.editorPane,positionN1);
            }
            
            if(lineP1!=null && lineN1!=null)
            {
		        lineN1Content = lineN1.getText();
		        lineP1Content = lineP1.getText();
		    
		        tableRows = "";
		        
		        // Each "¸" row gets a trailing newline; the run ends at the first row without "¸"
		        // or at an offset outside the document.
		        while(lineN1Content.contains("¸")) {
		            tableRows += lineN1Content + "\n";
		            positionN1 = advance(lineN1);
		            if (!isValidPosition(positionN1)) {
		                break;
		            } else {
		                lineN1 = new TextLine(this.editorPane,positionN1);
		               
		                lineN1Content = lineN1.getText();
		            }
		        }
		        return lineP1Content + "\n" + line + "\n" + tableRows;
            }   
            else
            {
            	return "Impossible de transcrire la ligne. 2";
            }
        }

        if(!line.contains("¸")) {
            return "error1";
        } 
        else
        {
            if (isValidPosition(positionP1)) {
                lineN1 = new TextLine(this.editorPane, positionP1);
                lineN1Content = lineN1.getText();
            }

            // lineN1Content stays "" when no following line was built, so this test is then false.
            if (lineN1Content.contains("::w::")) {
                return transcribe(new EditorLine(this.editorPane, lineN1.caret));
            }

            if (!isValidPosition(lastRetreatPosition )) {
                return "Impossible de transcrire la ligne.";
            } else {
                TextLine lineN2 = new TextLine(this.editorPane, lastRetreatPosition );
                String lineN2Content = lineN2.getText();

                if (lineN2Content.contains("::w::")) {
                    return transcribe(new EditorLine(this.editorPane, lineN2.caret));
                }

                // on remonte d'une ligne et on recommence
                EditorLine lineAbove = null;
                for (int attempt = 0; !lineN2Content.contains("::w::") && attempt <= 15; attempt++)
                {
                    lineAbove = new EditorLine(this.editorPane, lineN2.caret);
                }
                // Recursing on the line at lineN2's caret climbs the "¸" run one line per call,
                // until a neighbour holds "::w::", a line lacks "¸" ("error1"), or the offset
                // above is invalid.
                return transcribe(lineAbove);
            }
        }     
    }

    /**
     * Returns a "¸(" header plus the double-spaced lines after it, each ending in a newline, or ""
     * if no header is found: "¸(x", "  a", "  b", "y" give "¸(x\n  a\n  b\n" from the header or
     * either indented line.
     */
    public final String transcribeSystem(EditorLine editorLine) {
        
    	String line = editorLine.getText();
        String systemLines = "";
        int lastRetreat = 0;

        int nextAdvance = advance(editorLine);
        String header = null;
        EditorLine lineP1 = null;
      
        
        // Tested first, so a header that also holds two spaces is still read as the header.
        if (line.contains("¸(")) { 
            header = line;
            header += "\n";

            EditorLine lineN1 = null;
           	if (isValidPosition(nextAdvance)) {
                lineN1 = new EditorLine(this.editorPane,nextAdvance);
                line = lineN1.getText();
            } 
           	else
            {
                System.out.println("une erreur pour construire le système est apparue");
            }
            // les lignes du système commencent par deux espaces
            while (line.contains("  ")) {
                systemLines += line;
                systemLines += "\n";
            
                nextAdvance = advance( lineN1 );
               
                if (!isValidPosition(nextAdvance)) {
                    break;
                } else {
                    lineN1 = new EditorLine(this.editorPane, nextAdvance );
                    line = lineN1.getText();
                }
            }
            
            return header + systemLines;
        }

        // A system line climbs one line at a time to the nearest header, giving "" once an offset
        // above fails isValidPosition.
        if (line.contains("  ")) {
            String content;
            lastRetreat = retreat(editorLine);
            
            if (isValidPosition(lastRetreat)) {
                lineP1 = new EditorLine( this.editorPane,lastRetreat);
            } else {
                return "";
            }
            
            // on remonte jusqu'à l'en-tête du système
            for (content = lineP1.getText();
                    !content.contains("¸("); ) {
                lastRetreat = retreat(lineP1 );
                if (!isValidPosition(lastRetreat)) {
                    return "";
                }
                lineP1 = new EditorLine(this.editorPane, lastRetreat ); 
                content = lineP1.getText();
            }
            
            // lineP1 now holds "¸(", so this call takes the header branch and ends there.
            return  transcribeSystem(lineP1 );
        }
		return "";
    }

    /**
     * For a line ending in #, drops its first two characters and the #, then appends the next
     * line, recursing while that line ends in #. Example: "ab xy#" contributes " xy", and a line
     * of fewer than three characters contributes nothing. Returns null when the line does not end
     * in #.
     */
    public final String transcribeDelimited(EditorLine editorLine) {
        String result; 
        EditorLine lineN1;
        result=null;
        String line = editorLine.getText();
        
        if(line.endsWith("#"))
        {
            // Math.min keeps the start at or before the index of the #, so "a#" and "#" give ""
            // rather than an exception.
            line=line.substring(Math.min(2, line.length() - 1), line.length() - 1);
            lineN1 = new EditorLine(this.editorPane, advance( editorLine ));
            String content = lineN1.getText();
            if(content.endsWith("#"))
                result = line + transcribeDelimited( lineN1 );
            else
                result = line + lineN1.getText();
        }
	    return result;
    }
}
