/*
 * Checks the Parameters dialog, Quit and the FenetreDemo window. Each test that touches settings
 * records the five stored preferences first and restores them in a finally block, because OK
 * writes every setting into the shared "Braille Maths" node.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

class SettingsAndTrialTest {

	private static final Preferences PREFS = Preferences.userRoot().node("Braille Maths");

	private static final String[] KEYS = { "font", "couleur", "fdsjklKeyboard", "soundMessage", "langue" };

	/**
	 * A missing key is read as Integer.MIN_VALUE, and restore turns that marker back into a
	 * removal, not a stored value.
	 */
	private static int[] saved() {
		int[] saved = new int[KEYS.length];
		for (int i = 0; i < KEYS.length; i++) {
			saved[i] = PREFS.getInt(KEYS[i], Integer.MIN_VALUE);
		}
		return saved;
	}

	/** OK writes every setting, so a test puts them all back. */
	private static void restore(int[] saved) {
		for (int i = 0; i < KEYS.length; i++) {
			if (saved[i] == Integer.MIN_VALUE) {
				PREFS.remove(KEYS[i]);
			} else {
				PREFS.putInt(KEYS[i], saved[i]);
			}
		}
	}

	@Test
	void settingsAreSavedAndAppliedAtOnce() {
		int[] saved = saved();
		Ui.main();
		boolean mode = Main.brailleKeyboardMode;
		try {
			Ui.menu("Paramètres");
			SettingsDialog dialog = Ui.window(SettingsDialog.class);
			javax.swing.JTextField size = Ui.get(dialog, "fontSizeField");
			// The size field and the colour list must carry the bundle's labels as their
			// accessible names.
			assertEquals(Main.bundle.getString("Forms.fontSize"), size.getAccessibleContext().getAccessibleName());
			assertEquals(Main.bundle.getString("Forms.Couleurs"),
					((JComboBox<?>) Ui.get(dialog, "colorCombo")).getAccessibleContext().getAccessibleName());
			// Size 23, colour index 2, the Perkins clipboard box and the sound message radio must
			// be stored as 23, 2, 1 and 1 and applied at once. Colour 2 makes the editor and the
			// label yellow, and the box turns chord mode on.
			Ui.set(dialog, "fontSizeField", "23");
			Ui.onEdt(() -> {
				((JComboBox<?>) Ui.get(dialog, "colorCombo")).setSelectedIndex(2);
				((AbstractButton) Ui.get(dialog, "perkinsClipboardBox")).setSelected(true);
				((AbstractButton) Ui.get(dialog, "soundMessageRadio")).setSelected(true);
			});
			Ui.click(dialog, "okButton");
			assertEquals(23, PREFS.getInt("font", 0));
			assertEquals(2, PREFS.getInt("couleur", 0));
			assertEquals(1, PREFS.getInt("fdsjklKeyboard", 0));
			assertEquals(1, PREFS.getInt("soundMessage", 0));
			assertEquals(23, Main.editor.getFont().getSize());
			assertEquals(Color.YELLOW, Main.editor.getBackground());
			assertEquals(Color.YELLOW, Main.formulaLabel.getBackground());
			assertTrue(Main.brailleKeyboardMode);
		} finally {
			restore(saved);
			Main.brailleKeyboardMode = mode;
		}
	}

	@Test
	void aFontSizeThatIsNotANumberKeepsTheSizeInUse() {
		int[] saved = saved();
		try {
			// "grand" is not a number: OK must still close the dialog and store the size already
			// in use.
			int inUse = BrailleConverter.getFontSize();
			Ui.menu("Paramètres");
			SettingsDialog dialog = Ui.window(SettingsDialog.class);
			Ui.set(dialog, "fontSizeField", "grand");
			Ui.click(dialog, "okButton");
			assertFalse(dialog.isDisplayable());
			assertEquals(inUse, PREFS.getInt("font", 0));
		} finally {
			restore(saved);
		}
	}

	@Test
	void aNewLanguageIsSavedAfterTheRestartPromptAndTheNextStartUsesIt() {
		int[] saved = saved();
		try {
			Ui.menu("Paramètres");
			SettingsDialog dialog = Ui.window(SettingsDialog.class);
			// Language index 1 must bring up the restart prompt, given JOptionPane.OK_OPTION, then
			// store 1 and close the main frame. After the restart the menus read File and
			// Translate.
			Ui.onEdt(() -> ((JComboBox<?>) Ui.get(dialog, "languageCombo")).setSelectedIndex(1));
			assertEquals("La nouvelle langue sera utilisée au prochain démarrage du programme.",
					Ui.message(((AbstractButton) Ui.get(dialog, "okButton"))::doClick, JOptionPane.OK_OPTION));
			Ui.onEdt(() -> { });
			assertEquals(1, PREFS.getInt("langue", 0));
			assertFalse(Main.frame.isDisplayable());
			Ui.restart();
			assertEquals("File", Main.frame.getJMenuBar().getMenu(0).getText());
			assertEquals("Translate", Main.frame.getJMenuBar().getMenu(3).getText());
		} finally {
			// The frame is disposed and started again so that later tests get the editor in the
			// restored language.
			restore(saved);
			Ui.onEdt(Main.frame::dispose);
			Ui.restart();
		}
	}

	@Test
	void quitClosesTheWindow() {
		Ui.main();
		Ui.menu("Quitter");
		assertFalse(Main.frame.isDisplayable());
		Ui.restart();
	}

	@Test
	void aboutOpensTheTrialWindowThatOkEnterAndEscapeClose() {
		// There are three rounds: Escape, Enter, and 0, which stands for the OK button. Each time,
		// an Escape whose source is the editor must leave the window open.
		for (int key : new int[] { KeyEvent.VK_ESCAPE, KeyEvent.VK_ENTER, 0 }) {
			Ui.menu("À propos");
			FenetreDemo demo = Ui.window(FenetreDemo.class);
			Ui.onEdt(() -> demo.dispatchKeyEvent(new KeyEvent(Main.editor, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
			assertTrue(demo.isDisplayable());
			if (key == 0) {
				Ui.click(demo, "okButton");
			} else {
				Ui.onEdt(() -> demo.dispatchKeyEvent(new KeyEvent(demo, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
			}
			assertFalse(demo.isDisplayable());
		}
	}

	@Test
	void theTrialWindowAlsoStartsAlone() {
		Ui.main();
		Ui.onEdt(() -> {
			for (java.awt.Window window : java.awt.Window.getWindows()) {
				if (window instanceof FenetreDemo) {
					window.dispose();
				}
			}
		});
		// All FenetreDemo windows are disposed first, so the one found afterwards can only come
		// from FenetreDemo.main.
		FenetreDemo.main(new String[0]);
		assertTrue(Ui.window(FenetreDemo.class).isShowing());
	}
}
