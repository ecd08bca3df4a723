/*
 * Runs the Tools menu: the Insérer submenu items, the sum, product, limit and integral dialogs,
 * the system, determinant and matrix forms, the big plus and Calculer. Most checks fill something
 * in, then compare the document text and the preview of row 0. The validation cases compare the
 * text Ui.message returns.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

import app.editor.BrailleLatexConverter;
import app.editor.TextSource;

/** The Tools menu's jobs, driven as Main and its menus join them. */
class ToolsTest {

	/**
	 * The label's icon is cleared before the check, and the document text is the failure message.
	 */
	private static void previewsRow0(String latex) {
		Ui.row(0);
		Main.formulaLabel.setIcon(null);
		Ui.space();
		assertTrue(Ui.previews(latex), Ui.text());
	}

	/**
	 * Recurses into nested submenus and collects only the leaf items.
	 */
	private static void items(JMenu menu, java.util.List<JMenuItem> found) {
		for (java.awt.Component child : menu.getMenuComponents()) {
			if (child instanceof JMenu) {
				items((JMenu) child, found);
			} else if (child instanceof JMenuItem) {
				found.add((JMenuItem) child);
			}
		}
	}

	@Test
	void everyInsertItemTypesBrailleThatPreviewsAsItsSymbol() {
		Ui.main();
		java.util.List<JMenuItem> all = new java.util.ArrayList<>();
		JMenu tools = Main.frame.getJMenuBar().getMenu(2);
		for (java.awt.Component child : tools.getMenuComponents()) {
			if (child instanceof JMenu && "Insérer".equals(((JMenu) child).getText())) {
				items((JMenu) child, all);
			}
		}
		// More than 90 leaf items are expected once the Insérer submenus are flattened.
		assertTrue(all.size() > 90, "items: " + all.size());
		for (JMenuItem item : all) {
			// For each item the line starts as "`'a", the item is clicked, and "b" replaces any
			// selection. The line must then differ from "`'ab", and its conversion must keep none
			// of the characters in the regex. The preview must not be the error text wrapped
			// around that LaTeX.
			Ui.line("`'a");
			Ui.onEdt(() -> item.doClick(0));
			Ui.onEdt(() -> Main.editor.replaceSelection("b"));
			String line = Ui.text();
			assertNotEquals("`'ab", line, item.getText());
			String latex = new BrailleLatexConverter(new TextSource(line)).result;
			assertFalse(latex.matches(".*[\u00a4\u00b8\u00a8\u00b4`@\u201e].*"), item.getText() + ": " + latex);
			Main.formulaLabel.setIcon(null);
			Ui.space();
			assertTrue(Main.formulaLabel.getIcon() != null && !Ui.previews("\\text{\\#\\#Erreur " + latex + "}"), item.getText());
		}
		// Five items clicked one after another on a single math line must preview as their five
		// symbols joined.
		Ui.line("`'");
		Ui.menu("Alpha");
		Ui.menu("Appartient à");
		Ui.menu("Réels");
		Ui.menu("Flèche vers la droite");
		Ui.menu("Plus cerclé");
		previewsRow0("\\Alpha{}\\in{}\\mathbb{R}\\rightarrow{}\\oplus{}");
	}

	@Test
	void sumProductLimitAndIntegralInsertTheirTemplates() {
		// Each row holds the menu item, the first field, the second field and the expected LaTeX
		// of row 0.
		String[][] cases = {
			{ "Somme", "i\"1", "n", "\\sum_{{i=1}}^{{n}}" },
			{ "Produit", "k\"1", "n", "\\prod_{{k=1}}^{{n}}" },
			{ "Limite", "x", "0", "\\lim{}_{{x\\rightarrow{}0}}" },
			{ "Intégrale", "0", "1", "\\int_{{0}}^{{1}}" } };
		for (String[] c : cases) {
			Ui.line("`'");
			Ui.menu(c[0]);
			InputDialog dialog = Ui.window(InputDialog.class);
			Ui.set(dialog, "firstField", c[1]);
			Ui.set(dialog, "secondField", c[2]);
			Ui.click(dialog, "okButton");
			previewsRow0(c[3]);
		}
		// With only the first field filled, the error names the upper bound. With both fields
		// empty, it names the first field, so the first field is checked first.
		Ui.menu("Produit");
		InputDialog dialog = Ui.window(InputDialog.class);
		Ui.set(dialog, "firstField", "k\"1");
		assertEquals("Veuillez remplir le champ 'Borne supérieure'",
				Ui.message(((AbstractButton) Ui.get(dialog, "okButton"))::doClick));
		Ui.set(dialog, "firstField", "");
		assertEquals("Veuillez remplir le champ 'Indice et borne inférieure'",
				Ui.message(((AbstractButton) Ui.get(dialog, "okButton"))::doClick));
		Ui.onEdt(dialog::dispose);
	}

