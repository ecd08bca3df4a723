/*
 * Runs the editor's jobs from its menus and keys, then checks the document text, the caret offset
 * or the LaTeX preview. Tests that change the static Main.brailleKeyboardMode field or the stored
 * preferences put them back in a finally block, because that state outlives each test.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.prefs.Preferences;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The editor's own jobs, driven as Main and its menus join them. */
class EditorJobsTest {

	/**
	 * The label's icon is cleared before the check so that an icon left from an earlier line is
	 * not what gets compared; the line itself is the failure message.
	 */
	private static void previewAfterSpace(String text, int row, String latex) {
		Ui.line(text);
		Ui.row(row);
		Main.formulaLabel.setIcon(null);
		Ui.space();
		assertTrue(Ui.previews(latex), text);
	}

	@Test
	void spacePreviewsEachKindOfLine() {
		previewAfterSpace("Bonjour", 0, "\\text{Bonjour}");
		previewAfterSpace("`'1/2!x^2", 0, "\\frac{1}{2}+x^{2}");
		previewAfterSpace("soit `'x^2 et `'y", 0, "\\text{soit }x^{2}\\text{ }\\text{et }y\\text{ }");
		previewAfterSpace("A\"¤(1 2 `@ 3 4¤)", 0, "A=}\\begin{pmatrix}1 & 2\\\\3 & 4 \\end{pmatrix}\\text{");
		previewAfterSpace("¸(x!y\"2\n  x-y\"0\n", 0, "\\begin{cases}x+y=2\\\\  x-y=0\\\\ \\end{cases}");
		// The first row ends with "#" and the next row continues it, so the expected preview joins
		// both rows into x+1=2; a row that is only "#" expects an empty preview.
		previewAfterSpace("`'x!1#\n\"2", 0, "x+1=2");
		previewAfterSpace("`'x!1#\n\"2#!1", 0, "x+1=2\\#+1");
		previewAfterSpace("#", 0, "");
		// An unclosed parenthesis and the unknown "a¤b" are each expected to preview as text
		// holding the error marker rather than failing.
		previewAfterSpace("`'(1!2", 0, "\\#\\#Erreur : (1+2");
		previewAfterSpace("il dit \"oui\"", 0, "\\text{il dit ''oui''}");
		previewAfterSpace("a¤b", 0, "\\text{\\#\\#Erreur \\text{a[45]b}}");
	}

	@Test
	void movingTheCaretToAnotherRowPreviewsThatRow() {
		// Only the row holding the caret is checked: moving to row 1 makes the plain text the
		// expected preview in place of the α+β row.
		Ui.line("`'¤a!¤b\nBonjour");
		Ui.row(0);
		assertTrue(Ui.previews("\\alpha{}+\\beta{}"));
		Ui.row(1);
		assertTrue(Ui.previews("\\text{Bonjour}"));
	}

	@Test
	void translateLineShowsTheCurrentLine() {
		Ui.line("`'@2");
		Main.formulaLabel.setIcon(null);
		Ui.menu("Traduire la ligne");
		assertTrue(Ui.previews("\\sqrt{2}"));
	}

	@Test
	void f4TogglesTheChordKeyboardWhoseChordsTypeTheirCharacter() {
		Preferences prefs = Preferences.userRoot().node("Braille Maths");
		int saved = prefs.getInt("fdsjklKeyboard", 0);
		try {
			prefs.putInt("fdsjklKeyboard", 0);
			Ui.line("x");
			// F4 flips the fdsjklKeyboard preference from 0 to 1. While it is 1, BrailleKeyFilter
			// returns true for a typed key, and it returns false again after the second F4.
			Ui.press(KeyEvent.VK_F4, KeyEvent.CHAR_UNDEFINED, 0);
			assertEquals(1, prefs.getInt("fdsjklKeyboard", 0));
			assertTrue(new BrailleKeyFilter(null).dispatchKeyEvent(
					new KeyEvent(Main.editor, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'f')));
			// A chord types nothing while its keys are only partly released: after F is released
			// the text is still "x", and releasing J appends "c".
			Ui.press(KeyEvent.VK_F, 'f', 0);
			Ui.press(KeyEvent.VK_F, 'f', 0);
			Ui.press(KeyEvent.VK_J, 'j', 0);
			Ui.release(KeyEvent.VK_F, 'f');
			assertEquals("x", Ui.text());
			Ui.release(KeyEvent.VK_J, 'j');
			assertEquals("xc", Ui.text());
			Ui.press(KeyEvent.VK_F4, KeyEvent.CHAR_UNDEFINED, 0);
			assertEquals(0, prefs.getInt("fdsjklKeyboard", 1));
			assertFalse(new BrailleKeyFilter(null).dispatchKeyEvent(
					new KeyEvent(Main.editor, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'f')));
		} finally {
			// Both the stored preference and the static mode flag are restored, so later tests get
			// the keyboard as it was.
			prefs.putInt("fdsjklKeyboard", saved);
			Main.brailleKeyboardMode = saved == 1;
		}
	}

