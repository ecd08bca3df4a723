/*
 * Swing frame that collects the elements of a square determinant, from 2x2 up to 8x8, and inserts
 * them as one string into the main editor. The user picks a size and presses OK, which locks the
 * size, reveals the top-left block of a fixed 8x8 grid of labelled text fields, and stores the
 * size in shownSize and inputSize. Validate, or Enter in a cell, runs findEmptyCellError, which
 * rejects the first shown row whose cells are all empty. When that check passes, submitMatrix
 * builds the string, disposes the frame and inserts the text at the caret position saved in Main.
 * When Main.brailleKeyboardMode is on, keyPressed and keyReleased treat eight letter keys as
 * braille dots using static held-key state, and a finished chord is looked up in a properties
 * table and typed into the focused cell.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import app.editor.TextLine;
import app.focus.ComponentFocusPolicy;

/**
 * Frame used to help input the values of the determinant elements<br>
 * <br>
 * 
 * Cadre d'aide à la saisie des éléments du déterminant
 *
 */
public final class DeterminantInputFrame extends JFrame implements ActionListener, KeyListener {

	/**
	 * Messages to read
	 */
	private ResourceBundle messages = Main.bundle;
	/**
	 * Root panel of the frame. Its GridBagLayout stacks ten panels in one column: the size
	 * selector at gridy 0, matrix rows 1 to 8 at gridy 1 to 8, and the buttons at gridy 9.
	 */
	private JPanel contentPanel;
	/**
	 * Size of the determinant shown
	 */
	private int shownSize = 0;
	/**
	 * Size of the determinant to input
	 */
	private int inputSize = 0;
	/**
	 * Caption for the size selector. The constructor ties it to sizeCombo with setLabelFor, so the
	 * caption is reported as the combo's label.
	 */
	private JLabel sizeLabel;
	/**
	 * Raw combo holding the seven size strings. actionPerformed reads only its selected index,
	 * where index k means a (k+2)x(k+2) determinant, so index 0 is 2x2 and index 6 is 8x8. It is
	 * disabled after OK is pressed.
	 */
	private JComboBox sizeCombo;
	/**
	 * The cellLabelRxC and cellFieldRxC fields form an 8x8 grid, with R the row and C the column,
	 * both from 1 to 8. All 128 components are created hidden in the constructor. actionPerformed
	 * shows the top-left block for the chosen size, and findEmptyCellError and submitMatrix read
	 * the text of the shown fields.
	 */
	private JLabel cellLabel1x1;
	/**
	 * Receives focus right after OK and whenever row 1 fails the empty-row check. In the built
	 * string, its text directly follows the opening symbol with no space in front.
	 */
	private JTextField cellField1x1;
	private JLabel cellLabel1x2;
	private JTextField cellField1x2;
	private JLabel cellLabel1x3;
	private JTextField cellField1x3;
	private JLabel cellLabel1x4;
	private JTextField cellField1x4;
	private JLabel cellLabel1x5;
	private JTextField cellField1x5;
	private JLabel cellLabel1x6;
	private JTextField cellField1x6;
	private JLabel cellLabel1x7;
	private JTextField cellField1x7;
	private JLabel cellLabel1x8;
	private JTextField cellField1x8;
	private JLabel cellLabel2x1;
	private JTextField cellField2x1;
	private JLabel cellLabel2x2;
	private JTextField cellField2x2;
	private JLabel cellLabel2x3;
	private JTextField cellField2x3;
	private JLabel cellLabel2x4;
	private JTextField cellField2x4;
	private JLabel cellLabel2x5;
	private JTextField cellField2x5;
	private JLabel cellLabel2x6;
	private JTextField cellField2x6;
	private JLabel cellLabel2x7;
	private JTextField cellField2x7;
	private JLabel cellLabel2x8;
	private JTextField cellField2x8;
	private JLabel cellLabel3x1;
	private JTextField cellField3x1;
	private JLabel cellLabel3x2;
	private JTextField cellField3x2;
	private JLabel cellLabel3x3;
	private JTextField cellField3x3;
	private JLabel cellLabel3x4;
	private JTextField cellField3x4;
	private JLabel cellLabel3x5;
	private JTextField cellField3x5;
	private JLabel cellLabel3x6;
	private JTextField cellField3x6;
	private JLabel cellLabel3x7;
	private JTextField cellField3x7;
	private JLabel cellLabel3x8;
	private JTextField cellField3x8;
	private JLabel cellLabel4x1;
	private JTextField cellField4x1;
	private JLabel cellLabel4x2;
	private JTextField cellField4x2;
	private JLabel cellLabel4x3;
	private JTextField cellField4x3;
	private JLabel cellLabel4x4;
	private JTextField cellField4x4;
	private JLabel cellLabel4x5;
	private JTextField cellField4x5;
	private JLabel cellLabel4x6;
	private JTextField cellField4x6;
	private JLabel cellLabel4x7;
	private JTextField cellField4x7;
	private JLabel cellLabel4x8;
	private JTextField cellField4x8;
	private JLabel cellLabel5x1;
	private JTextField cellField5x1;
	private JLabel cellLabel5x2;
	private JTextField cellField5x2;
	private JLabel cellLabel5x3;
	private JTextField cellField5x3;
	private JLabel cellLabel5x4;
	private JTextField cellField5x4;
	private JLabel cellLabel5x5;
	private JTextField cellField5x5;
	private JLabel cellLabel5x6;
	private JTextField cellField5x6;
	private JLabel cellLabel5x7;
	private JTextField cellField5x7;
	private JLabel cellLabel5x8;
	private JTextField cellField5x8;
	private JLabel cellLabel6x1;
	private JTextField cellField6x1;
	private JLabel cellLabel6x2;
	private JTextField cellField6x2;
	private JLabel cellLabel6x3;
	private JTextField cellField6x3;
	private JLabel cellLabel6x4;
	private JTextField cellField6x4;
	private JLabel cellLabel6x5;
	private JTextField cellField6x5;
	private JLabel cellLabel6x6;
	private JTextField cellField6x6;
	private JLabel cellLabel6x7;
	private JTextField cellField6x7;
	private JLabel cellLabel6x8;
	private JTextField cellField6x8;
	private JLabel cellLabel7x1;
	private JTextField cellField7x1;
	private JLabel cellLabel7x2;
	private JTextField cellField7x2;
	private JLabel cellLabel7x3;
	private JTextField cellField7x3;
	private JLabel cellLabel7x4;
	private JTextField cellField7x4;
	private JLabel cellLabel7x5;
	private JTextField cellField7x5;
	private JLabel cellLabel7x6;
	private JTextField cellField7x6;
	private JLabel cellLabel7x7;
	private JTextField cellField7x7;
	private JLabel cellLabel7x8;
	private JTextField cellField7x8;
	private JLabel cellLabel8x1;
	private JTextField cellField8x1;
	private JLabel cellLabel8x2;
	private JTextField cellField8x2;
	private JLabel cellLabel8x3;
	private JTextField cellField8x3;
	private JLabel cellLabel8x4;
	private JTextField cellField8x4;
	private JLabel cellLabel8x5;
	private JTextField cellField8x5;
	private JLabel cellLabel8x6;
	private JTextField cellField8x6;
	private JLabel cellLabel8x7;
	private JTextField cellField8x7;
	private JLabel cellLabel8x8;
	private JTextField cellField8x8;
	/**
	 * Confirms the chosen size. It is disabled on first use, so the grid is revealed only once for
	 * each frame.
	 */
	private JButton okButton;
	/**
	 * Hidden until OK reveals the grid. Its action runs the empty-row check and then submits.
	 */
	private JButton validateButton;
	/**
	 * Visible from the start. Its action disposes the frame without inserting anything.
	 */
	private JButton cancelButton;
	/**
	 * Array containing the information of which braille dot is enabled on the braille keyboard<br>
	 * <br>
	 * Tableau permettant de savoir pour chaque point braille si il est activé ou non sur le clavier braille
	 */
	private static boolean[] keyHeldFlags = new boolean[8];
	/**
	 * Number of braille keys currently pressed<br>
	 * <br>
	 * Nombre de touches braille actuellement enfoncées
	 */
	private static int keyHeldCount = 0;
	
	/**
	 * Frame constructor<br>
	 * <br>
	 * Constructeur du cadre
	 */
	public DeterminantInputFrame() {
		// The title is not given here; setTitle on the next line sets it from the bundle.
		super();
		// messages was already set from Main.bundle by the field initialiser, which runs after
		// super() and before this body, so the lookup can use it here.
		setTitle(messages.getString("AideSaisie.Determinant.create"));
		setType(Type.NORMAL);
		// Closing the window releases only this frame, the same result as Cancel or Escape, and
		// nothing is inserted into the editor.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The starting 500x160 bounds are sized for the selector row and buttons. pack() in
		// actionPerformed replaces them once the cells are visible.
		setBounds(100, 100, 500, 160);

		// The icon is resolved from the classpath root through Main's class, so it is looked up
		// where Main's resources live rather than relative to this package.
		URL imageLocation = Main.class.getResource("/logo.jpg");
		Image icon = new ImageIcon(imageLocation).getImage();
		setIconImage(icon);

		// The empty border puts a 5-pixel margin inside the frame edge, around all ten stacked
		// panels.
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		GridBagLayout mainLayout = new GridBagLayout();
		contentPanel.setLayout(mainLayout);
		// One constraints object is reused for all ten panels. GridBagLayout copies the
		// constraints when a component is added, so changing gridy before each add does not move
		// the panels already added.
		GridBagConstraints mainConstraints = new GridBagConstraints();
		mainConstraints.insets = new Insets(5,5,5,5);
		
		// Selector panel: the caption at gridx 0, gridy 0, then the combo at gridx 0, gridy 1 with
		// the OK button beside it at gridx 1, gridy 1.
		JPanel topPanel = new JPanel();
		GridBagLayout topLayout = new GridBagLayout();
		topPanel.setLayout(topLayout);
		GridBagConstraints topConstraints = new GridBagConstraints();
		topConstraints.insets = new Insets(5,5,5,5);
		{
			sizeLabel = new JLabel(messages.getString("AideSaisie.Determinant.taille"));
			topConstraints.gridx = 0;
			topConstraints.gridy = 0;
			topPanel.add(sizeLabel, topConstraints);
			
			// The order of these items defines the size mapping. actionPerformed converts the
			// index, not the text, so inserting or reordering items changes which grid is shown.
			sizeCombo = new JComboBox();
			sizeCombo.addItem("2x2");
			sizeCombo.addItem("3x3");
			sizeCombo.addItem("4x4");
			sizeCombo.addItem("5x5");
			sizeCombo.addItem("6x6");
			sizeCombo.addItem("7x7");
			sizeCombo.addItem("8x8");
			
			// Associates the caption with the combo for accessibility, as is done for every cell
			// label and field below.
			sizeLabel.setLabelFor(sizeCombo);
			topConstraints.gridx = 0;
			topConstraints.gridy = 1;
			topPanel.add(sizeCombo, topConstraints);
			
			okButton = new JButton(messages.getString("Menu.name.ok"));
			// OK is wired both ways: the action listener handles a click, and the key listener
			// lets keyPressed turn Enter on the focused button into a click.
			okButton.addActionListener(this);
			okButton.addKeyListener(this);
			topConstraints.gridx = 1;
			topConstraints.gridy = 1;
			topPanel.add(okButton, topConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 0;
		contentPanel.add(topPanel, mainConstraints);

		// Matrix row 1. Each row has its own panel and layout, with labels at gridy 0 and fields
		// at gridy 1, and gridx set to the column number minus one. Each row is laid out
		// independently of the others.
		JPanel firstLinePanel = new JPanel();
		GridBagLayout firstLineLayout = new GridBagLayout();
		firstLinePanel.setLayout(firstLineLayout);
		GridBagConstraints firstLineConstraints = new GridBagConstraints();
		firstLineConstraints.insets = new Insets(5,5,5,5);
		{
			// HTML lets the <br> split the caption into two lines, the localised row word with the
			// row number and the localised column word with the column number.
			cellLabel1x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			// Hidden components take no space in GridBagLayout, so this row adds nothing to the
			// frame until actionPerformed makes its cells visible.
			cellLabel1x1.setVisible(false);
			firstLineConstraints.gridx = 0;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x1, firstLineConstraints);

			// Each field is four columns wide and uses this frame as key listener, which gives
			// Enter-to-submit, Escape-to-close and braille chord input in the cell.
			cellField1x1 = new JTextField();
			cellField1x1.setVisible(false);
			cellField1x1.setColumns(4);
			cellField1x1.addKeyListener(this);
			// Ties the two-line caption to its field, so the field's row and column can be
			// reported as its label.
			cellLabel1x1.setLabelFor(cellField1x1);
			firstLineConstraints.gridx = 0;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x1, firstLineConstraints);
			
			cellLabel1x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel1x2.setVisible(false);
			firstLineConstraints.gridx = 1;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x2, firstLineConstraints);

			cellField1x2 = new JTextField();
			cellField1x2.setVisible(false);
			cellField1x2.setColumns(4);
			cellField1x2.addKeyListener(this);
			cellLabel1x2.setLabelFor(cellField1x2);
			firstLineConstraints.gridx = 1;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x2, firstLineConstraints);
			
