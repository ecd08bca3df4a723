package app.editor;

import app.ui.Main;

import javax.swing.JEditorPane;
import javax.swing.text.Document;
import javax.swing.text.Utilities;

/** 
 * Class that combine all the Formulas in the same format, represented by EditorLine
 */

public class TextLine
{
    private  String text;
    private  int currentRow;
    private  JEditorPane editor;
    public int caret;
    int rowStart;
    int rowEnd;
    private static String lineSeparator = System.getProperty("line.separator");



    /**
     * caretOffset is an offset in the document, not a row index. The text is read through the
     * Document first, with getText() as the fallback.
     */
    public TextLine(JEditorPane editor,int caretOffset)
    {

        String text = "";
        int length = editor.getDocument().getLength();
        
		try {
			text = editor.getDocument().getText(0, length);
		} catch (Exception ex) {				
			text = editor.getText();
		}
        // If any row lookup throws, rowStart and rowEnd stay 0 and text becomes the empty string.
        try {
        rowStart = Utilities.getRowStart(editor, caretOffset);
        rowEnd = Utilities.getRowEnd(editor, caretOffset);
        currentRow=Main.lineOf(caretOffset, editor);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        // text holds only the visual row around the caret. rowStart and rowEnd are document
        // offsets.
        this.text=text.substring(rowStart,rowEnd);
        this.editor=editor;
        this.caret=caretOffset;

    }

    /**
     * Only text is set and editor stays null, so only lineKind, createLine and getText can be
     * used on this object.
     */
    public TextLine(String text)
    {
        this.text = text;
    }



    /**
     * Duplicate a line, knowing he position of the cursor in that line 
     * @param caretPos
     */
    public final void duplicateLine(int caretPos ) {

        Document doc = editor.getDocument();
       
		try {
			// Worked example: caret 12, caretPos 2 and a 5-character line give insertion offset 12
			// + 5 - 2 + 1 = 16.
			doc.insertString(caret+text.length()-caretPos+1, "\n"+text, null);
			editor.setDocument(doc);
                        
		} catch (Exception ex) {
			ex.printStackTrace();
		}

    }

    /**
     *
     * @return formula type associated to the line
     */
    public final int lineKind() {

        // The checks run in order and the first match wins. A line holding both "¸(" and "`@" is
        // kind 4, not kind 2. No match gives 0.
        String currentLine = text;

        if (currentLine.contains("¸(")  )
        {
            if (currentLine.contains("`@"))
                return 4;
            else
                return 3;
        }
        else if (currentLine.contains("`@"))
        {
            return 2;
        }
        else if ((currentLine.contains("::w::")	
			|| ((currentLine.contains("¸")) && !currentLine.contains("¸5") && !currentLine.contains("¸¸!")
			&& !currentLine.contains("¨¸/") && !currentLine.contains("¸¨/") && !currentLine.contains("¸!") && !currentLine.contains("¸\"")
                        && !currentLine.contains("¸(") && !currentLine.contains("¸)") && !currentLine.contains("¸¨1") && !currentLine.contains("¸8")
                        && !currentLine.contains("¸1") && !currentLine.contains("¨¸1") && !currentLine.contains("¸1!") && !currentLine.contains("¸/")
                        && !currentLine.contains("¸0") && !currentLine.contains("¸*") && !currentLine.contains("¸ç") && !currentLine.contains("¸:")))
			&& !currentLine.startsWith("`'"))
        {
            return 5;
        }
        else if (currentLine.endsWith("#"))
        {
            return 7;
        }
        else {return 0;}

    }
    
	/**
	 * 
	 * @return a line object of the kind matching the text of the line
	 */

    public final TextLine createLine() {

        final String currentLine = text;

        int typeLine;
        // Any nonzero kind becomes an EditorLine. Kind 0 lines are sorted by their "`'" mark and
        // spaces.
        if ((( typeLine=lineKind()) > 0))
        	
            return new EditorLine(currentLine,typeLine);

        else if ( !currentLine.contains("`'"))

            return new FragmentSource(currentLine);

        else if (currentLine.contains("`'") && !currentLine.contains(" "))
           return new TextSource(currentLine);

        else return new CharSource(currentLine);
    }

    private void moveCaretToRow(int rowNumber) {
        int pos = 0;

        String currentLine = "";
        int length = editor.getDocument().getLength();
        
		try {
			currentLine = editor.getDocument().getText(0, length);
		} catch (Exception ex) {				
			currentLine = editor.getText();
		}

        // The count assumes one "\n" per row. split drops trailing empty rows, so rowNumber must
        // not exceed the number of non-trailing rows.
        final String[] lines = currentLine.split("\n");

        for (int i = 0; i < rowNumber  ; i++)

            pos+= lines[i].length() +1;

        editor.setCaretPosition(pos);

    }

	/**
	 * add the mark `' in front of the last word before the caret, or remove it if already there
	 */
	 
    public final boolean toggleMark() {

        String w = editor.getText() ;

        // Only the part of the row before the caret is examined.
        String currentLine = w.substring(rowStart,caret) ;
        
        if (currentLine.contains(" ")) {
        	// The last word must have at least 2 characters before its first two can be read. The
        	// end index lastIndexOf+3 then stays within the length.
        	if (currentLine.length()-1-currentLine.lastIndexOf(" ") >= 2 ) {
        		if (currentLine.substring(currentLine.lastIndexOf(" ")+1, currentLine.lastIndexOf(" ")+3).contains("`'")) {
        			//last word already marked with `' : remove it 
        			Document doc = editor.getDocument(); 
        				try {
        					// rowStart+1+lastIndexOf(" ") is the document offset of the last
        					// word's first character.
        					doc.remove(rowStart+1+currentLine.lastIndexOf(" "),2);
        					editor.setDocument(doc);
                        
        					} 
        					catch (Exception ex) 
        					{ 
        						ex.printStackTrace(); 
        					} 
        					}
        		else
        		{
        			insertAt("`'",rowStart+1+currentLine.lastIndexOf(" "));
        		}
        	}
        	else 
    		{
    	   	   insertAt("`'",rowStart+1+currentLine.lastIndexOf(" "));
    		}
        }
        else if (currentLine.startsWith("`'"))
		{
			Document doc = editor.getDocument(); 
			try {
        			doc.remove(rowStart,2);
        			editor.setDocument(doc);
			} 
			catch (Exception ex) 
			{ 
				ex.printStackTrace(); 
			} 		
      }
        else 
		{
    	   insertAt("`'",rowStart);
		}

        // The result is always true.
        return true; 

    }

 

	/**
	 * Get the line associated to the EditorLine object
	 * 
	 * @return the current text of the formula 
	 */
    public final String getText() {
        return text ;
    }

	/**
	 * Add a character (or string) at the caret of the text, without creating a new line
	 *
	 * @param s A character (or a string)
	 */
    public final void insertAtCaret(String s) {
    	
        Document doc = editor.getDocument();
       
		try {
			doc.insertString(caret, s, null);
			editor.setDocument(doc);
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		}
    }
    
	/**
	 * Add a character (or string) at the specified position in the text
	 *
	 * @param s A character (or a string)
	 * @param pos The position in the String where it will be inserted
	 */
    private void insertAt(String s, int pos) {
        Document doc = editor.getDocument();
       
		try {
			doc.insertString(pos, s, null);
			editor.setDocument(doc);
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		}
    }

	/**
	 * If the line doesn't contain the heading tags '::', add them, otherwise remove them
	 */
    public final void toggleHeading() {
		// Lines starting with ":::" are left unchanged. Only an exact "::" prefix counts as a
		// heading mark.
		if (text.startsWith(":::")) {					
        }
			else if (text.startsWith("::") && !text.startsWith(":::")) 
		{
        	Document doc = editor.getDocument(); 
			try {
        			doc.remove(rowStart,2);
        			editor.setDocument(doc);
			} 
			catch (Exception ex) 
			{ 
				ex.printStackTrace(); 
			} 		
      } 
        else 
    	   insertAt("::",rowStart);
    }


	/** Place the cursor at the beginning of the next heading line (found after the current row)
	 * (or first heading if no more heading after) 
	 */
    public final void nextHeading() {
    	
    	String currentLine = "";
        int length = editor.getDocument().getLength();
        
		try {
			currentLine = editor.getDocument().getText(0, length);
		} catch (Exception ex) {				
				currentLine = editor.getText();
		}

      final String[] lines = currentLine.split("\n");

      // The search starts after currentRow. The second loop wraps to the top, so currentRow itself
      // is found only there. If no heading exists, the caret does not move.
      for (int i = currentRow+1; i < lines.length  ; i++) {

            if (lines[i].startsWith("::") && !lines[i].startsWith(":::") ) {

                moveCaretToRow(i);
                return;
            }
            
        }
        
      for (int i = 0; i < lines.length  ; i++) {

          if (lines[i].startsWith("::") && !lines[i].startsWith(":::") ) {

              moveCaretToRow(i);
              return;
          }
          
      }
    }

	/** Place the cursor at the beginning of the previous heading line (found before the current row)
	 * (or last heading if no more heading before) 
	 */
    public final void previousHeading() {
    	

    	String currentLine = "" ;
        int length = editor.getDocument().getLength();
        
		try {
			currentLine = editor.getDocument().getText(0, length);
		} catch (Exception ex) {				
				currentLine = editor.getText();
		}

      final String[] lines = currentLine.split("\n");

      // This mirrors nextHeading: search upward, then wrap from the last row.
      for (int i = currentRow-1; i >= 0 ; i--) {

            if (lines[i].startsWith("::") && !lines[i].startsWith(":::") ) {

                moveCaretToRow(i);
                return;
            }
            
        }
        
      for (int i = lines.length-1; i >= 0 ; i--) {

          if (lines[i].startsWith("::") && !lines[i].startsWith(":::") ) {

              moveCaretToRow(i);
              return;
          }
          
      }
    }
    
	/** erase all the heading marks 
	 */
    public final void stripHeadingMarkers() {
        int length = editor.getDocument().getLength();
        
		try {
			String currentLine = editor.getDocument().getText(0, length);
		
			String renewedLine ="" ;

			// A limit of 0 drops trailing empty rows, so blank lines at the end are lost.
			String[] lines = currentLine.split("\n", 0);

			for (int i = 0; i < lines.length  ; i++) 
			{
				if (lines[i].startsWith("::") && !lines[i].startsWith(":::") )
					renewedLine =renewedLine+ lines[i].substring(2) + lineSeparator ;
				else
					renewedLine =renewedLine+ lines[i]+ lineSeparator ;
			}
		 
			// Replacing the whole text resets the document content in one step.
			editor.setText(renewedLine);

		} catch (Exception ex) {				
			ex.printStackTrace();
		}
    }

}