	@Test
	void chordsTypeIntoTheFieldsOfTheFindAndInputDialogs() {
		// In chord mode, f, d, s must give "l" in the Find field, and k, l must give U+201E in the
		// Sum dialog's first field.
		Ui.main();
		boolean saved = Main.brailleKeyboardMode;
		Main.brailleKeyboardMode = true;
		try {
			Ui.menu("Rechercher");
			FindReplaceDialog find = Ui.window(FindReplaceDialog.class);
			JTextField field = Ui.get(find, "findField");
			Ui.chord(field, 'f', 'd', 's');
			assertEquals("l", field.getText());
			Ui.onEdt(find::dispose);
			Ui.menu("Somme");
			InputDialog input = Ui.window(InputDialog.class);
			field = Ui.get(input, "firstField");
			Ui.chord(field, 'k', 'l');
			assertEquals("\u201e", field.getText());
			Ui.onEdt(input::dispose);
		} finally {
			Main.brailleKeyboardMode = saved;
		}
	}

	@Test
	void mathsCodeMarksTheLastWordOrTakesTheMarkAway() {
		// On "soit x2" the last word gets the `' mark, and a second press with the caret at the
		// document end takes it away. On "x2", which has no space, the mark goes at the start of
		// the row.
		Ui.line("soit x2");
		Ui.menu("Code maths");
		assertEquals("soit `'x2", Ui.text());
		Ui.onEdt(() -> Main.editor.setCaretPosition(Main.editor.getDocument().getLength()));
		Ui.menu("Code maths");
		assertEquals("soit x2", Ui.text());
		Ui.line("x2");
		Ui.menu("Code maths");
		assertEquals("`'x2", Ui.text());
	}

	@Test
	void bookmarksAreSetFoundInBothDirectionsAndRemoved() {
		// Rows 1 and 3 become headings. Traced offsets: row 1 starts at 2 ("a\n"), row 3 at 2 + 4
		// + 2 = 8. From row 0, next goes to 2, then to 8, then wraps to 2; previous from row 1
		// wraps to the last heading at 8.
		Ui.line("a\nb\nc\nd");
		Ui.row(1);
		Ui.menu("Signet");
		Ui.row(3);
		Ui.menu("Signet");
		assertEquals("a\n::b\nc\n::d", Ui.text());
		Ui.row(0);
		Ui.menu("Signet suivant");
		assertEquals(2, Main.editor.getCaretPosition());
		Ui.menu("Signet suivant");
		assertEquals(8, Main.editor.getCaretPosition());
		Ui.menu("Signet suivant");
		assertEquals(2, Main.editor.getCaretPosition());
		Ui.menu("Signet précédent");
		assertEquals(8, Main.editor.getCaretPosition());
		// The caret is on row 3, so this press removes only that row's mark. After all marks are
		// removed, trim lets whitespace remain at the end.
		Ui.menu("Signet");
		assertEquals("a\n::b\nc\nd", Ui.text());
		Ui.menu("Supprimer les signets");
		assertEquals("a\nb\nc\nd", Ui.text().trim());
	}

	@Test
	void copyLineRepeatsTheRowBelowIt() {
		Ui.line("un\ndeux\ntrois");
		// Offset 5 lies inside "deux", which spans offsets 3 to 6, and the copy is expected on the
		// row right below it.
		Ui.onEdt(() -> Main.editor.setCaretPosition(5));
		Ui.menu("Copier la ligne");
		assertEquals("un\ndeux\ndeux\ntrois", Ui.text());
	}

	@Test
	void undoRedoCutCopyAndPaste() {
		Ui.line("abc");
		Ui.focusEditor();
		// The undo history is emptied first, so Annuler undoes only the inserted "d".
		Ui.onEdt(() -> Main.undo.discardAllEdits());
		Ui.onEdt(() -> Main.editor.replaceSelection("d"));
		Ui.menu("Annuler");
		assertEquals("abc", Ui.text());
		Ui.menu("Rétablir");
		assertEquals("abcd", Ui.text());
		Ui.onEdt(() -> Main.editor.select(0, 2));
		Ui.menu("Couper");
		assertEquals("cd", Ui.text());
		// Traced: cutting offsets 0 to 2 leaves "cd", pasting "ab" at 2 gives "cdab", and copying
		// "c" and pasting it at offset 4 gives "cdabc".
		Ui.onEdt(() -> Main.editor.setCaretPosition(2));
		Ui.menu("Coller");
		assertEquals("cdab", Ui.text());
		Ui.onEdt(() -> Main.editor.select(0, 1));
		Ui.menu("Copier");
		Ui.onEdt(() -> Main.editor.setCaretPosition(4));
		Ui.menu("Coller");
		assertEquals("cdabc", Ui.text());
	}
}
