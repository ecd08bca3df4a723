/*
 * Checks the table form. It refuses to go on while the second bound is empty. It then writes a
 * bounds row and function rows into the editor, and these preview as a tabular. It also takes
 * chord input and closes on Escape.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class FormFrameTest {

	@Test
	void aTableOfTwoBoundsAndTwoFunctionsGoesIntoTheEditorAndPreviewsAsATable() {
		Ui.line("");
		Ui.menu("Tableau");
		FormFrame frame = Ui.window(FormFrame.class);
		Ui.set(frame, "textField", "x");
		Ui.set(frame, "bound1Field", "-2");
		assertEquals("Veuillez remplir le champ 'Borne 2'", Ui.message(((javax.swing.AbstractButton) Ui.get(frame, "actionButton"))::doClick));
		Ui.set(frame, "bound2Field", "3");
		Ui.click(frame, "actionButton");
		Ui.set(frame, "confirmRow1Field", "f");
		Ui.set(frame, "confirmRow1LowerField", "2");
		Ui.set(frame, "confirmRow2Field", "up");
		Ui.set(frame, "confirmRow2LowerField", "4");
		Ui.click(frame, "addFunctionButton");
		Ui.set(frame, "add2Row1Field", "g");
		Ui.set(frame, "add2Row1LowerField", "3");
		Ui.set(frame, "add2Row2Field", "down");
		Ui.set(frame, "add2Row2LowerField", "-1");
		Ui.click(frame, "validateButton");

		// Four rows are expected. Row 0 holds x and the bounds -2 and 3, and row 1 carries the
		// "::w::" sequence.
		String[] rows = Ui.text().split("\n");
		assertEquals(4, rows.length, Ui.text());
		assertTrue(rows[0].startsWith("x\u00b8-2 ") && rows[0].endsWith("3 "), rows[0]);
		assertTrue(rows[1].contains("::w::"), rows[1]);
		Ui.row(0);
		Ui.space();
		// Function f rises from 2 to 4 and g falls from 3 to -1, and they preview with \nearrow
		// and \searrow.
		assertTrue(Ui.previews("\\begin{tabular}{C|CCC}x & -2 & & 3\\\\\\hline  f & 2 & \\nearrow{} & 4 & \\\\\\hline "
				+ " g & 3 & \\searrow{} & -1 & \\end{tabular}\\\\\\text{ }"));
	}

	@Test
	void chordsTypeIntoItsFieldsAndEscapeClosesIt() {
		Ui.main();
		boolean saved = Main.brailleKeyboardMode;
		Main.brailleKeyboardMode = true;
		try {
			Ui.menu("Tableau");
			FormFrame frame = Ui.window(FormFrame.class);
			javax.swing.JTextField field = Ui.get(frame, "textField");
			// In chord mode f, l must type "1", and an Escape passed to keyPressed must dispose
			// the frame.
			Ui.chord(field, 'f', 'l');
			assertEquals("1", field.getText());
			Ui.onEdt(() -> frame.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
			assertFalse(frame.isDisplayable());
		} finally {
			Main.brailleKeyboardMode = saved;
		}
	}
}