	@Test
	void systemInsertsItsEquationsThatPreviewAsCases() {
		Ui.line("");
		Ui.menu("Système");
		EquationInputFrame frame = Ui.window(EquationInputFrame.class);
		// Count index 1 gives three equation fields, and an empty third field is refused. The
		// equations are expected one per row, the later ones indented by two spaces, each ending
		// with a newline.
		Ui.onEdt(() -> ((JComboBox<?>) Ui.get(frame, "countCombo")).setSelectedIndex(1));
		Ui.click(frame, "okButton");
		Ui.set(frame, "equationField1", "x!y\"2");
		Ui.set(frame, "equationField2", "x-y\"0");
		assertEquals("Veuillez remplir l'équation", Ui.message(((AbstractButton) Ui.get(frame, "validateButton"))::doClick));
		Ui.set(frame, "equationField3", "z\"1");
		Ui.click(frame, "validateButton");
		assertEquals("¸(x!y\"2\n  x-y\"0\n  z\"1\n", Ui.text());
		previewsRow0("\\begin{cases}x+y=2\\\\  x-y=0\\\\  z=1\\\\ \\end{cases}");
	}

	@Test
	void determinantInsertsItsCellsThatPreviewBetweenBars() {
		Ui.line("");
		Ui.menu("Déterminant");
		DeterminantInputFrame frame = Ui.window(DeterminantInputFrame.class);
		Ui.click(frame, "okButton");
		boolean mode = Main.brailleKeyboardMode;
		Main.brailleKeyboardMode = true;
		try {
			Ui.chord(Ui.get(frame, "cellField1x1"), 'f', 'l');
		} finally {
			Main.brailleKeyboardMode = mode;
		}
		Ui.set(frame, "cellField1x2", "2");
		// A row with every cell empty is refused. Once row 2 has a value, its empty first cell
		// shows as "´," in the expected text and as an empty vmatrix entry.
		assertEquals("Veuillez remplir au moins une valeur à la ligne 2",
				Ui.message(((AbstractButton) Ui.get(frame, "validateButton"))::doClick));
		Ui.set(frame, "cellField2x2", "4");
		Ui.click(frame, "validateButton");
		assertEquals("é1 2 `@ ´, 4é", Ui.text());
		previewsRow0("}\\begin{vmatrix}1 & 2\\\\  & 4 \\end{vmatrix}\\text{");
	}

	/** Opens Tools > Matrice on an empty line, names it, picks its type and size, and shows its cells. */
	private static MatrixInputDialog matrix(String name, int type, String lines, String columns) {
		Ui.line("");
		Ui.menu("Matrice");
		MatrixInputDialog frame = Ui.window(MatrixInputDialog.class);
		Ui.set(frame, "nameField", name);
		Ui.onEdt(() -> {
			((JComboBox<?>) Ui.get(frame, "typeCombo")).setSelectedIndex(type);
			((JComboBox<?>) Ui.get(frame, "lineCountCombo")).setSelectedItem(lines);
			((JComboBox<?>) Ui.get(frame, "columnCountCombo")).setSelectedItem(columns);
		});
		Ui.click(frame, "okButton");
		return frame;
	}

	@Test
	void matrixInsertsItsNameAndCellsThatPreviewAsAMatrix() {
		MatrixInputDialog frame = matrix("A", 1, "2", "2");
		Ui.set(frame, "cell11Field", "1");
		Ui.set(frame, "cell12Field", "2");
		// With row 2 empty, only the end of the message is compared.
		assertTrue(Ui.message(((AbstractButton) Ui.get(frame, "validateButton"))::doClick).endsWith("2"));
		Ui.set(frame, "cell21Field", "3");
		Ui.set(frame, "cell22Field", "4");
		Ui.click(frame, "validateButton");
		assertEquals("A\"¤(1 2 `@ 3 4¤)", Ui.text());
		previewsRow0("A=}\\begin{pmatrix}1 & 2\\\\3 & 4 \\end{pmatrix}\\text{");
	}

