package app.ui;

import app.editor.EditorLine2;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Produces the formatted plain-text table inserted into the editor.
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {

	private JPanel contentPanel;
	private JLabel titleLabel;
	private JTextField fieldC;
	/**
	 * boundKField is the heading of column K in the top border. boundKCheck is passed to formatRow
	 * for an inner column and decides, for the last column, whether the upper value is shown.
	 * Either way it applies to every level at once.
	 */
	private JTextField bound1Field;
	private JCheckBox bound1Check;
	private JTextField bound2Field;
	private JCheckBox bound2Check;
	private JTextField bound3Field;
	private JCheckBox bound3Check;
	private JTextField bound4Field;
	private JCheckBox bound4Check;
	private JTextField bound5Field;
	private JCheckBox bound5Check;
	private JTextField bound6Field;
	private JCheckBox bound6Check;
	private JButton okButton;

	/**
	 * confirmRowN fields belong to data line 1, and addKRowN fields to data line K; N is the
	 * column index. Row1Field supplies the first-column cell, RowNLower and RowNUpper feed column
	 * N, and RowNField for N from 2 to 6 goes to column N-1.
	 */
	private JTextField confirmRow1Field, confirmRow1LowerField,
			confirmRow1UpperField, confirmRow2Field, confirmRow2LowerField,
			confirmRow2UpperField, confirmRow3Field, confirmRow3LowerField,
			confirmRow3UpperField, confirmRow4Field, confirmRow4LowerField,
			confirmRow4UpperField, confirmRow5Field, confirmRow5LowerField,
			confirmRow5UpperField, confirmRow6Field, confirmRow6LowerField,
			confirmRow6UpperField, add2Row1Field, add2Row1LowerField,
			add2Row1UpperField, add2Row2Field, add2Row2LowerField,
			add2Row2UpperField, add2Row3Field, add2Row3LowerField,
			add2Row3UpperField, add2Row4Field, add2Row4LowerField,
			add2Row4UpperField, add2Row5Field, add2Row5LowerField,
			add2Row5UpperField, add2Row6Field, add2Row6LowerField,
			add2Row6UpperField, add3Row1Field, add3Row1LowerField,
			add3Row1UpperField, add3Row2Field, add3Row2LowerField,
			add3Row2UpperField, add3Row3Field, add3Row3LowerField,
			add3Row3UpperField, add3Row4Field, add3Row4LowerField,
			add3Row4UpperField, add3Row5Field, add3Row5LowerField,
			add3Row5UpperField, add3Row6Field, add3Row6LowerField,
			add3Row6UpperField, add4Row1Field, add4Row1LowerField,
			add4Row1UpperField, add4Row2Field, add4Row2LowerField,
			add4Row2UpperField, add4Row3Field, add4Row3LowerField,
			add4Row3UpperField, add4Row4Field, add4Row4LowerField,
			add4Row4UpperField, add4Row5Field, add4Row5LowerField,
			add4Row5UpperField, add4Row6Field, add4Row6LowerField,
			add4Row6UpperField, add5Row1Field, add5Row1LowerField,
			add5Row1UpperField, add5Row2Field, add5Row2LowerField,
			add5Row2UpperField, add5Row3Field, add5Row3LowerField, add5Row3UpperField;

	private JTextField add5Row4Field, add5Row4LowerField, add5Row4UpperField, add5Row5Field, add5Row5LowerField,
			add5Row5UpperField, add5Row6Field, add5Row6LowerField, add5Row6UpperField;
	/**
	 * Number of columns after the first one. Column K is an inner column while K < columnCount,
	 * and K == columnCount is the last column. Only 2 to 6 have a last-column branch. At 1 or
	 * below only the first column is written, and above 6 the output stops after the fifth inner
	 * column.
	 */
	private int columnCount;
	/**
	 * Number of data lines, starting at 1. Line 1 is always written, even if this drops below 1.
	 * The addK fields are read only when levelCount is at least K, and values above 5 behave like
	 * 5.
	 */
	private int levelCount=1;



	/**
	 * Builds a top line of headings, a rule line of ':' and one line per level. It then closes
	 * this frame and inserts the text into Main.editor. Text is built by repeated String
	 * concatenation, which is fine at this table size.
	 */
	private void showResult() {
		// Read once at entry; the insert below uses this position even if Main.caretPosition
		// changes while the table is built.
		int caret = Main.caretPosition;
		JEditorPane display = Main.editor;
		String topBorder = "";
		String headerRow = "";
		String endCenter1 = "";
		String endCenter2 = "";
		String endCenter3 = "";
		String endCenter4 = "";
		String endCenter5 = "";

		// width of the first column: its widest entry
		int dimC = fieldC.getText().length();
		// dimC has to be settled before any first-column cell is built, because the top border and
		// every data line pass the same width to centerText. Only levels up to levelCount count.
		// With fieldC "Name" and line 1 "Alpha", dimC is 5 even if an unused level holds a longer
		// entry.
		if (confirmRow1Field.getText().length() > dimC) {
			dimC = confirmRow1Field.getText().length();
		}
		if(levelCount>=2){
			if(add2Row1Field.getText().length() > dimC) {
				dimC = add2Row1Field.getText().length();
			}
			if(levelCount >=3){
				if(add3Row1Field.getText().length() > dimC){
					dimC = add3Row1Field.getText().length();
				}
				if(levelCount >= 4){
					if(add4Row1Field.getText().length() > dimC){
						dimC = add4Row1Field.getText().length();
					}
					if(levelCount >= 5){
						if(add5Row1Field.getText().length() > dimC){
							dimC = add5Row1Field.getText().length();
						}
					}
				}
			}
		}

		topBorder = topBorder + centerText(fieldC.getText(), dimC)
				+ "\u00b8";
		// The rule line opens with dimC colons followed by 'w'; with dimC 5 it starts ":::::w".
		// Each later column adds its own dimRest colons with nothing between them.
		for (int i = 0; i < dimC; i++) {
			headerRow = headerRow + ":";
		}
		headerRow = headerRow + "w";

		endCenter1 = endCenter1 + " "
				+ centerText(confirmRow1Field.getText(), dimC)
				+ "\u00b8";
		if(levelCount>=2){
			endCenter2 = endCenter2 + " "
					+ centerText(add2Row1Field.getText(), dimC)
					+ "\u00b8";
			if(levelCount>=3)
			{
				endCenter3 = endCenter3 + " "
						+ centerText(add3Row1Field.getText(),dimC)
						+ "\u00b8";
				if(levelCount >=4)
				{
					endCenter4 = endCenter4 + " "
							+ centerText(add4Row1Field.getText(),dimC)
							+ "\u00b8";
					if(levelCount >=5)
					{
						endCenter5 = endCenter5 + " "
								+ centerText(add5Row1Field.getText(),dimC)
								+ "\u00b8";
					}
				}
			}
		}

		// every column before the last one
		for (int row = 1; row < columnCount; row++) {
			// Inner columns take their width from columnWidth, and the last column from
			// baseColumnWidth. The one dimRest sets the heading pad, the colon count and the width
			// passed to formatRow, so changing it moves all three together.
			int dimRest = columnWidth(row);

			if (row == 1) {
				topBorder = topBorder + bound1Field.getText() + " ";
				// The pad is dimRest minus the heading length. With heading "ab" and dimRest 5 the
				// slot is "ab" plus 1 + 3 spaces, 6 characters. A heading of dimRest characters or
				// more gets no extra spaces, so every heading after it shifts right.
				for (int i = 0; i < dimRest-bound1Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				// Column K receives the lower and upper values of its own index but the plain
				// field of index K+1. So confirmRow2Field to confirmRow6Field, and their addK
				// counterparts, are only ever read by the column to their left. Column 1 is
				// appended straight after the first cell's separator. Columns 2 to 5 get a space
				// in front.
				endCenter1 = endCenter1
						+ formatRow(confirmRow1LowerField.getText(), confirmRow1UpperField.getText(),confirmRow2Field.getText(),
								bound1Check.isSelected(), dimRest);
				// Each deeper level is nested inside the previous test, so a level is written only
				// when all lower levels are. The column's check box state is shared by all of
				// them.
				if(levelCount >= 2){
					endCenter2 = endCenter2
							+ formatRow(add2Row1LowerField.getText(), add2Row1UpperField.getText(),add2Row2Field.getText(),
							bound1Check.isSelected(), dimRest);
					if(levelCount >= 3){
						endCenter3 = endCenter3
								+formatRow(add3Row1LowerField.getText(),add3Row1UpperField.getText(),add3Row2Field.getText(),
								bound1Check.isSelected(), dimRest);
						if(levelCount >= 4){
							endCenter4 = endCenter4
									+ formatRow(add4Row1LowerField.getText(), add4Row1UpperField.getText(),add4Row2Field.getText(),
									bound1Check.isSelected(), dimRest);
							if(levelCount >= 5){
								endCenter5 = endCenter5
										+formatRow(add5Row1LowerField.getText(),add5Row1UpperField.getText(),add5Row2Field.getText(),
										bound1Check.isSelected(), dimRest);
							}
						}
					}
				}
			}

			if (row == 2) {
				topBorder = topBorder + bound2Field.getText() + " ";
				for (int i = 0; i < dimRest - bound2Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				endCenter1 = endCenter1
						+ " "
						+ formatRow(confirmRow2LowerField.getText(), confirmRow2UpperField.getText(),
								confirmRow3Field.getText(), bound2Check
										.isSelected(), dimRest);
				if (levelCount >= 2){
					endCenter2 = endCenter2
							+ " "
							+ formatRow(add2Row2LowerField.getText(), add2Row2UpperField.getText(),
									add2Row3Field.getText(), bound2Check
											.isSelected(), dimRest);
					if(levelCount >= 3){
						endCenter3 = endCenter3
								+" "
								+formatRow(add3Row2LowerField.getText(), add3Row2UpperField.getText(),
										add3Row3Field.getText(), bound2Check
												.isSelected(), dimRest);
						if(levelCount >= 4){
							endCenter4 = endCenter4
									+" "
									+formatRow(add4Row2LowerField.getText(), add4Row2UpperField.getText(),
											add4Row3Field.getText(), bound2Check
													.isSelected(), dimRest);
							if(levelCount>=5){
								endCenter5 = endCenter5
										+" "
										+formatRow(add5Row2LowerField.getText(), add5Row2UpperField.getText(),
												add5Row3Field.getText(), bound2Check
														.isSelected(),dimRest);
							}
						}
					}
				}
			}

			if (row == 3) {
				topBorder = topBorder + bound3Field.getText() + " ";
				for (int i = 0; i < dimRest - bound3Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				endCenter1 = endCenter1
						+ " "
						+ formatRow(confirmRow3LowerField.getText(), confirmRow3UpperField.getText(),
								confirmRow4Field.getText(), bound3Check
										.isSelected(), dimRest);
				if(levelCount >=2){
					endCenter2 = endCenter2
							+ " "
							+ formatRow(add2Row3LowerField.getText(), add2Row3UpperField.getText(),
									add2Row4Field.getText(), bound3Check
											.isSelected(), dimRest);
					if(levelCount>=3) {
						endCenter3 = endCenter3
								+" "
								+formatRow(add3Row3LowerField.getText(), add3Row3UpperField.getText(),
										add3Row4Field.getText(), bound3Check
												.isSelected(), dimRest);
						if(levelCount >= 4){
							endCenter4 = endCenter4
									+" "
									+formatRow(add4Row3LowerField.getText(), add4Row3UpperField.getText(),
											add4Row4Field.getText(), bound3Check
													.isSelected(), dimRest);
							if(levelCount>=5){
								endCenter5 = endCenter5
										+" "
										+formatRow(add5Row3LowerField.getText(),add5Row3UpperField.getText(),
												add5Row4Field.getText(), bound3Check
														.isSelected(), dimRest);
							}
						}
					}
				}
			}

			if (row == 4) {
				topBorder = topBorder + bound4Field.getText() + " ";
				for (int i = 0; i < dimRest - bound4Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				endCenter1 = endCenter1
						+ " "
						+ formatRow(confirmRow4LowerField.getText(), confirmRow4UpperField.getText(),
								confirmRow5Field.getText(), bound4Check
										.isSelected(), dimRest);
				if(levelCount>=2){
					endCenter2 = endCenter2
							+ " "
							+ formatRow(add2Row4LowerField.getText(), add2Row4UpperField.getText(),
									add2Row5Field.getText(), bound4Check
											.isSelected(), dimRest);
					if(levelCount >=3) {
						endCenter3 = endCenter3
								+" "
								+ formatRow(add3Row4LowerField.getText(), add3Row4UpperField.getText(),
										add3Row5Field.getText(), bound4Check
												.isSelected(), dimRest);
						if(levelCount>=4){
							endCenter4 = endCenter4
									+" "
									+formatRow(add4Row4LowerField.getText(), add4Row4UpperField.getText(),
											add4Row5Field.getText(), bound4Check
													.isSelected(), dimRest);
							if(levelCount>=5){
								endCenter5 = endCenter5
										+" "
										+formatRow(add5Row4LowerField.getText(),add5Row4UpperField.getText(),
												add5Row5Field.getText(), bound4Check
														.isSelected(), dimRest);
							}
						}
					}
				}
			}

			if (row == 5) {
				topBorder = topBorder + bound5Field.getText() + " ";
				for (int i = 0; i < dimRest - bound5Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				endCenter1 = endCenter1
						+ " "
						+ formatRow(confirmRow5LowerField.getText(), confirmRow5UpperField.getText(),
								confirmRow6Field.getText(), bound5Check
										.isSelected(), dimRest);
				if(levelCount>=2){
					endCenter2 = endCenter2
							+ " "
							+ formatRow(add2Row5LowerField.getText(), add2Row5UpperField.getText(),
									add2Row6Field.getText(), bound5Check
											.isSelected(), dimRest);
					if(levelCount>=3){
						endCenter3 = endCenter3
								+" "
								+ formatRow(add3Row5LowerField.getText(),add3Row5UpperField.getText(),
										add3Row6Field.getText(), bound5Check
												.isSelected(), dimRest);
						if(levelCount>=4){
							endCenter4 = endCenter4
									+" "
									+formatRow(add4Row5LowerField.getText(),add4Row5UpperField.getText(),
											add4Row6Field.getText(), bound5Check
													.isSelected(), dimRest);
							if(levelCount>=5){
								endCenter5 = endCenter5
										+" "
										+formatRow(add5Row5LowerField.getText(),add5Row5UpperField.getText(),add5Row6Field.getText(),
												bound5Check.isSelected(), dimRest);
							}
						}
					}
				}
			}
		}

		// the last column: its second value only when its box is checked
		if (columnCount == 2) {
			// The last heading gets a leading space and no padding, and the last cells below are
			// appended unpadded; nothing follows them on their lines.
			topBorder = topBorder + " " + bound2Field.getText() + " ";
			int dimRest = baseColumnWidth(2);
			for (int i = 0; i < dimRest; i++) {
				headerRow = headerRow + ":";
			}
			if (bound2Check.isSelected()) {
				endCenter1 = endCenter1 + " " + confirmRow2LowerField.getText()
						+ "\u00e9" + confirmRow2UpperField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row2LowerField.getText()
							+ "\u00e9" + add2Row2UpperField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row2LowerField.getText()
								+ "\u00e9" + add3Row2UpperField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row2LowerField.getText()
									+ "\u00e9" + add4Row2UpperField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row2LowerField.getText()
										+ "\u00e9" + add5Row2UpperField.getText();
							}
						}
					}
				}
			} else {
				endCenter1 = endCenter1 + " " + confirmRow2LowerField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row2LowerField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row2LowerField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row2LowerField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row2LowerField.getText();
							}
						}
					}
				}
			}
		}
		if (columnCount == 3) {
			topBorder = topBorder + " " + bound3Field.getText() + " ";
			int dimRest = baseColumnWidth(3);
			for (int i = 0; i < dimRest; i++) {
				headerRow = headerRow + ":";
			}
			if (bound3Check.isSelected()) {
				endCenter1 = endCenter1 + " " + confirmRow3LowerField.getText()
						+ "\u00e9" + confirmRow3UpperField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row3LowerField.getText()
							+ "\u00e9" + add2Row3UpperField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row3LowerField.getText()
								+ "\u00e9" + add3Row3UpperField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row3LowerField.getText()
									+ "\u00e9" + add4Row3UpperField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row3LowerField.getText()
										+ "\u00e9" + add5Row3UpperField.getText();
							}
						}
					}
				}
			} else {
				endCenter1 = endCenter1 + " " + confirmRow3LowerField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row3LowerField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row3LowerField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row3LowerField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row3LowerField.getText();
							}
						}
					}
				}
			}
		}
		if (columnCount == 4) {
			topBorder = topBorder + " " + bound4Field.getText() + " ";
			int dimRest = baseColumnWidth(4);
			for (int i = 0; i < dimRest; i++) {
				headerRow = headerRow + ":";
			}
			
			if (bound4Check.isSelected()) {
				endCenter1 = endCenter1 + " " + confirmRow4LowerField.getText()
						+ "\u00e9" + confirmRow4UpperField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row4LowerField.getText()
							+ "\u00e9" + add2Row4UpperField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row4LowerField.getText()
								+ "\u00e9" + add3Row4UpperField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row4LowerField.getText()
									+ "\u00e9" + add4Row4UpperField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row4LowerField.getText()
										+ "\u00e9" + add5Row4UpperField.getText();
							}
						}
					}
				}
			} else {
				endCenter1 = endCenter1 + " " + confirmRow4LowerField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row4LowerField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row4LowerField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row4LowerField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row4LowerField.getText();
							}
						}
					}
				}
			}
		}
		if (columnCount == 5) {
			topBorder = topBorder + " " + bound5Field.getText() + " ";
			int dimRest = baseColumnWidth(5);
			for (int i = 0; i < dimRest; i++) {
				headerRow = headerRow + ":";
			}
			
			if (bound5Check.isSelected()) {
				endCenter1 = endCenter1 + " " + confirmRow5LowerField.getText()
						+ "\u00e9" + confirmRow5UpperField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row5LowerField.getText()
							+ "\u00e9" + add2Row5UpperField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row5LowerField.getText()
								+ "\u00e9" + add3Row5UpperField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row5LowerField.getText()
									+ "\u00e9" + add4Row5UpperField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row5LowerField.getText()
										+ "\u00e9" + add5Row5UpperField.getText();
							}
						}
					}
				}
			} else {
				endCenter1 = endCenter1 + " " + confirmRow5LowerField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row5LowerField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row5LowerField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row5LowerField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row5LowerField.getText();
							}
						}
					}
				}
			}
		}
		if (columnCount == 6) {
			topBorder = topBorder + " " + bound6Field.getText() + " ";
			int dimRest = baseColumnWidth(6);
			for (int i = 0; i < dimRest; i++) {
				headerRow = headerRow + ":";
			}
			
			if (bound6Check.isSelected()) {
				endCenter1 = endCenter1 + " " + confirmRow6LowerField.getText()
						+ "\u00e9" + confirmRow6UpperField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row6LowerField.getText()
							+ "\u00e9" + add2Row6UpperField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row6LowerField.getText()
								+ "\u00e9" + add3Row6UpperField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row6LowerField.getText()
									+ "\u00e9" + add4Row6UpperField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row6LowerField.getText()
										+ "\u00e9" + add5Row6UpperField.getText();
							}
						}
					}
				}
			} else {
				endCenter1 = endCenter1 + " " + confirmRow6LowerField.getText();
				if(levelCount >= 2){
					endCenter2 = endCenter2 + " " + add2Row6LowerField.getText();
					if(levelCount >= 3){
						endCenter3 = endCenter3 + " " + add3Row6LowerField.getText();
						if(levelCount >= 4){
							endCenter4 = endCenter4 + " " + add4Row6LowerField.getText();
							if(levelCount >= 5){
								endCenter5 = endCenter5 + " " + add5Row6LowerField.getText();
							}
						}
					}
				}
			}
		}
		// Every field value has already been read above. The frame is closed before the text is
		// handed to the editor.
		dispose();

		EditorLine2 theNiceCursor = new EditorLine2(display, caret);

		// Lines are joined with "\n" and no newline follows the last one. Text after the caret
		// therefore continues on the last data line.
		String theBreakdance = topBorder + "\n" + headerRow + "\n" + endCenter1;
		if(levelCount >= 2){
			theBreakdance = theBreakdance + "\n" + endCenter2;
			if(levelCount >= 3){
				theBreakdance = theBreakdance + "\n" + endCenter3;
				if(levelCount >= 4){
					theBreakdance = theBreakdance + "\n" + endCenter4;
					if(levelCount >= 5){
						theBreakdance = theBreakdance + "\n" + endCenter5;
					}
				}
			}
		}
		theNiceCursor.insertAtCaret(theBreakdance);
	}

}
