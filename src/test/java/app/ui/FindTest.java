/*
 * Checks the Find dialog and Rechercher le suivant on "Abc abc ABC". Selections are compared as
 * "start-end" offsets, and each error or end case is compared with the text Ui.message returns.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

class FindTest {

	private static FindReplaceDialog open(String search, boolean matchCase) {
		Ui.menu("Rechercher");
		FindReplaceDialog dialog = Ui.window(FindReplaceDialog.class);
		Ui.set(dialog, "findField", search);
		Ui.onEdt(() -> ((AbstractButton) Ui.get(dialog, "caseSensitiveBox")).setSelected(matchCase));
		return dialog;
	}

	private static String selection() {
		return Main.editor.getSelectionStart() + "-" + Main.editor.getSelectionEnd();
	}

	@Test
	void findSelectsTheFirstMatchThenFindNextTheOthers() throws Exception {
		// The private static matcher is set to null through reflection after startup, so Find next
		// runs as if no search had been made yet.
		java.lang.reflect.Field matcher = Main.class.getDeclaredField("matcher");
		matcher.setAccessible(true);
		Ui.main();
		matcher.set(null, null);
		assertEquals("Aucune recherche n'a été lancée", Ui.message(() -> Ui.item("Rechercher le suivant").doClick(0)));

		Ui.line("Abc abc ABC");
		Ui.click(open("abc", false), "findButton");
		// Without case matching the matches are at 0-3, 4-7 and 8-11, and a fourth Find next
		// reports that none are left.
		assertEquals("0-3", selection());
		Ui.menu("Rechercher le suivant");
		assertEquals("4-7", selection());
		Ui.menu("Rechercher le suivant");
		assertEquals("8-11", selection());
		assertEquals("Plus aucune occurrence", Ui.message(() -> Ui.item("Rechercher le suivant").doClick(0)));

		// With case matching on, only the lowercase "abc" at 4-7 matches.
		Ui.click(open("abc", true), "findButton");
		assertEquals("4-7", selection());
		FindReplaceDialog missing = open("zz", false);
		assertEquals("Impossible de trouver 'zz'", Ui.message(((AbstractButton) Ui.get(missing, "findButton"))::doClick));
	}

	@Test
	void replaceAllReplacesEveryMatchWhateverTheLengthOfTheReplacement() {
		// Each three-letter match becomes four letters, then each four-letter match becomes one
		// letter. The later matches therefore move by one and then by three characters while the
		// replacement runs.
		Ui.line("Abc abc ABC");
		FindReplaceDialog dialog = open("abc", false);
		Ui.set(dialog, "replaceField", "xyzw");
		Ui.click(dialog, "replaceAllButton");
		assertEquals("xyzw xyzw xyzw", Ui.text());
		dialog = open("xyzw", true);
		Ui.set(dialog, "replaceField", "q");
		Ui.click(dialog, "replaceAllButton");
		assertEquals("q q q", Ui.text());
	}

	@Test
	void anEmptySearchGivesTheErrorThatNamesTheField() {
		FindReplaceDialog dialog = open("", false);
		assertEquals("Veuillez remplir le champ 'Rechercher'",
				Ui.message(((AbstractButton) Ui.get(dialog, "replaceAllButton"))::doClick));
		Ui.onEdt(dialog::dispose);
	}
}
