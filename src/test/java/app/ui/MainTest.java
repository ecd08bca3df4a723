/*
 * Starting the program must show the editor frame with five menus, the last one titled "?", and
 * open a FenetreDemo window. After a space, a plain line must preview as an icon wider than 20
 * pixels.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void startOpensTheEditorWithItsMenusAndTheTrialWindowAndSpaceShowsAPlainLine() {
		Ui.main();
		JMenuBar bar = Main.frame.getJMenuBar();
		assertEquals(5, bar.getMenuCount());
		assertEquals("?", bar.getMenu(4).getText());
		assertTrue(Main.frame.isShowing());
		boolean trial = false;
		// Any open window of type FenetreDemo counts as the trial window.
		for (Window window : Window.getWindows()) {
			trial |= window instanceof FenetreDemo;
		}
		assertTrue(trial);

		Ui.line("Bonjour");
		Main.formulaLabel.setIcon(null);
		Ui.space();
		assertNotNull(Main.formulaLabel.getIcon());
		assertTrue(Main.formulaLabel.getIcon().getIconWidth() > 20);
	}
}