			cellLabel1x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel1x3.setVisible(false);
			firstLineConstraints.gridx = 2;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x3, firstLineConstraints);

			// From column 3 onward, setVisible(false) comes after the other settings. The order
			// has no effect because the frame is not shown yet.
			cellField1x3 = new JTextField();
			cellField1x3.setColumns(4);
			cellField1x3.addKeyListener(this);
			cellLabel1x3.setLabelFor(cellField1x3);
			cellField1x3.setVisible(false);
			firstLineConstraints.gridx = 2;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x3, firstLineConstraints);
			
			cellLabel1x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel1x4.setVisible(false);
			firstLineConstraints.gridx = 3;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x4, firstLineConstraints);

			cellField1x4 = new JTextField();
			cellField1x4.setColumns(4);
			cellField1x4.addKeyListener(this);
			cellLabel1x4.setLabelFor(cellField1x4);
			cellField1x4.setVisible(false);
			firstLineConstraints.gridx = 3;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x4, firstLineConstraints);
			
			cellLabel1x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel1x5.setVisible(false);
			firstLineConstraints.gridx = 4;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x5, firstLineConstraints);

			cellField1x5 = new JTextField();
			cellField1x5.setColumns(4);
			cellField1x5.addKeyListener(this);
			cellLabel1x5.setLabelFor(cellField1x5);
			cellField1x5.setVisible(false);
			firstLineConstraints.gridx = 4;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x5, firstLineConstraints);
			
			cellLabel1x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel1x6.setVisible(false);
			firstLineConstraints.gridx = 5;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x6, firstLineConstraints);

			cellField1x6 = new JTextField();
			cellField1x6.setColumns(4);
			cellField1x6.addKeyListener(this);
			cellLabel1x6.setLabelFor(cellField1x6);
			cellField1x6.setVisible(false);
			firstLineConstraints.gridx = 5;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x6, firstLineConstraints);
			
			cellLabel1x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel1x7.setVisible(false);
			firstLineConstraints.gridx = 6;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x7, firstLineConstraints);

			cellField1x7 = new JTextField();
			cellField1x7.setColumns(4);
			cellField1x7.addKeyListener(this);
			cellLabel1x7.setLabelFor(cellField1x7);
			cellField1x7.setVisible(false);
			firstLineConstraints.gridx = 6;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x7, firstLineConstraints);
			
			cellLabel1x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 1<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel1x8.setVisible(false);
			firstLineConstraints.gridx = 7;
			firstLineConstraints.gridy = 0;
			firstLinePanel.add(cellLabel1x8, firstLineConstraints);

			cellField1x8 = new JTextField();
			cellField1x8.setColumns(4);
			cellField1x8.addKeyListener(this);
			cellLabel1x8.setLabelFor(cellField1x8);
			cellField1x8.setVisible(false);
			firstLineConstraints.gridx = 7;
			firstLineConstraints.gridy = 1;
			firstLinePanel.add(cellField1x8, firstLineConstraints);
		}
		// Row panels take gridy values matching their row number, 1 to 8, under the selector at
		// gridy 0.
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 1;
		contentPanel.add(firstLinePanel, mainConstraints);

		// Matrix row 2, built in the same pattern as row 1. Its first two cells are shown for
		// every size, because the smallest choice is 2x2.
		JPanel secondLinePanel = new JPanel();
		GridBagLayout secondLineLayout = new GridBagLayout();
		secondLinePanel.setLayout(secondLineLayout);
		GridBagConstraints secondLineConstraints = new GridBagConstraints();
		secondLineConstraints.insets = new Insets(5,5,5,5);
		{
			cellLabel2x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			cellLabel2x1.setVisible(false);
			secondLineConstraints.gridx = 0;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x1, secondLineConstraints);

			cellField2x1 = new JTextField();
			cellField2x1.setVisible(false);
			cellField2x1.setColumns(4);
			cellField2x1.addKeyListener(this);
			cellLabel2x1.setLabelFor(cellField2x1);
			secondLineConstraints.gridx = 0;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x1, secondLineConstraints);
			
			cellLabel2x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel2x2.setVisible(false);
			secondLineConstraints.gridx = 1;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x2, secondLineConstraints);

			cellField2x2 = new JTextField();
			cellField2x2.setVisible(false);
			cellField2x2.setColumns(4);
			cellField2x2.addKeyListener(this);
			cellLabel2x2.setLabelFor(cellField2x2);
			secondLineConstraints.gridx = 1;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x2, secondLineConstraints);
			
			cellLabel2x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel2x3.setVisible(false);
			secondLineConstraints.gridx = 2;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x3, secondLineConstraints);

			cellField2x3 = new JTextField();
			cellField2x3.setColumns(4);
			cellField2x3.addKeyListener(this);
			cellLabel2x3.setLabelFor(cellField2x3);
			cellField2x3.setVisible(false);
			secondLineConstraints.gridx = 2;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x3, secondLineConstraints);
			
			cellLabel2x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel2x4.setVisible(false);
			secondLineConstraints.gridx = 3;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x4, secondLineConstraints);

			cellField2x4 = new JTextField();
			cellField2x4.setColumns(4);
			cellField2x4.addKeyListener(this);
			cellLabel2x4.setLabelFor(cellField2x4);
			cellField2x4.setVisible(false);
			secondLineConstraints.gridx = 3;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x4, secondLineConstraints);
			
			cellLabel2x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel2x5.setVisible(false);
			secondLineConstraints.gridx = 4;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x5, secondLineConstraints);

			cellField2x5 = new JTextField();
			cellField2x5.setColumns(4);
			cellField2x5.addKeyListener(this);
			cellLabel2x5.setLabelFor(cellField2x5);
			cellField2x5.setVisible(false);
			secondLineConstraints.gridx = 4;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x5, secondLineConstraints);
			
			cellLabel2x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel2x6.setVisible(false);
			secondLineConstraints.gridx = 5;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x6, secondLineConstraints);

			cellField2x6 = new JTextField();
			cellField2x6.setColumns(4);
			cellField2x6.addKeyListener(this);
			cellLabel2x6.setLabelFor(cellField2x6);
			cellField2x6.setVisible(false);
			secondLineConstraints.gridx = 5;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x6, secondLineConstraints);
			
			cellLabel2x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel2x7.setVisible(false);
			secondLineConstraints.gridx = 6;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x7, secondLineConstraints);

			cellField2x7 = new JTextField();
			cellField2x7.setColumns(4);
			cellField2x7.addKeyListener(this);
			cellLabel2x7.setLabelFor(cellField2x7);
			cellField2x7.setVisible(false);
			secondLineConstraints.gridx = 6;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x7, secondLineConstraints);
			
			cellLabel2x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 2<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel2x8.setVisible(false);
			secondLineConstraints.gridx = 7;
			secondLineConstraints.gridy = 0;
			secondLinePanel.add(cellLabel2x8, secondLineConstraints);

			cellField2x8 = new JTextField();
			cellField2x8.setColumns(4);
			cellField2x8.addKeyListener(this);
			cellLabel2x8.setLabelFor(cellField2x8);
			cellField2x8.setVisible(false);
			secondLineConstraints.gridx = 7;
			secondLineConstraints.gridy = 1;
			secondLinePanel.add(cellField2x8, secondLineConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 2;
		contentPanel.add(secondLinePanel, mainConstraints);
		
		// Matrix row 3. Its cells become visible from combo index 1 (3x3) upward.
		JPanel thirdLinePanel = new JPanel();
		GridBagLayout thirdLineLayout = new GridBagLayout();
		thirdLinePanel.setLayout(thirdLineLayout);
		GridBagConstraints thirdLineConstraints = new GridBagConstraints();
		thirdLineConstraints.insets = new Insets(5,5,5,5);
		{
			cellLabel3x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			cellLabel3x1.setVisible(false);
			thirdLineConstraints.gridx = 0;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x1, thirdLineConstraints);

			cellField3x1 = new JTextField();
			cellField3x1.setColumns(4);
			cellField3x1.addKeyListener(this);
			cellLabel3x1.setLabelFor(cellField3x1);
			cellField3x1.setVisible(false);
			thirdLineConstraints.gridx = 0;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x1, thirdLineConstraints);
			
			cellLabel3x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel3x2.setVisible(false);
			thirdLineConstraints.gridx = 1;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x2, thirdLineConstraints);

			cellField3x2 = new JTextField();
			cellField3x2.setColumns(4);
			cellField3x2.addKeyListener(this);
			cellLabel3x2.setLabelFor(cellField3x2);
			cellField3x2.setVisible(false);
			thirdLineConstraints.gridx = 1;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x2, thirdLineConstraints);
			
			cellLabel3x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel3x3.setVisible(false);
			thirdLineConstraints.gridx = 2;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x3, thirdLineConstraints);

			cellField3x3 = new JTextField();
			cellField3x3.setColumns(4);
			cellField3x3.addKeyListener(this);
			cellLabel3x3.setLabelFor(cellField3x3);
			cellField3x3.setVisible(false);
			thirdLineConstraints.gridx = 2;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x3, thirdLineConstraints);
			
			cellLabel3x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel3x4.setVisible(false);
			thirdLineConstraints.gridx = 3;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x4, thirdLineConstraints);

			cellField3x4 = new JTextField();
			cellField3x4.setColumns(4);
			cellField3x4.addKeyListener(this);
			cellLabel3x4.setLabelFor(cellField3x4);
			cellField3x4.setVisible(false);
			thirdLineConstraints.gridx = 3;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x4, thirdLineConstraints);
			
			cellLabel3x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel3x5.setVisible(false);
			thirdLineConstraints.gridx = 4;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x5, thirdLineConstraints);

			cellField3x5 = new JTextField();
			cellField3x5.setColumns(4);
			cellField3x5.addKeyListener(this);
			cellLabel3x5.setLabelFor(cellField3x5);
			cellField3x5.setVisible(false);
			thirdLineConstraints.gridx = 4;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x5, thirdLineConstraints);
			
			cellLabel3x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel3x6.setVisible(false);
			thirdLineConstraints.gridx = 5;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x6, thirdLineConstraints);

			cellField3x6 = new JTextField();
			cellField3x6.setColumns(4);
			cellField3x6.addKeyListener(this);
			cellLabel3x6.setLabelFor(cellField3x6);
			cellField3x6.setVisible(false);
			thirdLineConstraints.gridx = 5;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x6, thirdLineConstraints);
			
			cellLabel3x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel3x7.setVisible(false);
			thirdLineConstraints.gridx = 6;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x7, thirdLineConstraints);

			cellField3x7 = new JTextField();
			cellField3x7.setColumns(4);
			cellField3x7.addKeyListener(this);
			cellLabel3x7.setLabelFor(cellField3x7);
			cellField3x7.setVisible(false);
			thirdLineConstraints.gridx = 6;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x7, thirdLineConstraints);
			
			cellLabel3x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 3<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel3x8.setVisible(false);
			thirdLineConstraints.gridx = 7;
			thirdLineConstraints.gridy = 0;
			thirdLinePanel.add(cellLabel3x8, thirdLineConstraints);

			cellField3x8 = new JTextField();
			cellField3x8.setColumns(4);
			cellField3x8.addKeyListener(this);
			cellLabel3x8.setLabelFor(cellField3x8);
			cellField3x8.setVisible(false);
			thirdLineConstraints.gridx = 7;
			thirdLineConstraints.gridy = 1;
			thirdLinePanel.add(cellField3x8, thirdLineConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 3;
		contentPanel.add(thirdLinePanel, mainConstraints);
		
		// Matrix row 4, revealed from combo index 2 (4x4) upward.
		JPanel fourthLinePanel = new JPanel();
		GridBagLayout fourthLineLayout = new GridBagLayout();
		fourthLinePanel.setLayout(fourthLineLayout);
		GridBagConstraints fourthLineConstraints = new GridBagConstraints();
		fourthLineConstraints.insets = new Insets(5,5,5,5);
		{
			cellLabel4x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			cellLabel4x1.setVisible(false);
			fourthLineConstraints.gridx = 0;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x1, fourthLineConstraints);

			cellField4x1 = new JTextField();
			cellField4x1.setColumns(4);
			cellField4x1.addKeyListener(this);
			cellLabel4x1.setLabelFor(cellField4x1);
			cellField4x1.setVisible(false);
			fourthLineConstraints.gridx = 0;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x1, fourthLineConstraints);
			
			cellLabel4x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel4x2.setVisible(false);
			fourthLineConstraints.gridx = 1;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x2, fourthLineConstraints);

			cellField4x2 = new JTextField();
			cellField4x2.setColumns(4);
			cellField4x2.addKeyListener(this);
			cellLabel4x2.setLabelFor(cellField4x2);
			cellField4x2.setVisible(false);
			fourthLineConstraints.gridx = 1;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x2, fourthLineConstraints);
			
			cellLabel4x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel4x3.setVisible(false);
			fourthLineConstraints.gridx = 2;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x3, fourthLineConstraints);

			cellField4x3 = new JTextField();
			cellField4x3.setColumns(4);
			cellField4x3.addKeyListener(this);
			cellLabel4x3.setLabelFor(cellField4x3);
			cellField4x3.setVisible(false);
			fourthLineConstraints.gridx = 2;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x3, fourthLineConstraints);
			
			cellLabel4x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel4x4.setVisible(false);
			fourthLineConstraints.gridx = 3;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x4, fourthLineConstraints);

			cellField4x4 = new JTextField();
			cellField4x4.setColumns(4);
			cellField4x4.addKeyListener(this);
			cellLabel4x4.setLabelFor(cellField4x4);
			cellField4x4.setVisible(false);
			fourthLineConstraints.gridx = 3;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x4, fourthLineConstraints);
			
			cellLabel4x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel4x5.setVisible(false);
			fourthLineConstraints.gridx = 4;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x5, fourthLineConstraints);

			cellField4x5 = new JTextField();
			cellField4x5.setColumns(4);
			cellField4x5.addKeyListener(this);
			cellLabel4x5.setLabelFor(cellField4x5);
			cellField4x5.setVisible(false);
			fourthLineConstraints.gridx = 4;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x5, fourthLineConstraints);
			
			cellLabel4x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel4x6.setVisible(false);
			fourthLineConstraints.gridx = 5;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x6, fourthLineConstraints);

			cellField4x6 = new JTextField();
			cellField4x6.setColumns(4);
			cellField4x6.addKeyListener(this);
			cellLabel4x6.setLabelFor(cellField4x6);
			cellField4x6.setVisible(false);
			fourthLineConstraints.gridx = 5;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x6, fourthLineConstraints);
			
			cellLabel4x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel4x7.setVisible(false);
			fourthLineConstraints.gridx = 6;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x7, fourthLineConstraints);

			cellField4x7 = new JTextField();
			cellField4x7.setColumns(4);
			cellField4x7.addKeyListener(this);
			cellLabel4x7.setLabelFor(cellField4x7);
			cellField4x7.setVisible(false);
			fourthLineConstraints.gridx = 6;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x7, fourthLineConstraints);
			
			cellLabel4x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 4<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel4x8.setVisible(false);
			fourthLineConstraints.gridx = 7;
			fourthLineConstraints.gridy = 0;
			fourthLinePanel.add(cellLabel4x8, fourthLineConstraints);

			cellField4x8 = new JTextField();
			cellField4x8.setColumns(4);
			cellField4x8.addKeyListener(this);
			cellLabel4x8.setLabelFor(cellField4x8);
			cellField4x8.setVisible(false);
			fourthLineConstraints.gridx = 7;
			fourthLineConstraints.gridy = 1;
			fourthLinePanel.add(cellField4x8, fourthLineConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy = 4;
		contentPanel.add(fourthLinePanel, mainConstraints);
		
		// Matrix row 5, revealed from combo index 3 (5x5) upward.
		JPanel fifthLinePanel = new JPanel();
		GridBagLayout fifthLineLayout = new GridBagLayout();
		fifthLinePanel.setLayout(fifthLineLayout);
		GridBagConstraints fifthLineConstraints = new GridBagConstraints();
		fifthLineConstraints.insets = new Insets(5,5,5,5);
		{
			cellLabel5x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			cellLabel5x1.setVisible(false);
			fifthLineConstraints.gridx = 0;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x1, fifthLineConstraints);

			cellField5x1 = new JTextField();
			cellField5x1.setColumns(4);
			cellField5x1.addKeyListener(this);
			cellLabel5x1.setLabelFor(cellField5x1);
			cellField5x1.setVisible(false);
			fifthLineConstraints.gridx = 0;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x1, fifthLineConstraints);
			
			cellLabel5x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel5x2.setVisible(false);
			fifthLineConstraints.gridx = 1;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x2, fifthLineConstraints);

			cellField5x2 = new JTextField();
			cellField5x2.setColumns(4);
			cellField5x2.addKeyListener(this);
			cellLabel5x2.setLabelFor(cellField5x2);
			cellField5x2.setVisible(false);
			fifthLineConstraints.gridx = 1;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x2, fifthLineConstraints);
			
			cellLabel5x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel5x3.setVisible(false);
			fifthLineConstraints.gridx = 2;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x3, fifthLineConstraints);

			cellField5x3 = new JTextField();
			cellField5x3.setColumns(4);
			cellField5x3.addKeyListener(this);
			cellLabel5x3.setLabelFor(cellField5x3);
			cellField5x3.setVisible(false);
			fifthLineConstraints.gridx = 2;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x3, fifthLineConstraints);
			
			cellLabel5x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel5x4.setVisible(false);
			fifthLineConstraints.gridx = 3;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x4, fifthLineConstraints);

			cellField5x4 = new JTextField();
			cellField5x4.setColumns(4);
			cellField5x4.addKeyListener(this);
			cellLabel5x4.setLabelFor(cellField5x4);
			cellField5x4.setVisible(false);
			fifthLineConstraints.gridx = 3;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x4, fifthLineConstraints);
			
			cellLabel5x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel5x5.setVisible(false);
			fifthLineConstraints.gridx = 4;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x5, fifthLineConstraints);

			cellField5x5 = new JTextField();
			cellField5x5.setColumns(4);
			cellField5x5.addKeyListener(this);
			cellLabel5x5.setLabelFor(cellField5x5);
			cellField5x5.setVisible(false);
			fifthLineConstraints.gridx = 4;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x5, fifthLineConstraints);
			
			cellLabel5x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel5x6.setVisible(false);
			fifthLineConstraints.gridx = 5;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x6, fifthLineConstraints);

			cellField5x6 = new JTextField();
			cellField5x6.setColumns(4);
			cellField5x6.addKeyListener(this);
			cellLabel5x6.setLabelFor(cellField5x6);
			cellField5x6.setVisible(false);
			fifthLineConstraints.gridx = 5;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x6, fifthLineConstraints);
			
			cellLabel5x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel5x7.setVisible(false);
			fifthLineConstraints.gridx = 6;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x7, fifthLineConstraints);

			cellField5x7 = new JTextField();
			cellField5x7.setColumns(4);
			cellField5x7.addKeyListener(this);
			cellLabel5x7.setLabelFor(cellField5x7);
			cellField5x7.setVisible(false);
			fifthLineConstraints.gridx = 6;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x7, fifthLineConstraints);
			
			cellLabel5x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 5<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel5x8.setVisible(false);
			fifthLineConstraints.gridx = 7;
			fifthLineConstraints.gridy = 0;
			fifthLinePanel.add(cellLabel5x8, fifthLineConstraints);

			cellField5x8 = new JTextField();
			cellField5x8.setColumns(4);
			cellField5x8.addKeyListener(this);
			cellLabel5x8.setLabelFor(cellField5x8);
			cellField5x8.setVisible(false);
			fifthLineConstraints.gridx = 7;
			fifthLineConstraints.gridy = 1;
			fifthLinePanel.add(cellField5x8, fifthLineConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy= 5;
		contentPanel.add(fifthLinePanel, mainConstraints);
		
		// Matrix row 6, revealed from combo index 4 (6x6) upward.
		JPanel sixthLinePanel = new JPanel();
		GridBagLayout sixthLineLayout = new GridBagLayout();
		sixthLinePanel.setLayout(sixthLineLayout);
		GridBagConstraints sixthLineConstraints = new GridBagConstraints();
		sixthLineConstraints.insets = new Insets(5,5,5,5);
		{
			cellLabel6x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			cellLabel6x1.setVisible(false);
			sixthLineConstraints.gridx = 0;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x1, sixthLineConstraints);

			cellField6x1 = new JTextField();
			cellField6x1.setColumns(4);
			cellField6x1.addKeyListener(this);
			cellLabel6x1.setLabelFor(cellField6x1);
			cellField6x1.setVisible(false);
			sixthLineConstraints.gridx = 0;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x1, sixthLineConstraints);
			
			cellLabel6x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel6x2.setVisible(false);
			sixthLineConstraints.gridx = 1;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x2, sixthLineConstraints);

			cellField6x2 = new JTextField();
			cellField6x2.setColumns(4);
			cellField6x2.addKeyListener(this);
			cellLabel6x2.setLabelFor(cellField6x2);
			cellField6x2.setVisible(false);
			sixthLineConstraints.gridx = 1;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x2, sixthLineConstraints);
			
			cellLabel6x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel6x3.setVisible(false);
			sixthLineConstraints.gridx = 2;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x3, sixthLineConstraints);

			cellField6x3 = new JTextField();
			cellField6x3.setColumns(4);
			cellField6x3.addKeyListener(this);
			cellLabel6x3.setLabelFor(cellField6x3);
			cellField6x3.setVisible(false);
			sixthLineConstraints.gridx = 2;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x3, sixthLineConstraints);
			
			cellLabel6x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel6x4.setVisible(false);
			sixthLineConstraints.gridx = 3;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x4, sixthLineConstraints);

			cellField6x4 = new JTextField();
			cellField6x4.setColumns(4);
			cellField6x4.addKeyListener(this);
			cellLabel6x4.setLabelFor(cellField6x4);
			cellField6x4.setVisible(false);
			sixthLineConstraints.gridx = 3;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x4, sixthLineConstraints);
			
			cellLabel6x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel6x5.setVisible(false);
			sixthLineConstraints.gridx = 4;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x5, sixthLineConstraints);

			cellField6x5 = new JTextField();
			cellField6x5.setColumns(4);
			cellField6x5.addKeyListener(this);
			cellLabel6x5.setLabelFor(cellField6x5);
			cellField6x5.setVisible(false);
			sixthLineConstraints.gridx = 4;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x5, sixthLineConstraints);
			
			cellLabel6x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel6x6.setVisible(false);
			sixthLineConstraints.gridx = 5;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x6, sixthLineConstraints);

			cellField6x6 = new JTextField();
			cellField6x6.setColumns(4);
			cellField6x6.addKeyListener(this);
			cellLabel6x6.setLabelFor(cellField6x6);
			cellField6x6.setVisible(false);
			sixthLineConstraints.gridx = 5;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x6, sixthLineConstraints);
			
			cellLabel6x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel6x7.setVisible(false);
			sixthLineConstraints.gridx = 6;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x7, sixthLineConstraints);

			cellField6x7 = new JTextField();
			cellField6x7.setColumns(4);
			cellField6x7.addKeyListener(this);
			cellLabel6x7.setLabelFor(cellField6x7);
			cellField6x7.setVisible(false);
			sixthLineConstraints.gridx = 6;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x7, sixthLineConstraints);
			
			cellLabel6x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 6<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel6x8.setVisible(false);
			sixthLineConstraints.gridx = 7;
			sixthLineConstraints.gridy = 0;
			sixthLinePanel.add(cellLabel6x8, sixthLineConstraints);

			cellField6x8 = new JTextField();
			cellField6x8.setColumns(4);
			cellField6x8.addKeyListener(this);
			cellLabel6x8.setLabelFor(cellField6x8);
			cellField6x8.setVisible(false);
			sixthLineConstraints.gridx = 7;
			sixthLineConstraints.gridy = 1;
			sixthLinePanel.add(cellField6x8, sixthLineConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy= 6;
		contentPanel.add(sixthLinePanel, mainConstraints);
		
		// Matrix row 7, revealed from combo index 5 (7x7) upward.
		JPanel seventhLinePanel = new JPanel();
		GridBagLayout seventhLineLayout = new GridBagLayout();
		seventhLinePanel.setLayout(seventhLineLayout);
		GridBagConstraints seventhLineConstraints = new GridBagConstraints();
		seventhLineConstraints.insets = new Insets(5,5,5,5);
		{
			cellLabel7x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			cellLabel7x1.setVisible(false);
			seventhLineConstraints.gridx = 0;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x1, seventhLineConstraints);

			cellField7x1 = new JTextField();
			cellField7x1.setColumns(4);
			cellField7x1.addKeyListener(this);
			cellLabel7x1.setLabelFor(cellField7x1);
			cellField7x1.setVisible(false);
			seventhLineConstraints.gridx = 0;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x1, seventhLineConstraints);
			
			cellLabel7x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel7x2.setVisible(false);
			seventhLineConstraints.gridx = 1;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x2, seventhLineConstraints);

			cellField7x2 = new JTextField();
			cellField7x2.setColumns(4);
			cellField7x2.addKeyListener(this);
			cellLabel7x2.setLabelFor(cellField7x2);
			cellField7x2.setVisible(false);
			seventhLineConstraints.gridx = 1;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x2, seventhLineConstraints);
			
			cellLabel7x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel7x3.setVisible(false);
			seventhLineConstraints.gridx = 2;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x3, seventhLineConstraints);

			cellField7x3 = new JTextField();
			cellField7x3.setColumns(4);
			cellField7x3.addKeyListener(this);
			cellLabel7x3.setLabelFor(cellField7x3);
			cellField7x3.setVisible(false);
			seventhLineConstraints.gridx = 2;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x3, seventhLineConstraints);
			
			cellLabel7x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel7x4.setVisible(false);
			seventhLineConstraints.gridx = 3;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x4, seventhLineConstraints);

			cellField7x4 = new JTextField();
			cellField7x4.setColumns(4);
			cellField7x4.addKeyListener(this);
			cellLabel7x4.setLabelFor(cellField7x4);
			cellField7x4.setVisible(false);
			seventhLineConstraints.gridx = 3;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x4, seventhLineConstraints);
			
			cellLabel7x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel7x5.setVisible(false);
			seventhLineConstraints.gridx = 4;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x5, seventhLineConstraints);

			cellField7x5 = new JTextField();
			cellField7x5.setColumns(4);
			cellField7x5.addKeyListener(this);
			cellLabel7x5.setLabelFor(cellField7x5);
			cellField7x5.setVisible(false);
			seventhLineConstraints.gridx = 4;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x5, seventhLineConstraints);
			
			cellLabel7x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel7x6.setVisible(false);
			seventhLineConstraints.gridx = 5;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x6, seventhLineConstraints);

			cellField7x6 = new JTextField();
			cellField7x6.setColumns(4);
			cellField7x6.addKeyListener(this);
			cellLabel7x6.setLabelFor(cellField7x6);
			cellField7x6.setVisible(false);
			seventhLineConstraints.gridx = 5;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x6, seventhLineConstraints);
			
			cellLabel7x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel7x7.setVisible(false);
			seventhLineConstraints.gridx = 6;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x7, seventhLineConstraints);

			cellField7x7 = new JTextField();
			cellField7x7.setColumns(4);
			cellField7x7.addKeyListener(this);
			cellLabel7x7.setLabelFor(cellField7x7);
			cellField7x7.setVisible(false);
			seventhLineConstraints.gridx = 6;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x7, seventhLineConstraints);
			
			cellLabel7x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 7<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel7x8.setVisible(false);
			seventhLineConstraints.gridx = 7;
			seventhLineConstraints.gridy = 0;
			seventhLinePanel.add(cellLabel7x8, seventhLineConstraints);

			cellField7x8 = new JTextField();
			cellField7x8.setColumns(4);
			cellField7x8.addKeyListener(this);
			cellLabel7x8.setLabelFor(cellField7x8);
			cellField7x8.setVisible(false);
			seventhLineConstraints.gridx = 7;
			seventhLineConstraints.gridy = 1;
			seventhLinePanel.add(cellField7x8, seventhLineConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy= 7;
		contentPanel.add(seventhLinePanel, mainConstraints);
		
		// Matrix row 8, revealed only for combo index 6 (8x8).
		JPanel eighthLinePanel = new JPanel();
		GridBagLayout eighthLineLayout = new GridBagLayout();
		eighthLinePanel.setLayout(eighthLineLayout);
		GridBagConstraints eighthLineConstraints = new GridBagConstraints();
		eighthLineConstraints.insets = new Insets(5,5,5,5);
		{
			cellLabel8x1 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 1</html>");
			cellLabel8x1.setVisible(false);
			eighthLineConstraints.gridx = 0;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x1, eighthLineConstraints);

			cellField8x1 = new JTextField();
			cellField8x1.setColumns(4);
			cellField8x1.addKeyListener(this);
			cellLabel8x1.setLabelFor(cellField8x1);
			cellField8x1.setVisible(false);
			eighthLineConstraints.gridx = 0;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x1, eighthLineConstraints);
			
			cellLabel8x2 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 2</html>");
			cellLabel8x2.setVisible(false);
			eighthLineConstraints.gridx = 1;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x2, eighthLineConstraints);

			cellField8x2 = new JTextField();
			cellField8x2.setColumns(4);
			cellField8x2.addKeyListener(this);
			cellLabel8x2.setLabelFor(cellField8x2);
			cellField8x2.setVisible(false);
			eighthLineConstraints.gridx = 1;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x2, eighthLineConstraints);
			
			cellLabel8x3 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 3</html>");
			cellLabel8x3.setVisible(false);
			eighthLineConstraints.gridx = 2;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x3, eighthLineConstraints);

			cellField8x3 = new JTextField();
			cellField8x3.setColumns(4);
			cellField8x3.addKeyListener(this);
			cellLabel8x3.setLabelFor(cellField8x3);
			cellField8x3.setVisible(false);
			eighthLineConstraints.gridx = 2;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x3, eighthLineConstraints);
			
			cellLabel8x4 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 4</html>");
			cellLabel8x4.setVisible(false);
			eighthLineConstraints.gridx = 3;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x4, eighthLineConstraints);

			cellField8x4 = new JTextField();
			cellField8x4.setColumns(4);
			cellField8x4.addKeyListener(this);
			cellLabel8x4.setLabelFor(cellField8x4);
			cellField8x4.setVisible(false);
			eighthLineConstraints.gridx = 3;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x4, eighthLineConstraints);
			
			cellLabel8x5 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 5</html>");
			cellLabel8x5.setVisible(false);
			eighthLineConstraints.gridx = 4;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x5, eighthLineConstraints);

			cellField8x5 = new JTextField();
			cellField8x5.setColumns(4);
			cellField8x5.addKeyListener(this);
			cellLabel8x5.setLabelFor(cellField8x5);
			cellField8x5.setVisible(false);
			eighthLineConstraints.gridx = 4;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x5, eighthLineConstraints);
			
			cellLabel8x6 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 6</html>");
			cellLabel8x6.setVisible(false);
			eighthLineConstraints.gridx = 5;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x6, eighthLineConstraints);

			cellField8x6 = new JTextField();
			cellField8x6.setColumns(4);
			cellField8x6.addKeyListener(this);
			cellLabel8x6.setLabelFor(cellField8x6);
			cellField8x6.setVisible(false);
			eighthLineConstraints.gridx = 5;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x6, eighthLineConstraints);
			
			cellLabel8x7 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 7</html>");
			cellLabel8x7.setVisible(false);
			eighthLineConstraints.gridx = 6;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x7, eighthLineConstraints);

			cellField8x7 = new JTextField();
			cellField8x7.setColumns(4);
			cellField8x7.addKeyListener(this);
			cellLabel8x7.setLabelFor(cellField8x7);
			cellField8x7.setVisible(false);
			eighthLineConstraints.gridx = 6;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x7, eighthLineConstraints);
			
			cellLabel8x8 = new JLabel("<html>" + messages.getString("AideSaisie.Matrice.line") + " 8<br>" + messages.getString("AideSaisie.Matrice.column") + " 8</html>");
			cellLabel8x8.setVisible(false);
			eighthLineConstraints.gridx = 7;
			eighthLineConstraints.gridy = 0;
			eighthLinePanel.add(cellLabel8x8, eighthLineConstraints);

			cellField8x8 = new JTextField();
			cellField8x8.setColumns(4);
			cellField8x8.addKeyListener(this);
			cellLabel8x8.setLabelFor(cellField8x8);
			cellField8x8.setVisible(false);
			eighthLineConstraints.gridx = 7;
			eighthLineConstraints.gridy = 1;
			eighthLinePanel.add(cellField8x8, eighthLineConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy= 8;
		contentPanel.add(eighthLinePanel, mainConstraints);
		
		// Button row: validate at gridx 0 and cancel at gridx 1. While validate is hidden it takes
		// no space, so cancel is the only button shown before OK.
		JPanel buttonsPanel = new JPanel();
		GridBagLayout buttonsLayout = new GridBagLayout();
		buttonsPanel.setLayout(buttonsLayout);
		GridBagConstraints buttonsConstraints = new GridBagConstraints();
		buttonsConstraints.insets = new Insets(5,5,5,5);
		{
			// Hidden here and made visible by actionPerformed after the grid is revealed.
			validateButton = new JButton(messages.getString("AideSaisie.Determinant.ValidDeterminant"));
			validateButton.setVisible(false);
			validateButton.addKeyListener(this);
			validateButton.addActionListener(this);
			buttonsConstraints.gridx = 0;
			buttonsConstraints.gridy = 0;
			buttonsPanel.add(validateButton, buttonsConstraints);

			// Uses the shared cancel label key from the menu bundle. Both the action and the key
			// listener lead to dispose().
			cancelButton = new JButton(messages.getString("Menu.name.cancel"));
			cancelButton.addKeyListener(this);
			cancelButton.addActionListener(this);
			buttonsConstraints.gridx = 1;
			buttonsConstraints.gridy = 0;
			buttonsPanel.add(cancelButton, buttonsConstraints);
		}
		mainConstraints.gridx = 0;
		mainConstraints.gridy= 9;
		contentPanel.add(buttonsPanel, mainConstraints);
		
		{
			// Components listed from top to bottom: the combo, OK, the 64 cell fields row by row
			// and left to right, then validate and cancel, 68 entries in all. The array must be
			// built after every field is assigned, because any component created later would
			// appear here as null.
			Component[] keyListenerAddList =
				{
					sizeCombo,
					okButton,
					cellField1x1,
					cellField1x2,
					cellField1x3,
					cellField1x4,
					cellField1x5,
					cellField1x6,
					cellField1x7,
					cellField1x8,
					cellField2x1,
					cellField2x2,
					cellField2x3,
					cellField2x4,
					cellField2x5,
					cellField2x6,
					cellField2x7,
					cellField2x8,
					cellField3x1,
					cellField3x2,
					cellField3x3,
					cellField3x4,
					cellField3x5,
					cellField3x6,
					cellField3x7,
					cellField3x8,
					cellField4x1,
					cellField4x2,
					cellField4x3,
					cellField4x4,
					cellField4x5,
					cellField4x6,
					cellField4x7,
					cellField4x8,
					cellField5x1,
					cellField5x2,
					cellField5x3,
					cellField5x4,
					cellField5x5,
					cellField5x6,
					cellField5x7,
					cellField5x8,
					cellField6x1,
					cellField6x2,
					cellField6x3,
					cellField6x4,
					cellField6x5,
					cellField6x6,
					cellField6x7,
					cellField6x8,
					cellField7x1,
					cellField7x2,
					cellField7x3,
					cellField7x4,
					cellField7x5,
					cellField7x6,
					cellField7x7,
					cellField7x8,
					cellField8x1,
					cellField8x2,
					cellField8x3,
					cellField8x4,
					cellField8x5,
					cellField8x6,
					cellField8x7,
					cellField8x8,
					validateButton,
					cancelButton
				};
			// The array is handed to ComponentFocusPolicy, which becomes the frame's focus
			// traversal policy.
			ComponentFocusPolicy focusPolicy = new ComponentFocusPolicy (keyListenerAddList);
			setFocusTraversalPolicy(focusPolicy);
		}
	}

	/**
	 * Checks if the selected size is available or not and enable the other option if applicable<br>
	 * <br>
	 * Vérifie si la taille souhaité est disponible abilite selon les cas les autres options<br>
	 * @param event event to handle<br>événement à gérer
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		// The three buttons share this listener, and the source is compared by identity. Events
		// from any other source fall through every branch and are ignored.
		if (event.getSource() == okButton) {
			// Locking the combo and OK fixes the size for the rest of the frame's life. No code
			// hides cells again, so the grid cannot be changed after this point.
			sizeCombo.setEnabled(false);
			okButton.setEnabled(false);
			// The combo model selects the first item when it is added, so an index is normally
			// present. The nested tests then go deeper for each larger index.
			if (sizeCombo.getSelectedIndex() >= 0) {
				// Both sizes are set at every level of the nesting, and the deepest level reached
				// wins. For "5x5", index 3, the sizes are set to 2, 3, 4 and then 5, and rows and
				// columns 1 to 5 become visible.
				shownSize = 2;
				inputSize = 2;
				cellLabel1x1.setVisible(true);
				cellField1x1.setVisible(true);
				cellLabel2x1.setVisible(true);
				cellField2x1.setVisible(true);
				cellLabel1x2.setVisible(true);
				cellField1x2.setVisible(true);
				cellLabel2x2.setVisible(true);
				cellField2x2.setVisible(true);
				// Each level adds the new column to the existing rows and then the whole new row.
				// Going from 2 to 3 shows 1x3, 2x3 and row 3 columns 1 to 3, which is 5 cells, or
				// 2n−1 for size n.
				if (sizeCombo.getSelectedIndex() > 0) {
					shownSize = 3;
					inputSize = 3;
					cellLabel1x3.setVisible(true);
					cellField1x3.setVisible(true);
					cellLabel2x3.setVisible(true);
					cellField2x3.setVisible(true);
					cellLabel3x1.setVisible(true);
					cellField3x1.setVisible(true);
					cellLabel3x2.setVisible(true);
					cellField3x2.setVisible(true);
					cellLabel3x3.setVisible(true);
					cellField3x3.setVisible(true);
					// Index 2 (4x4) adds 7 cells: column 4 of rows 1 to 3 and row 4 columns 1 to
					// 4.
					if (sizeCombo.getSelectedIndex() >= 2) {
						shownSize = 4;
						inputSize = 4;
						cellLabel1x4.setVisible(true);
						cellField1x4.setVisible(true);
						cellLabel2x4.setVisible(true);
						cellField2x4.setVisible(true);
						cellLabel3x4.setVisible(true);
						cellField3x4.setVisible(true);
						cellLabel4x1.setVisible(true);
						cellField4x1.setVisible(true);
						cellLabel4x2.setVisible(true);
						cellField4x2.setVisible(true);
						cellLabel4x3.setVisible(true);
						cellField4x3.setVisible(true);
						cellLabel4x4.setVisible(true);
						cellField4x4.setVisible(true);
						// Index 3 (5x5) adds 9 cells to reach 25 in all.
						if (sizeCombo.getSelectedIndex() >= 3) {
							shownSize = 5;
							inputSize = 5;
							cellLabel1x5.setVisible(true);
							cellField1x5.setVisible(true);
							cellLabel2x5.setVisible(true);
							cellField2x5.setVisible(true);
							cellLabel3x5.setVisible(true);
							cellField3x5.setVisible(true);
							cellLabel4x5.setVisible(true);
							cellField4x5.setVisible(true);
							cellLabel5x1.setVisible(true);
							cellField5x1.setVisible(true);
							cellLabel5x2.setVisible(true);
							cellField5x2.setVisible(true);
							cellLabel5x3.setVisible(true);
							cellField5x3.setVisible(true);
							cellLabel5x4.setVisible(true);
							cellField5x4.setVisible(true);
							cellLabel5x5.setVisible(true);
							cellField5x5.setVisible(true);
							// Index 4 (6x6) adds 11 cells to reach 36.
							if (sizeCombo.getSelectedIndex() >= 4) {
								shownSize = 6;
								inputSize = 6;
								cellLabel1x6.setVisible(true);
								cellField1x6.setVisible(true);
								cellLabel2x6.setVisible(true);
								cellField2x6.setVisible(true);
								cellLabel3x6.setVisible(true);
								cellField3x6.setVisible(true);
								cellLabel4x6.setVisible(true);
								cellField4x6.setVisible(true);
								cellLabel5x6.setVisible(true);
								cellField5x6.setVisible(true);
								cellLabel6x1.setVisible(true);
								cellField6x1.setVisible(true);
								cellLabel6x2.setVisible(true);
								cellField6x2.setVisible(true);
								cellLabel6x3.setVisible(true);
								cellField6x3.setVisible(true);
								cellLabel6x4.setVisible(true);
								cellField6x4.setVisible(true);
								cellLabel6x5.setVisible(true);
								cellField6x5.setVisible(true);
								cellLabel6x6.setVisible(true);
								cellField6x6.setVisible(true);
								// Index 5 (7x7) adds 13 cells to reach 49.
								if (sizeCombo.getSelectedIndex() >= 5) {
									shownSize = 7;
									inputSize = 7;
									cellLabel1x7.setVisible(true);
									cellField1x7.setVisible(true);
									cellLabel2x7.setVisible(true);
									cellField2x7.setVisible(true);
									cellLabel3x7.setVisible(true);
									cellField3x7.setVisible(true);
									cellLabel4x7.setVisible(true);
									cellField4x7.setVisible(true);
									cellLabel5x7.setVisible(true);
									cellField5x7.setVisible(true);
									cellLabel6x7.setVisible(true);
									cellField6x7.setVisible(true);
									cellLabel7x1.setVisible(true);
									cellField7x1.setVisible(true);
									cellLabel7x2.setVisible(true);
									cellField7x2.setVisible(true);
									cellLabel7x3.setVisible(true);
									cellField7x3.setVisible(true);
									cellLabel7x4.setVisible(true);
									cellField7x4.setVisible(true);
									cellLabel7x5.setVisible(true);
									cellField7x5.setVisible(true);
									cellLabel7x6.setVisible(true);
									cellField7x6.setVisible(true);
									cellLabel7x7.setVisible(true);
									cellField7x7.setVisible(true);
									// Index 6 (8x8) adds the last 15 cells, so all 64 are visible.
									if (sizeCombo.getSelectedIndex() >= 6) {
										shownSize = 8;
										inputSize = 8;
										cellLabel1x8.setVisible(true);
										cellField1x8.setVisible(true);
										cellLabel2x8.setVisible(true);
										cellField2x8.setVisible(true);
										cellLabel3x8.setVisible(true);
										cellField3x8.setVisible(true);
										cellLabel4x8.setVisible(true);
										cellField4x8.setVisible(true);
										cellLabel5x8.setVisible(true);
										cellField5x8.setVisible(true);
										cellLabel6x8.setVisible(true);
										cellField6x8.setVisible(true);
										cellLabel7x8.setVisible(true);
										cellField7x8.setVisible(true);
										cellLabel8x1.setVisible(true);
										cellField8x1.setVisible(true);
										cellLabel8x2.setVisible(true);
										cellField8x2.setVisible(true);
										cellLabel8x3.setVisible(true);
										cellField8x3.setVisible(true);
										cellLabel8x4.setVisible(true);
										cellField8x4.setVisible(true);
										cellLabel8x5.setVisible(true);
										cellField8x5.setVisible(true);
										cellLabel8x6.setVisible(true);
										cellField8x6.setVisible(true);
										cellLabel8x7.setVisible(true);
										cellField8x7.setVisible(true);
										cellLabel8x8.setVisible(true);
										cellField8x8.setVisible(true);
									}
								}
							}
						}
					}
				}
			}
			// Validate appears only now, so its path can first be reached once shownSize and
			// inputSize hold the chosen size.
			validateButton.setVisible(true);
			// Puts the cursor in the top-left cell, ready for typing or braille chords.
			cellField1x1.requestFocus();
			repaint();
			// pack() recomputes the frame size from the newly visible cells, replacing the
			// starting 500x160 bounds. Without it the larger grids would be clipped.
			pack();
		} else if (event.getSource() == cancelButton) {
			// Cancel closes the frame without building or inserting any text.
			dispose();
		} else if (event.getSource() == validateButton) {
			// An empty result means every shown row has at least one filled cell. Any other result
			// is the full message to display.
			String errMessage = findEmptyCellError();
			if (errMessage.length() == 0) {
				// submitMatrix builds the string, disposes this frame and inserts the text into
				// the editor.
				submitMatrix();
			} else {
				String title = messages.getString("AideSaisie.Input.Error");
				int flag = JOptionPane.ERROR_MESSAGE;
				// The dialog is modal and parented to this frame, which stays open.
				// findEmptyCellError has already moved focus to the first cell of the failing row.
				JOptionPane.showMessageDialog(this, errMessage, title, flag);
			}
		}
	}

	/**
	 * Checks if one field is empty or not<br>
	 * <br>
	 * Vérifie si un champ n'a pas été renseigné
	 * @return The message to display<br>Le message à afficher
	 */
	private String findEmptyCellError() {
		// The localised prefix is kept only when a row fails, and the row's own text is appended
		// to it. When no row fails, the method returns "" instead.
		String errMessage = messages.getString("AideSaisie.Input.Input");
		// Once set, every later row block is skipped by its !error test, so at most one row is
		// reported, the first failing one from the top.
		boolean error = false;
		// Line 1 / Ligne 1
		{
			// A row fails only when every shown cell in it is empty. Columns 1 and 2 are tested
			// together because every size has them, and each deeper column is tested only when
			// shownSize reaches it. With shownSize 3: "", "", "" reaches the else of shownSize >=
			// 4 and fails; "", "", "7" stops at the third test and passes. Text made only of
			// spaces has non-zero length and counts as filled.
			if ((cellField1x1.getText().length() == 0) && (cellField1x2.getText().length() == 0)) {
				if (shownSize >= 3) {
					if (cellField1x3.getText().length() == 0) {
						if (shownSize >= 4) {
							if (cellField1x4.getText().length() == 0) {
								if (shownSize >= 5) {
									if (cellField1x5.getText().length() == 0) {
										if (shownSize >= 6) {
											if (cellField1x6.getText().length() == 0) {
												if (shownSize >= 7) {
													if (cellField1x7.getText().length() == 0) {
														if (shownSize >= 8) {
															if (cellField1x8.getText().length() == 0) {
																// Innermost case: an 8x8 grid whose row 1 is empty
																// in all eight columns.
																error = true;
																errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 1";
																// Focus goes to the first cell of the failing row,
																// so the user lands there when the error dialog
																// closes.
																cellField1x1.requestFocus();
															}
														} else {
															// Reached when shownSize is 7 and columns 1 to 7 of
															// row 1 are all empty.
															error = true;
															errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 1";
															cellField1x1.requestFocus();
														}
													}
												} else {
													// Reached when shownSize is 6 and row 1 is empty
													// across its six columns.
													error = true;
													errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 1";
													cellField1x1.requestFocus();
												}
											}
										} else {
											error = true;
											errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 1";
											cellField1x1.requestFocus();
										}
									}
								} else {
									error = true;
									errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 1";
									cellField1x1.requestFocus();
								}
							}
						} else {
							error = true;
							errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 1";
							cellField1x1.requestFocus();
						}
					}
				} else {
					// The 2x2 case: shownSize is below 3, so both cells being empty is enough to
					// fail the row.
					error = true;
					errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 1";
					cellField1x1.requestFocus();
				}
			}
		}
		// Line 2 / Ligne 2
		{
			// Rows 1 and 2 are checked for every size. Rows 3 and above are checked only when
			// inputSize includes them.
			if (!error) {
				// Same rule as row 1, applied to row 2's cells. Failure appends " 2" and focuses
				// cell 2x1.
				if ((cellField2x1.getText().length() == 0) && (cellField2x2.getText().length() == 0)) {
					if (shownSize >= 3) {
						if (cellField2x3.getText().length() == 0) {
							if (shownSize >= 4) {
								if (cellField2x4.getText().length() == 0) {
									if (shownSize >= 5) {
										if (cellField2x5.getText().length() == 0) {
											if (shownSize >= 6) {
												if (cellField2x6.getText().length() == 0) {
													if (shownSize >= 7) {
														if (cellField2x7.getText().length() == 0) {
															if (shownSize >= 8) {
																if (cellField2x8.getText().length() == 0) {
																	error = true;
																	errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 2";
																	cellField2x1.requestFocus();
																}
															} else {
																error = true;
																errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 2";
																cellField2x1.requestFocus();
															}
														}
													} else {
														error = true;
														errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 2";
														cellField2x1.requestFocus();
													}
												}
											} else {
												error = true;
												errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 2";
												cellField2x1.requestFocus();
											}
										}
									} else {
										error = true;
										errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 2";
										cellField2x1.requestFocus();
									}
								}
							} else {
								error = true;
								errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 2";
								cellField2x1.requestFocus();
							}
						}
					} else {
						error = true;
						errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 2";
						cellField2x1.requestFocus();
					}
				}
			}
		}
		// Each further row is gated on inputSize, while its columns are gated on shownSize.
		// actionPerformed always sets the two together, so for a 3x3 grid rows 1 to 3 and columns
		// 1 to 3 are checked.
		if (inputSize >= 3) {
			// Line 3 / Ligne 3
			{
				if (!error) {
					// Row 3 fails when all its shown cells are empty. The message gets " 3" and
					// focus moves to 3x1.
					if ((cellField3x1.getText().length() == 0) && (cellField3x2.getText().length() == 0)) {
						if (shownSize >= 3) {
							if (cellField3x3.getText().length() == 0) {
								if (shownSize >= 4) {
									if (cellField3x4.getText().length() == 0) {
										if (shownSize >= 5) {
											if (cellField3x5.getText().length() == 0) {
												if (shownSize >= 6) {
													if (cellField3x6.getText().length() == 0) {
														if (shownSize >= 7) {
															if (cellField3x7.getText().length() == 0) {
																if (shownSize >= 8) {
																	if (cellField3x8.getText().length() == 0) {
																		error = true;
																		errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 3";
																		cellField3x1.requestFocus();
																	}
																} else {
																	error = true;
																	errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 3";
																	cellField3x1.requestFocus();
																}
															}
														} else {
															error = true;
															errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 3";
															cellField3x1.requestFocus();
														}
													}
												} else {
													error = true;
													errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 3";
													cellField3x1.requestFocus();
												}
											}
										} else {
											error = true;
											errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 3";
											cellField3x1.requestFocus();
										}
									}
								} else {
									error = true;
									errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 3";
									cellField3x1.requestFocus();
								}
							}
						} else {
							error = true;
							errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 3";
							cellField3x1.requestFocus();
						}
					}
				}
			}
			// Row 4 is checked only for sizes 4x4 and up.
			if (inputSize >= 4) {
				// Line 4 / Ligne 4
				{
					if (!error) {
						if ((cellField4x1.getText().length() == 0) && (cellField4x2.getText().length() == 0)) {
							if (shownSize >= 3) {
								if (cellField4x3.getText().length() == 0) {
									if (shownSize >= 4) {
										if (cellField4x4.getText().length() == 0) {
											if (shownSize >= 5) {
												if (cellField4x5.getText().length() == 0) {
													if (shownSize >= 6) {
														if (cellField4x6.getText().length() == 0) {
															if (shownSize >= 7) {
																if (cellField4x7.getText().length() == 0) {
																	if (shownSize >= 8) {
																		if (cellField4x8.getText().length() == 0) {
																			error = true;
																			errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 4";
																			cellField4x1.requestFocus();
																		}
																	} else {
																		error = true;
																		errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 4";
																		cellField4x1.requestFocus();
																	}
																}
															} else {
																error = true;
																errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 4";
																cellField4x1.requestFocus();
															}
														}
													} else {
														error = true;
														errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 4";
														cellField4x1.requestFocus();
													}
												}
											} else {
												error = true;
												errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 4";
												cellField4x1.requestFocus();
											}
										}
									} else {
										error = true;
										errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 4";
										cellField4x1.requestFocus();
									}
								}
							} else {
								error = true;
								errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 4";
								cellField4x1.requestFocus();
							}
						}
					}
				}
				// Row 5 is checked only for sizes 5x5 and up.
				if (inputSize >= 5) {
					// Line 5 / Ligne 5
					{
						if (!error) {
							if ((cellField5x1.getText().length() == 0) && (cellField5x2.getText().length() == 0)) {
								if (shownSize >= 3) {
									if (cellField5x3.getText().length() == 0) {
										if (shownSize >= 4) {
											if (cellField5x4.getText().length() == 0) {
												if (shownSize >= 5) {
													if (cellField5x5.getText().length() == 0) {
														if (shownSize >= 6) {
															if (cellField5x6.getText().length() == 0) {
																if (shownSize >= 7) {
																	if (cellField5x7.getText().length() == 0) {
																		if (shownSize >= 8) {
																			if (cellField5x8.getText().length() == 0) {
																				error = true;
																				// The message and row number are split over two
																				// lines, but the value is the same as in the other
																				// branches.
																				errMessage += messages
																						.getString("AideSaisie.Input.AtLeastOneValue") + " 5";
																				cellField5x1.requestFocus();
																			}
																		} else {
																			error = true;
																			errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 5";
																			cellField5x1.requestFocus();
																		}
																	}
																} else {
																	error = true;
																	errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 5";
																	cellField5x1.requestFocus();
																}
															}
														} else {
															error = true;
															errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 5";
															cellField5x1.requestFocus();
														}
													}
												} else {
													error = true;
													errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 5";
													cellField5x1.requestFocus();
												}
											}
										} else {
											error = true;
											errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 5";
											cellField5x1.requestFocus();
										}
									}
								} else {
									error = true;
									errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 5";
									cellField5x1.requestFocus();
								}
							}
						}
					}
					// Row 6 is checked only for sizes 6x6 and up.
					if (inputSize >= 6) {
						// Line 6 / Ligne 6
						{
							if (!error) {
								if ((cellField6x1.getText().length() == 0) && (cellField6x2.getText().length() == 0)) {
									if (shownSize >= 3) {
										if (cellField6x3.getText().length() == 0) {
											if (shownSize >= 4) {
												if (cellField6x4.getText().length() == 0) {
													if (shownSize >= 5) {
														if (cellField6x5.getText().length() == 0) {
															if (shownSize >= 6) {
																if (cellField6x6.getText().length() == 0) {
																	if (shownSize >= 7) {
																		if (cellField6x7.getText().length() == 0) {
																			if (shownSize >= 8) {
																				if (cellField6x8.getText().length() == 0) {
																					error = true;
																					errMessage += messages
																							.getString("AideSaisie.Input.AtLeastOneValue") + " 6";
																					cellField6x1.requestFocus();
																				}
																			} else {
																				error = true;
																				errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 6";
																				cellField6x1.requestFocus();
																			}
																		}
																	} else {
																		error = true;
																		errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 6";
																		cellField6x1.requestFocus();
																	}
																}
															} else {
																error = true;
																errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 6";
																cellField6x1.requestFocus();
															}
														}
													} else {
														error = true;
														errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 6";
														cellField6x1.requestFocus();
													}
												}
											} else {
												error = true;
												errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 6";
												cellField6x1.requestFocus();
											}
										}
									} else {
										error = true;
										errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 6";
										cellField6x1.requestFocus();
									}
								}
							}
						}
						// Row 7 is checked only for sizes 7x7 and up.
						if (inputSize >= 7) {
							// Line 7 / Ligne 7
							{
								if (!error) {
									if ((cellField7x1.getText().length() == 0) && (cellField7x2.getText().length() == 0)) {
										if (shownSize >= 3) {
											if (cellField7x3.getText().length() == 0) {
												if (shownSize >= 4) {
													if (cellField7x4.getText().length() == 0) {
														if (shownSize >= 5) {
															if (cellField7x5.getText().length() == 0) {
																if (shownSize >= 6) {
																	if (cellField7x6.getText().length() == 0) {
																		if (shownSize >= 7) {
																			if (cellField7x7.getText().length() == 0) {
																				if (shownSize >= 8) {
																					if (cellField7x8.getText().length() == 0) {
																						error = true;
																						errMessage += messages
																								.getString("AideSaisie.Input.AtLeastOneValue")
																								+ " 7";
																						cellField7x1.requestFocus();
																					}
																				} else {
																					error = true;
																					errMessage += messages
																							.getString("AideSaisie.Input.AtLeastOneValue") + " 7";
																					cellField7x1.requestFocus();
																				}
																			}
																		} else {
																			error = true;
																			errMessage += messages
																					.getString("AideSaisie.Input.AtLeastOneValue") + " 7";
																			cellField7x1.requestFocus();
																		}
																	}
																} else {
																	error = true;
																	errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 7";
																	cellField7x1.requestFocus();
																}
															}
														} else {
															error = true;
															errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 7";
															cellField7x1.requestFocus();
														}
													}
												} else {
													error = true;
													errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 7";
													cellField7x1.requestFocus();
												}
											}
										} else {
											error = true;
											errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 7";
											cellField7x1.requestFocus();
										}
									}
								}
							}
							// Row 8 is checked only for the 8x8 size.
							if (inputSize >= 8) {
								// Line 8 / Ligne 8
								{
									if (!error) {
										if ((cellField8x1.getText().length() == 0) && (cellField8x2.getText().length() == 0)) {
											if (shownSize >= 3) {
												if (cellField8x3.getText().length() == 0) {
													if (shownSize >= 4) {
														if (cellField8x4.getText().length() == 0) {
															if (shownSize >= 5) {
																if (cellField8x5.getText().length() == 0) {
																	if (shownSize >= 6) {
																		if (cellField8x6.getText().length() == 0) {
																			if (shownSize >= 7) {
																				if (cellField8x7.getText().length() == 0) {
																					if (shownSize >= 8) {
																						if (cellField8x8.getText().length() == 0) {
																							error = true;
																							errMessage += messages
																									.getString("AideSaisie.Input.AtLeastOneValue")
																									+ " 8";
																							cellField8x1.requestFocus();
																						}
																					} else {
																						error = true;
																						errMessage += messages
																								.getString("AideSaisie.Input.AtLeastOneValue")
																								+ " 8";
																						cellField8x1.requestFocus();
																					}
																				}
																			} else {
																				error = true;
																				errMessage += messages
																						.getString("AideSaisie.Input.AtLeastOneValue") + " 8";
																				cellField8x1.requestFocus();
																			}
																		}
																	} else {
																		error = true;
																		errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 8";
																		cellField8x1.requestFocus();
																	}
																}
															} else {
																error = true;
																errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 8";
																cellField8x1.requestFocus();
															}
														}
													} else {
														error = true;
														errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 8";
														cellField8x1.requestFocus();
													}
												}
											} else {
												error = true;
												errMessage += messages.getString("AideSaisie.Input.AtLeastOneValue") + " 8";
												cellField8x1.requestFocus();
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// When a row fails, the appended " n" row suffix makes the result non-empty even if the
		// bundle texts were empty, so callers that test for zero length always see the failure.
		if (error) {
			return errMessage;
		} else {
			return "";
		}
	}

	/**
	 * Submits the matrix in the editor<br>
	 * <br>
	 * Envoie la saisie dans l'éditeur de texte
	 */
	private void submitMatrix() {
		// Builds one string for the whole determinant and inserts it into Main.editor at
		// Main.caretPos, then the frame is gone. The string starts with the opening symbol
		// and lists the cell texts row by row, separated by single spaces. Each row is followed
		// by " `@" if another row comes next, or by the closing symbol if it is the last row.
		// A 2x2 with 1, 2 / 3, 4 gives S1 2 `@ 3
		// 4S, where S is delimiter. A 3x3 with 1, 2, 3 / 4, empty, 6 / 7, 8, 9 gives S1 2 3 `@
		// 4 ´, 6 `@ 7 8 9S.
		int caretPos = Main.caretPos;
		// The editor and caret position are taken from Main's static fields at this moment. The
		// frame itself holds no reference to the editor.
		JEditorPane editor = Main.editor;
		// Accumulates the whole determinant. For an 8x8 grid, 64 cell entries plus separators are
		// appended here one at a time.
		String matrice = "";
		// Symbol opening and closing the determinant
		String delimiter = "\u00e9";
		{
			// Line 1 / Ligne 1
			matrice += delimiter;
			// Column 1 / Colonne 1
{
// The first cell of row 1 is the only entry without a leading space, because it directly follows
// the opening symbol. Its empty-cell marker also has no space, so an empty 1x1 followed by "2"
// gives the symbol, then "´,", then " 2".
if (cellField1x1.getText().length() > 0) {
matrice += cellField1x1.getText();
} else {
matrice += "´,";
}
}
			// Column 2 / Colonne 2
{
// Every later cell is written as a space followed by the field text as typed, with no trimming. An
// empty field gives a space followed by the empty-cell marker.
if (cellField1x2.getText().length() > 0) {
matrice += " " + cellField1x2.getText();
} else {
matrice += " ´" + ",";
}
}
			// Columns are nested by shownSize. With shownSize 4, columns 1 to 4 are written and
			// columns 5 to 8 are skipped, whatever their hidden fields contain.
			if (shownSize >= 3) {
				// Column 3 / Colonne 3
{
if (cellField1x3.getText().length() > 0) {
matrice += " " + cellField1x3.getText();
} else {
matrice += " ´" + ",";
}
}
				if (shownSize >= 4) {
					// Column 4 / Colonne 4
{
if (cellField1x4.getText().length() > 0) {
matrice += " " + cellField1x4.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 5) {
						// Column 5 / Colonne 5
{
if (cellField1x5.getText().length() > 0) {
matrice += " " + cellField1x5.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField1x6.getText().length() > 0) {
matrice += " " + cellField1x6.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 7) {
						// Column 7 / Colonne 7
{
if (cellField1x7.getText().length() > 0) {
matrice += " " + cellField1x7.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 8) {
						// Column 8 / Colonne 8
{
if (cellField1x8.getText().length() > 0) {
matrice += " " + cellField1x8.getText();
} else {
matrice += " ´" + ",";
}
}
								}
								// Row 1 is never the last row, since every size has at least
								// two rows. So its end is always the row break " `@" and never
								// the closing symbol.
								matrice += " `@";
							} else {
								// Row 1 of a 6x6 grid ends here with the row break, like every
								// other size.
								matrice += " `@";
							}
						} else {
							// Row 1 of a 5x5 grid ends with the row break.
							matrice += " `@";
						}
					} else {
						// Row 1 of a 4x4 grid ends with the row break.
						matrice += " `@";
					}
				} else {
					matrice += " `@";
				}
			} else {
				// Row 1 of a 2x2 grid also ends with the row break, because row 2 always follows.
				matrice += " `@";
			}
		}
		{
			// Line 2 / Ligne 2
			// Column 1 / Colonne 1
{
// Row 2's first cell has a leading space, so it is separated from the row break written at the end
// of row 1.
if (cellField2x1.getText().length() > 0) {
matrice += " " + cellField2x1.getText();
} else {
matrice += " ´" + ",";
}
}
			// Column 2 / Colonne 2
{
if (cellField2x2.getText().length() > 0) {
matrice += " " + cellField2x2.getText();
} else {
matrice += " ´" + ",";
}
}
			if (shownSize >= 3) {
				// Column 3 / Colonne 3
{
if (cellField2x3.getText().length() > 0) {
matrice += " " + cellField2x3.getText();
} else {
matrice += " ´" + ",";
}
}
				if (shownSize >= 4) {
					// Column 4 / Colonne 4
{
if (cellField2x4.getText().length() > 0) {
matrice += " " + cellField2x4.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 5) {
						// Column 5 / Colonne 5
{
if (cellField2x5.getText().length() > 0) {
matrice += " " + cellField2x5.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField2x6.getText().length() > 0) {
matrice += " " + cellField2x6.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 7) {
						// Column 7 / Colonne 7
{
if (cellField2x7.getText().length() > 0) {
matrice += " " + cellField2x7.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 8) {
						// Column 8 / Colonne 8
{
if (cellField2x8.getText().length() > 0) {
matrice += " " + cellField2x8.getText();
} else {
matrice += " ´" + ",";
}
}
								}
								// From row 2 on, a row is followed by " `@" when inputSize
								// says a further row will be written.
								// Otherwise it is followed by the closing symbol, with no
								// space in front.
								if (inputSize >= 3) {
									// Row 2 of a 7x7 or 8x8 grid is followed by the row break,
									// because inputSize promises row 3.
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							} else {
								// Row 2 of a 6x6 grid. The same inputSize test chooses between the
								// row break and the closing symbol.
								if (inputSize >= 3) {
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							}
						} else {
							if (inputSize >= 3) {
								matrice += " `@";
							} else {
								matrice += delimiter;
							}
						}
					} else {
						if (inputSize >= 3) {
							matrice += " `@";
						} else {
							matrice += delimiter;
						}
					}
				} else {
					if (inputSize >= 3) {
						matrice += " `@";
					} else {
						matrice += delimiter;
					}
				}
			} else {
				// Only a 2x2 grid reaches the closing symbol here. Row 2 is then the last row, and
				// the string ends right after its second cell.
				if (inputSize >= 3) {
					matrice += " `@";
				} else {
					matrice += delimiter;
				}
			}
		}
		// Row 3 is written only for inputSize 3 and up, matching the row gating in
		// findEmptyCellError.
		if (inputSize >= 3) {
			// Line 3 / Ligne 3
			// Column 1 / Colonne 1
{
if (cellField3x1.getText().length() > 0) {
matrice += " " + cellField3x1.getText();
} else {
matrice += " ´" + ",";
}
}
			// Column 2 / Colonne 2
{
if (cellField3x2.getText().length() > 0) {
matrice += " " + cellField3x2.getText();
} else {
matrice += " ´" + ",";
}
}
			if (shownSize >= 3) {
				// Column 3 / Colonne 3
{
if (cellField3x3.getText().length() > 0) {
matrice += " " + cellField3x3.getText();
} else {
matrice += " ´" + ",";
}
}
				if (shownSize >= 4) {
					// Column 4 / Colonne 4
{
if (cellField3x4.getText().length() > 0) {
matrice += " " + cellField3x4.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 5) {
						// Column 5 / Colonne 5
{
if (cellField3x5.getText().length() > 0) {
matrice += " " + cellField3x5.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField3x6.getText().length() > 0) {
matrice += " " + cellField3x6.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 7) {
						// Column 7 / Colonne 7
{
if (cellField3x7.getText().length() > 0) {
matrice += " " + cellField3x7.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 8) {
						// Column 8 / Colonne 8
{
if (cellField3x8.getText().length() > 0) {
matrice += " " + cellField3x8.getText();
} else {
matrice += " ´" + ",";
}
}
								}
								// Row 3 ends with the row break only when row 4 will follow. For a
								// 3x3 grid, inputSize is 3 and the closing symbol ends the string.
								if (inputSize >= 4) {
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							} else {
								if (inputSize >= 4) {
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							}
						} else {
							if (inputSize >= 4) {
								matrice += " `@";
							} else {
								matrice += delimiter;
							}
						}
					} else {
						if (inputSize >= 4) {
							matrice += " `@";
						} else {
							matrice += delimiter;
						}
					}
				} else {
					if (inputSize >= 4) {
						matrice += " `@";
					} else {
						matrice += delimiter;
					}
				}
			} else {
				if (inputSize >= 4) {
					matrice += " `@";
				} else {
					matrice += delimiter;
				}
			}
			// Row 4 is written for sizes 4x4 and up. Its ending depends on whether inputSize
			// reaches 5.
			if (inputSize >= 4) {
				// Line 4 / Ligne 4
				// Column 1 / Colonne 1
{
if (cellField4x1.getText().length() > 0) {
matrice += " " + cellField4x1.getText();
} else {
matrice += " ´" + ",";
}
}
				// Column 2 / Colonne 2
{
if (cellField4x2.getText().length() > 0) {
matrice += " " + cellField4x2.getText();
} else {
matrice += " ´" + ",";
}
}
				if (shownSize >= 3) {
					// Column 3 / Colonne 3
{
if (cellField4x3.getText().length() > 0) {
matrice += " " + cellField4x3.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 4) {
						// Column 4 / Colonne 4
{
if (cellField4x4.getText().length() > 0) {
matrice += " " + cellField4x4.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 5) {
							// Column 5 / Colonne 5
{
if (cellField4x5.getText().length() > 0) {
matrice += " " + cellField4x5.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField4x6.getText().length() > 0) {
matrice += " " + cellField4x6.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 7) {
						// Column 7 / Colonne 7
{
if (cellField4x7.getText().length() > 0) {
matrice += " " + cellField4x7.getText();
} else {
matrice += " ´" + ",";
}
}
									if (shownSize >= 8) {
									// Column 8 / Colonne 8
{
if (cellField4x8.getText().length() > 0) {
matrice += " " + cellField4x8.getText();
} else {
matrice += " ´" + ",";
}
}
									}
									// Row 4 is the last row exactly when inputSize is 4, and the
									// closing symbol is then appended with no space.
									if (inputSize >= 5) {
										matrice += " `@";
									} else {
										matrice += delimiter;
									}
								} else {
									if (inputSize >= 5) {
										matrice += " `@";
									} else {
										matrice += delimiter;
									}
								}
							} else {
								if (inputSize >= 5) {
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							}
						} else {
							if (inputSize >= 5) {
								matrice += " `@";
							} else {
								matrice += delimiter;
							}
						}
					} else {
						if (inputSize >= 5) {
							matrice += " `@";
						} else {
							matrice += delimiter;
						}
					}
				} else {
					if (inputSize >= 5) {
						matrice += " `@";
					} else {
						matrice += delimiter;
					}
				}
				// Row 5 is written for sizes 5x5 and up. It ends with the row break if inputSize
				// reaches 6.
				if (inputSize >= 5) {
					// Line 5 / Ligne 5
					// Column 1 / Colonne 1
{
if (cellField5x1.getText().length() > 0) {
matrice += " " + cellField5x1.getText();
} else {
matrice += " ´" + ",";
}
}
					// Column 2 / Colonne 2
{
if (cellField5x2.getText().length() > 0) {
matrice += " " + cellField5x2.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 3) {
						// Column 3 / Colonne 3
{
if (cellField5x3.getText().length() > 0) {
matrice += " " + cellField5x3.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 4) {
							// Column 4 / Colonne 4
{
if (cellField5x4.getText().length() > 0) {
matrice += " " + cellField5x4.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 5) {
								// Column 5 / Colonne 5
{
if (cellField5x5.getText().length() > 0) {
matrice += " " + cellField5x5.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField5x6.getText().length() > 0) {
matrice += " " + cellField5x6.getText();
} else {
matrice += " ´" + ",";
}
}
									if (shownSize >= 7) {
						// Column 7 / Colonne 7
{
if (cellField5x7.getText().length() > 0) {
matrice += " " + cellField5x7.getText();
} else {
matrice += " ´" + ",";
}
}
										if (shownSize >= 8) {
									// Column 8 / Colonne 8
{
if (cellField5x8.getText().length() > 0) {
matrice += " " + cellField5x8.getText();
} else {
matrice += " ´" + ",";
}
}
										}
										// For a 5x5 grid, inputSize is 5, so this appends the
										// closing symbol and nothing more is written.
										if (inputSize >= 6) {
											matrice += " `@";
										} else {
											matrice += delimiter;
										}
									} else {
										if (inputSize >= 6) {
											matrice += " `@";
										} else {
											matrice += delimiter;
										}
									}
								} else {
									if (inputSize >= 6) {
										matrice += " `@";
									} else {
										matrice += delimiter;
									}
								}
							} else {
								if (inputSize >= 6) {
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							}
						} else {
							if (inputSize >= 6) {
								matrice += " `@";
							} else {
								matrice += delimiter;
							}
						}
					} else {
						if (inputSize >= 6) {
							matrice += " `@";
						} else {
							matrice += delimiter;
						}
					}
					// Row 6 is written for sizes 6x6 and up. Its ending depends on inputSize
					// reaching 7.
					if (inputSize >= 6) {
						// Line 6 / Ligne 6
						// Column 1 / Colonne 1
{
if (cellField6x1.getText().length() > 0) {
matrice += " " + cellField6x1.getText();
} else {
matrice += " ´" + ",";
}
}
					// Column 2 / Colonne 2
{
if (cellField6x2.getText().length() > 0) {
matrice += " " + cellField6x2.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 3) {
						// Column 3 / Colonne 3
{
if (cellField6x3.getText().length() > 0) {
matrice += " " + cellField6x3.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 4) {
							// Column 4 / Colonne 4
{
if (cellField6x4.getText().length() > 0) {
matrice += " " + cellField6x4.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 5) {
								// Column 5 / Colonne 5
{
if (cellField6x5.getText().length() > 0) {
matrice += " " + cellField6x5.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField6x6.getText().length() > 0) {
matrice += " " + cellField6x6.getText();
} else {
matrice += " ´" + ",";
}
}
									if (shownSize >= 7) {
						// Column 7 / Colonne 7
{
if (cellField6x7.getText().length() > 0) {
matrice += " " + cellField6x7.getText();
} else {
matrice += " ´" + ",";
}
}
										if (shownSize >= 8) {
									// Column 8 / Colonne 8
{
if (cellField6x8.getText().length() > 0) {
matrice += " " + cellField6x8.getText();
} else {
matrice += " ´" + ",";
}
}
										}
										// For a 6x6 grid, row 6 is the last row, so the closing
										// symbol is appended.
										if (inputSize >= 7) {
											matrice += " `@";
										} else {
											matrice += delimiter;
										}
									} else {
										if (inputSize >= 7) {
											matrice += " `@";
										} else {
											matrice += delimiter;
										}
									}
								} else {
									if (inputSize >= 7) {
										matrice += " `@";
									} else {
										matrice += delimiter;
									}
								}
							} else {
								if (inputSize >= 7) {
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							}
						} else {
							if (inputSize >= 7) {
								matrice += " `@";
							} else {
								matrice += delimiter;
							}
						}
					} else {
						if (inputSize >= 7) {
							matrice += " `@";
						} else {
							matrice += delimiter;
						}
					}
						// Row 7 is written only when inputSize is at least 7. It sits inside the
						// row 6 block, which also holds for those sizes.
						if (inputSize >= 7) {
							// Line 7 / Ligne 7
							// Column 1 / Colonne 1
{
if (cellField7x1.getText().length() > 0) {
matrice += " " + cellField7x1.getText();
} else {
matrice += " ´" + ",";
}
}
					// Column 2 / Colonne 2
{
if (cellField7x2.getText().length() > 0) {
matrice += " " + cellField7x2.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 3) {
						// Column 3 / Colonne 3
{
if (cellField7x3.getText().length() > 0) {
matrice += " " + cellField7x3.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 4) {
							// Column 4 / Colonne 4
{
if (cellField7x4.getText().length() > 0) {
matrice += " " + cellField7x4.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 5) {
								// Column 5 / Colonne 5
{
if (cellField7x5.getText().length() > 0) {
matrice += " " + cellField7x5.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField7x6.getText().length() > 0) {
matrice += " " + cellField7x6.getText();
} else {
matrice += " ´" + ",";
}
}
									if (shownSize >= 7) {
							// Column 7 / Colonne 7
{
if (cellField7x7.getText().length() > 0) {
matrice += " " + cellField7x7.getText();
} else {
matrice += " ´" + ",";
}
}
										if (shownSize >= 8) {
									// Column 8 / Colonne 8
{
if (cellField7x8.getText().length() > 0) {
matrice += " " + cellField7x8.getText();
} else {
matrice += " ´" + ",";
}
}
										}
										// Row 7 of an 8x8 grid is followed by the row break. For a
										// 7x7 grid it gets the closing symbol.
										if (inputSize >= 8) {
											matrice += " `@";
										} else {
											matrice += delimiter;
										}
									} else {
										if (inputSize >= 8) {
											matrice += " `@";
										} else {
											matrice += delimiter;
										}
									}
								} else {
									if (inputSize >= 8) {
										matrice += " `@";
									} else {
										matrice += delimiter;
									}
								}
							} else {
								if (inputSize >= 8) {
									matrice += " `@";
								} else {
									matrice += delimiter;
								}
							}
						} else {
							if (inputSize >= 8) {
								matrice += " `@";
							} else {
								matrice += delimiter;
							}
						}
					} else {
						if (inputSize >= 8) {
							matrice += " `@";
						} else {
							matrice += delimiter;
						}
					}
						// Row 8 is written only for the 8x8 size, and every branch below ends it
						// with the closing symbol.
						if (inputSize >= 8) {
							// Line 8 / Ligne 8
							// Column 1 / Colonne 1
{
if (cellField8x1.getText().length() > 0) {
matrice += " " + cellField8x1.getText();
} else {
matrice += " ´" + ",";
}
}
					// Column 2 / Colonne 2
{
if (cellField8x2.getText().length() > 0) {
matrice += " " + cellField8x2.getText();
} else {
matrice += " ´" + ",";
}
}
					if (shownSize >= 3) {
						// Column 3 / Colonne 3
{
if (cellField8x3.getText().length() > 0) {
matrice += " " + cellField8x3.getText();
} else {
matrice += " ´" + ",";
}
}
						if (shownSize >= 4) {
							// Column 4 / Colonne 4
{
if (cellField8x4.getText().length() > 0) {
matrice += " " + cellField8x4.getText();
} else {
matrice += " ´" + ",";
}
}
							if (shownSize >= 5) {
								// Column 5 / Colonne 5
{
if (cellField8x5.getText().length() > 0) {
matrice += " " + cellField8x5.getText();
} else {
matrice += " ´" + ",";
}
}
								if (shownSize >= 6) {
						// Column 6 / Colonne 6
{
if (cellField8x6.getText().length() > 0) {
matrice += " " + cellField8x6.getText();
} else {
matrice += " ´" + ",";
}
}
									if (shownSize >= 7) {
						// Column 7 / Colonne 7
{
if (cellField8x7.getText().length() > 0) {
matrice += " " + cellField8x7.getText();
} else {
matrice += " ´" + ",";
}
}
										if (shownSize >= 8) {
									// Column 8 / Colonne 8
{
if (cellField8x8.getText().length() > 0) {
matrice += " " + cellField8x8.getText();
} else {
matrice += " ´" + ",";
}
}
										}
										// Row 8 is always the last row, so it ends with the
										// closing symbol.
										matrice += delimiter;
									} else {
										// The closing symbol for a row 8 that stopped before
										// column 8; each of these else branches ends the string
										// the same way.
										matrice += delimiter;
									}
								} else {
									matrice += delimiter;
								}
							} else {
								matrice += delimiter;
							}
						} else {
							matrice += delimiter;
						}
					} else {
						matrice += delimiter;
					}
						}
						}
					}
				}
			}
		}
		// The frame is disposed before insertion. All cell text has already been copied into
		// matrice, so nothing below reads the fields.
		dispose();
		// The TextLine is built over the editor and caret position captured at the start of this
		// method.
		TextLine line = new TextLine(editor, caretPos);
		// The finished string goes in as a single insertion at that caret position.
		line.insertAtCaret(matrice);
	}

	/**
	 * Action lors de l'appui sur une touche<br>
	 * <br>
	 * Action when a key is pressed
	 * @param event event to handle<br>événement à gérer
	 */
	@Override
	public final void keyPressed(KeyEvent event) {
		// The key code is used to detect Enter and Escape. The braille handling below uses the
		// typed character instead.
		int key = event.getKeyCode();
		// Enter on a focused button becomes doClick(0), which fires actionPerformed, so keyboard
		// and mouse use one code path. The 0 means the button is shown pressed for no time.
		if (key == KeyEvent.VK_ENTER) {
			if (event.getSource() == okButton) {
				okButton.doClick(0);
			} else if (event.getSource() == cancelButton) {
				cancelButton.doClick(0);
			} else if (event.getSource() == validateButton) {
				validateButton.doClick(0);
			} else {
				// Enter from a cell field runs the same check-and-submit steps as the validate
				// action, without going through the button.
				String errMessage = findEmptyCellError();
				if (errMessage.length() == 0) {
					submitMatrix();
				} else {
					String title = messages.getString("AideSaisie.Input.Error");
					int flag = JOptionPane.ERROR_MESSAGE;
					JOptionPane.showMessageDialog(this, errMessage, title, flag);
				}
			}
		} else if (key == KeyEvent.VK_ESCAPE) {
			// Escape from any component with this listener closes the frame without inserting
			// anything, the same as Cancel.
			dispose();
		}
		// Braille tracking runs after the Enter and Escape handling, even when dispose() has just
		// been called. The mode flag is read on every key, so a mode change takes effect on the
		// next key.
		if (Main.brailleKeyboardMode) {
			// For these letter keys, getKeyChar on a press event returns the character typed,
			// which the switch compares against the eight dot letters.
			char keyChar = event.getKeyChar();
			// Letters map to dot flags as m→0, q→1, l→2, k→3, j→4, s→5, d→6, f→7, which gives the
			// weights 128, 64, 32, 16, 8, 4, 2 and 1 used in keyReleased. The first press of one of
			// these letters adds one to the held count; its auto-repeats add nothing. Matching is
			// on the typed character and is case-sensitive, so uppercase letters are not counted.
			switch (keyChar) {
				case 's' :
					if (!keyHeldFlags[5]) keyHeldCount++;
					keyHeldFlags[5] = true;
					break;
				case 'd' :
					if (!keyHeldFlags[6]) keyHeldCount++;
					keyHeldFlags[6] = true;
					break;
				case 'f' :
					if (!keyHeldFlags[7]) keyHeldCount++;
					keyHeldFlags[7] = true;
					break;
				case 'j' :
					if (!keyHeldFlags[4]) keyHeldCount++;
					keyHeldFlags[4] = true;
					break;
				case 'k' :
					if (!keyHeldFlags[3]) keyHeldCount++;
					keyHeldFlags[3] = true;
					break;
				case 'l' :
					if (!keyHeldFlags[2]) keyHeldCount++;
					keyHeldFlags[2] = true;
					break;
				case 'm' :
					if (!keyHeldFlags[0]) keyHeldCount++;
					keyHeldFlags[0] = true;
					break;
				case 'q' :
					if (!keyHeldFlags[1]) keyHeldCount++;
					keyHeldFlags[1] = true;
					break;
			}
		}
	}

	/**
	 * Action lors du relâchement d'une touche<br>
	 * <br>
	 * Action when a key is released
	 * @param event event to handle<br>événement à gérer
	 */
	@Override
	public final void keyReleased(KeyEvent event) {
		// The character is read before the mode test, but it is used only when braille mode is on.
		char keyChar = event.getKeyChar();		
		if (Main.brailleKeyboardMode) {
			// Only the eight dot letters decrease the held count. Releasing any other key leaves
			// the chord state unchanged.
			if (keyChar == 's' || keyChar == 'd' || keyChar == 'f' || keyChar == 'j' || keyChar == 'k' || keyChar == 'l' || keyChar == 'm'
							|| keyChar == 'q') {
				// The chord fires when the last held dot key is released. Pressing s and d raises
				// the count to 2; releasing s brings it to 1 and nothing happens; releasing d
				// brings it to 0 and both flags are encoded. The <= test also fires if the count
				// has dropped below zero, as when a release arrives whose press was not counted.
				if (--keyHeldCount <= 0) {
					// Each flag index i contributes weight 2^(7−i). Holding m and f gives 128 + 1
					// = 129, and s with d gives 4 + 2 = 6, so a chord's value lies in 1 to 255.
					int encodeResult = 0;
					for (int i = 0; i < keyHeldFlags.length; i++) {
						if (keyHeldFlags[i]) {
							// Math.pow returns a double, and the cast is exact because the weights
							// are powers of two no larger than 128.
							encodeResult += (int) Math.pow(2, keyHeldFlags.length - i - 1);
							// Flags are cleared as they are read, so the next chord starts empty.
							// The count is not reset here; it stays at zero or below.
							keyHeldFlags[i] = false;
						}
					}
					// A value of 0 means no flag was set, for example after a release whose press
					// was not counted, and then nothing is looked up or inserted.
					if (encodeResult > 0) {
						try {
							// The braille table is reloaded from the classpath for every chord; no
							// copy is kept between chords.
							Properties prop = new Properties();
							ClassLoader loader = getClass().getClassLoader();
							InputStream brParam = loader.getResourceAsStream("TbFr2007.properties");
							// If the resource is not found, the stream is null and this load
							// throws. The catch below prints the exception, and nothing is
							// inserted.
							prop.load(brParam);
							brParam.close();
							// The string returned by Main.toDotCode for the 0–255 chord value is
							// the key looked up in the properties table.
							String code = Main.toDotCode(encodeResult);
							// A code with no entry yields the empty default, which makes the parse
							// below throw and skips the insertion through the catch.
							String braille = prop.getProperty(code, "");
							// The table value must be a decimal character code. It is parsed and
							// cast to a single char.
							char brailleChar = (char) Integer.parseInt(braille);
							String toInsert = Character.toString(brailleChar);
							// The component that produced the release decides the target. A
							// release on a button or the combo computes the chord but inserts
							// nothing.
							Component source = event.getComponent();
							if (source instanceof JTextField) {
								JTextField field = (JTextField) source;
								String fieldText = field.getText();
								int position = field.getCaretPosition();
								// The character is spliced in at the caret by rebuilding the whole
								// text. With caret 2 in "12|34", the field becomes the first two
								// characters, the new character, then "34". Any selected text is
								// left in place, not replaced.
								field.setText(fieldText.substring(0, position) + toInsert + fieldText.substring(position, fieldText.length()));
								// Moves the caret to just after the inserted character, so
								// consecutive chords are typed one after another.
								field.setCaretPosition(position + 1);
							}
						} catch (Exception exception) {
							// Any failure during lookup or insertion is printed and the event
							// ends. The flags were already cleared, so the next chord starts
							// fresh.
							exception.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * Ecouteur de touche non géré
	 * @param event Evénement en cours d'utilisation
	 */
	@Override
	public final void keyTyped(KeyEvent event) {

	}
}