	@Test
	void enterInTheMatrixNameChoosesTheSizeAndInsertsNothing() {
		Ui.line("");
		Ui.menu("Matrice");
		MatrixInputDialog frame = Ui.window(MatrixInputDialog.class);
		// Enter in the name field is passed to keyPressed directly. It must reach the cell step,
		// where validateButton is visible, and leave the document empty.
		Ui.onEdt(() -> frame.keyPressed(new java.awt.event.KeyEvent(Ui.get(frame, "nameField"),
				java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
		assertEquals("", Ui.text());
		assertTrue(((AbstractButton) Ui.get(frame, "validateButton")).isVisible());
		Ui.onEdt(frame::dispose);
	}

	/** Rows 1..n, each then seven empty cells, as typed and as the matrix they preview as. */
	private static String[] eightColumns(int rows) {
		String braille = "";
		String latex = "";
		for (int row = 1; row <= rows; row++) {
			// Each row after the first is preceded by " `@ ", and its seven empty cells are "´,"
			// in braille and empty entries in LaTeX.
			braille += (row > 1 ? " `@ " : "") + row + " ´, ´, ´, ´, ´, ´, ´,";
			latex += (row > 1 ? "\\\\" : "") + row + " & & & & & & & ";
		}
		return new String[] { braille, latex };
	}

	@Test
	void eightColumnRowsEndAsShorterRowsDo() {
		Ui.line("");
		Ui.menu("Déterminant");
		DeterminantInputFrame frame = Ui.window(DeterminantInputFrame.class);
		// In an 8x8 determinant only the first column is filled, and each row must end as a
		// shorter row does. A 2x8 matrix of type 1 is then checked the same way, text and preview.
		Ui.onEdt(() -> ((JComboBox<?>) Ui.get(frame, "sizeCombo")).setSelectedItem("8x8"));
		Ui.click(frame, "okButton");
		for (int row = 1; row <= 8; row++) {
			Ui.set(frame, "cellField" + row + "x1", "" + row);
		}
		Ui.click(frame, "validateButton");
		assertEquals("é" + eightColumns(8)[0] + "é", Ui.text());

		MatrixInputDialog dialog = matrix("", 1, "2", "8");
		Ui.set(dialog, "cell11Field", "1");
		Ui.set(dialog, "cell21Field", "2");
		Ui.click(dialog, "validateButton");
		assertEquals("¤(" + eightColumns(2)[0] + "¤)", Ui.text());
		previewsRow0("}\\begin{pmatrix}" + eightColumns(2)[1] + "\\end{pmatrix}\\text{");
	}

	@Test
	void aOneRowMatrixClosesAfterItsRow() {
		// For type 0 with a single row, the expected text closes with "¤ù" right after the three
		// cells.
		MatrixInputDialog frame = matrix("", 0, "1", "3");
		Ui.set(frame, "cell11Field", "1");
		Ui.set(frame, "cell12Field", "2");
		Ui.set(frame, "cell13Field", "3");
		Ui.click(frame, "validateButton");
		assertEquals("¤à1 2 3¤ù", Ui.text());
	}

	@Test
	void theBigPlusSizesOnlyItself() {
		// Only the plus is enlarged; a and b stay outside \Large in the expected preview.
		Ui.line("`'a");
		Ui.menu("Grand plus");
		Ui.onEdt(() -> Main.editor.replaceSelection("b"));
		previewsRow0("a\\mathbin{\\Large{+}}b");
	}

	@Test
	void calculateShowsTheResultCopiesItAndAsksForAnUnknownName() throws Exception {
		// "`'1!2*3" must give 7.0 in the message and on the system clipboard.
		Ui.line("`'1!2*3");
		assertEquals("Le résultat est 7.0. Il est copié dans le presse-papiers.",
				Ui.message(() -> Ui.item("Calculer").doClick(0), JOptionPane.OK_OPTION));
		Ui.onEdt(() -> { });
		assertEquals("7.0", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

		// For a line with a variable, Calculer asks for its name and then its value. With x as
		// 4.5, 4.5 * 2 + 1 gives the expected 10.0.
		Ui.line("`'x*2!1");
		assertEquals("Insérer le nom de variable", Ui.message(() -> Ui.item("Calculer").doClick(0), "x"));
		assertEquals("Insérer la valeur de variable", Ui.message(null, "4.5"));
		assertEquals("Le résultat est 10.0. Il est copié dans le presse-papiers.", Ui.message(null, JOptionPane.OK_OPTION));

		// "Bonjour" has no `' mark and must be refused as a non-mathematical line.
		Ui.line("Bonjour");
		assertEquals("La ligne courante n'est pas une ligne mathématique.", Ui.message(() -> Ui.item("Calculer").doClick(0)));
	}
}
