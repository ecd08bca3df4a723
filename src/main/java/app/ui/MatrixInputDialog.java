/*
 * Builds a window in which the user names a matrix, picks one of two delimiter captions and a size
 * of up to eight rows by eight columns, then types the cell values, which are joined into one
 * string and inserted into the main editor. The constructor lays out every row panel but keeps all
 * 64 cell label and field pairs hidden. Pressing OK shows the top-left block that matches the
 * chosen size, locks the header controls and copies the size into columnCount and lineCount.
 * Validate, or Enter in a cell, runs validateInput; on success submitFormula builds the text,
 * disposes the window and passes the text to TextLine at the caret offset read from Main. When
 * Main.brailleKeyboardMode is on, keyPressed and keyReleased share two static fields that gather
 * eight letter keys into a chord, look its scan code up in a properties resource and insert one
 * character into the text field where the key was released.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.io.InputStream;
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
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import app.editor.TextLine;
import app.focus.ComponentFocusPolicy;

/**
 * The frame is its own ActionListener for typeCombo and the three buttons, and its own KeyListener
 * for the name field, every cell field and the three buttons. Each handler therefore tells
 * components apart by comparing the event source against the fields below. Nothing in the class
 * stores the result it builds: the text goes straight to the editor through TextLine, and the
 * window disposes itself.
 */
public final class MatrixInputDialog extends JFrame
implements  ActionListener,
			KeyListener
{
	/**
	 * Taken from Main.bundle in the constructor. Every caption and message comes from this
	 * bundle, so a missing key throws MissingResourceException while the dialog is being built or
	 * used.
	 */
	private ResourceBundle messages;
	
	/**
	 * Content pane of the frame, laid out with GridBagLayout. The name and type panels share grid
	 * row 0, the size panel spans grid row 1, the eight row panels take grid rows 3 to 10 and the
	 * Validate/Cancel panel takes grid row 11. No component is placed in grid row 2.
	 */
	private JPanel		contentPanel;
    private JLabel		nameLabel;
    /**
     * Optional matrix name. submitFormula writes it before the opening delimiter, followed by a
     * double quote, only when its text is non-empty. OK makes it read-only, so the name cannot
     * change once the cells are shown.
     */
    private JTextField	nameField;
    private JLabel		equalsLabel;
    private JLabel		typeLabel;
    /**
     * Holds two captions taken from the bundle. submitFormula does not use the selected index: it
     * searches the selected caption's text for fixed substrings. The delimiters therefore depend
     * on how the bundle words these two captions.
     */
    private JComboBox	typeCombo;
    private JLabel		lineCountLabel;
    /**
     * Items "1" to "8", so the selected index runs from 0 to 7 and the row count is the index plus
     * one. actionPerformed reads the index both to show rows and to set lineCount. No listener is
     * registered on this combo, so changing it has no effect until OK is pressed.
     */
    private JComboBox	lineCountCombo;
    private JLabel		columnCountLabel;
    /**
     * Same scheme as lineCountCombo: items "1" to "8", with the column count equal to the selected
     * index plus one, read only when OK is pressed.
     */
    private JComboBox	columnCountCombo;
    
    /**
     * Zero until OK is pressed, then 1 to 8. validateInput and submitFormula use it to decide how
     * many cells of each row they read. Cells beyond it are never read, even if they hold text.
     */
    private int columnCount = 0;
    /**
     * Zero until OK is pressed, then 1 to 8. keyPressed treats zero as "size not yet confirmed",
     * so Enter in the name field triggers OK instead of validation. validateInput runs its checks
     * only when this is above zero.
     */
    private int lineCount = 0;
    
    /**
     * Confirms the size. It is the only control that reveals cells, and it disables itself after
     * one use.
     */
    private JButton 	okButton;
    // Input cells
    private JLabel		cell11Label;
    /**
     * Cells are named cellRCField and cellRCLabel, with R the row and C the column, both from 1 to
     * 8. No array holds them, so the constructor, actionPerformed, validateInput, submitFormula
     * and the focus order list each name every cell by hand. A change to the grid size or to cell
     * handling must be repeated in all five places, in the same row and column order.
     */
    private JTextField	cell11Field;
    private JLabel		cell12Label;
    private JTextField	cell12Field;
    private JLabel		cell13Label;
    private JTextField	cell13Field;
    private JLabel		cell14Label;
    private JTextField	cell14Field;
    private JLabel		cell15Label;
    private JTextField	cell15Field;
    private JLabel		cell16Label;
    private JTextField	cell16Field;
    private JLabel		cell17Label;
    private JTextField	cell17Field;
    private JLabel		cell18Label;
    private JTextField	cell18Field;
    private JLabel		cell21Label;
    private JTextField	cell21Field;
    private JLabel		cell22Label;
    private JTextField	cell22Field;
    private JLabel		cell23Label;
    private JTextField	cell23Field;
    private JLabel		cell24Label;
    private JTextField	cell24Field;
    private JLabel		cell25Label;
    private JTextField	cell25Field;
    private JLabel		cell26Label;
    private JTextField	cell26Field;
    private JLabel		cell27Label;
    private JTextField	cell27Field;
    private JLabel		cell28Label;
    private JTextField	cell28Field;
    private JLabel		cell31Label;
    private JTextField	cell31Field;
    private JLabel		cell32Label;
    private JTextField	cell32Field;
    private JLabel		cell33Label;
    private JTextField	cell33Field;
    private JLabel		cell34Label;
    private JTextField	cell34Field;
    private JLabel		cell35Label;
    private JTextField	cell35Field;
    private JLabel		cell36Label;
    private JTextField	cell36Field;
    private JLabel		cell37Label;
    private JTextField	cell37Field;
    private JLabel		cell38Label;
    private JTextField	cell38Field;
    private JLabel		cell41Label;
    private JTextField	cell41Field;
    private JLabel		cell42Label;
    private JTextField	cell42Field;
    private JLabel		cell43Label;
    private JTextField	cell43Field;
    private JLabel		cell44Label;
    private JTextField	cell44Field;
    private JLabel		cell45Label;
    private JTextField	cell45Field;
    private JLabel		cell46Label;
    private JTextField	cell46Field;
    private JLabel		cell47Label;
    private JTextField	cell47Field;
    private JLabel		cell48Label;
    private JTextField	cell48Field;
    private JLabel		cell51Label;
    private JTextField	cell51Field;
    private JLabel		cell52Label;
    private JTextField	cell52Field;
    private JLabel		cell53Label;
    private JTextField	cell53Field;
    private JLabel		cell54Label;
    private JTextField	cell54Field;
    private JLabel		cell55Label;
    private JTextField	cell55Field;
    private JLabel		cell56Label;
    private JTextField	cell56Field;
    private JLabel		cell57Label;
    private JTextField	cell57Field;
    private JLabel		cell58Label;
    private JTextField	cell58Field;
    private JLabel		cell61Label;
    private JTextField	cell61Field;
    private JLabel		cell62Label;
    private JTextField	cell62Field;
    private JLabel		cell63Label;
    private JTextField	cell63Field;
    private JLabel		cell64Label;
    private JTextField	cell64Field;
    private JLabel		cell65Label;
    private JTextField	cell65Field;
    private JLabel		cell66Label;
    private JTextField	cell66Field;
    private JLabel		cell67Label;
    private JTextField	cell67Field;
    private JLabel		cell68Label;
    private JTextField	cell68Field;
    private JLabel		cell71Label;
    private JTextField	cell71Field;
    private JLabel		cell72Label;
    private JTextField	cell72Field;
    private JLabel		cell73Label;
    private JTextField	cell73Field;
    private JLabel		cell74Label;
    private JTextField	cell74Field;
    private JLabel		cell75Label;
    private JTextField	cell75Field;
    private JLabel		cell76Label;
    private JTextField	cell76Field;
    private JLabel		cell77Label;
    private JTextField	cell77Field;
    private JLabel		cell78Label;
    private JTextField	cell78Field;
    private JLabel		cell81Label;
    private JTextField	cell81Field;
    private JLabel		cell82Label;
    private JTextField	cell82Field;
    private JLabel		cell83Label;
    private JTextField	cell83Field;
    private JLabel		cell84Label;
    private JTextField	cell84Field;
    private JLabel		cell85Label;
    private JTextField	cell85Field;
    private JLabel		cell86Label;
    private JTextField	cell86Field;
    private JLabel		cell87Label;
    private JTextField	cell87Field;
    private JLabel		cell88Label;
    private JTextField	cell88Field;
    
    /**
     * Starts hidden and becomes visible only when OK is pressed. Its click, or Enter while it has
     * focus, runs validateInput and then submitFormula when no error is returned.
     */
    private JButton 	validateButton;
    /**
     * Closes the window through dispose without inserting anything. It is visible from the start,
     * so the dialog can be left before the size is chosen.
     */
    private JButton		cancelButton;
    
    /**
     * Static, so every instance of the dialog uses the same array. Entry i is set by the letter
     * bound to it in keyPressed. In the scan code built by keyReleased it weighs 2 to the power (7
     * - i): entry 0 is worth 128 and entry 7 is worth 1. keyReleased clears each entry it counts.
     */
    private static boolean[] keyBits = new boolean[8];
	/**
	 * Static like keyBits. keyPressed adds one only when a letter's bit goes from clear to set, so
	 * a held key that repeats its press event is counted once. keyReleased subtracts one on every
	 * release of the eight letters, and combines the chord when the count reaches zero or below.
	 */
	private static int pressedKeyCount = 0;
	
	/**
	 * Create the dialog
	 */
	public MatrixInputDialog()
	{
		// Main.bundle has to be loaded before the dialog is built. Every getString call below
		// throws MissingResourceException for an absent key, which would abort construction
		// partway through.
		messages = Main.bundle;
		setTitle(messages.getString("AideSaisie.Matrice.create"));
		setType(Window.Type.NORMAL);
		// Closing the window from its frame controls disposes it like Cancel and Escape do, so no
		// text reaches the editor on that path either.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Initial size for the header rows only. Once OK reveals cells, pack recomputes the size
		// from the visible components, so these width and height values apply only before then.
		setBounds(100, 100, 500, 160);
		URL imgUrl;
		// The icon is looked up at the classpath root through Main's class. The URL is passed to
		// ImageIcon without any check.
		imgUrl = Main.class.getResource("/logo.jpg");
		setIconImage(new ImageIcon(imgUrl).getImage());
		
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		// GridBagLayout keeps a copy of the constraints given with each add. This is why one
		// gbc_panel object can be changed and reused for every child panel without moving the
		// panels added before it.
		contentPanel.setLayout(new GridBagLayout());
		// Every field set on gbc_panel stays set for later adds. In particular, the gridwidth of 2
		// set for the size panel also applies to all eight row panels and to the button panel.
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.insets = new Insets(5, 5, 5, 5);
		
		//*** Panel name
		JPanel panelName = new JPanel();
		panelName.setLayout(new GridBagLayout());
		// Each inner panel has its own GridBagLayout and its own constraints object. Grid
		// coordinates here count within panelName, not within contentPanel.
		GridBagConstraints gbc_panelName = new GridBagConstraints();
		gbc_panelName.insets = new Insets(5, 5, 5, 5);
		// Name
		nameLabel = new JLabel(messages.getString("AideSaisie.Matrice.name"));
		gbc_panelName.gridx = 0;
		gbc_panelName.gridy = 0;
		panelName.add(nameLabel, gbc_panelName);
		nameField = new JTextField();
		// Four columns is a preferred width in characters for layout only. It does not limit how
		// much text the name can hold.
		nameField.setColumns(4);
		// Registering the dialog as key listener gives the name field Enter handling (OK before
		// the size is chosen, validation after), Escape to close, and braille chords when that
		// mode is on.
		nameField.addKeyListener(this);
		// Links the caption to the field so that assistive tools and mnemonics treat them as a
		// pair.
		nameLabel.setLabelFor(nameField);
		gbc_panelName.gridx = 0;
		gbc_panelName.gridy = 1;
		panelName.add(nameField, gbc_panelName);
		// Equals separator
		equalsLabel = new JLabel("=");
		gbc_panelName.gridx = 1;
		gbc_panelName.gridy = 1;
		panelName.add(equalsLabel, gbc_panelName);
		// Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 0;
		contentPanel.add(panelName, gbc_panel);

	     //*** Panel type crochet ou parentheses
		JPanel panelType = new JPanel();
		panelType.setLayout(new GridBagLayout());
		GridBagConstraints gbc_panelType = new GridBagConstraints();
		gbc_panelType.insets = new Insets(5, 5, 5, 5);
		typeLabel = new JLabel(messages.getString("AideSaisie.Matrice.type"));
		gbc_panelType.gridx = 0;
		gbc_panelType.gridy = 0;
		panelType.add(typeLabel, gbc_panelType);
	
		// Raw JComboBox holding two captions from the bundle. Adding the first item to an empty
		// combo selects it, so the selection is never empty when submitFormula reads it.
		typeCombo = new JComboBox();
		typeCombo.addItem(messages.getString("AideSaisie.Matrice.format2"));
		typeCombo.addItem(messages.getString("AideSaisie.Matrice.format3"));
		// A selection change reaches actionPerformed, but that method only reacts to the three
		// buttons, so the event matches no branch and changes nothing.
		typeCombo.addActionListener(this);
		typeLabel.setLabelFor(typeCombo);

		gbc_panelType.gridx = 0;
		gbc_panelType.gridy = 1;
		panelType.add(typeCombo, gbc_panelType);
		// Add panel
		gbc_panel.gridx = 1;
		gbc_panel.gridy = 0;
		contentPanel.add(panelType, gbc_panel);

		//*** Panel line and column count
		// Line
	    JPanel panelDims = new JPanel();
	    panelDims.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelDims = new GridBagConstraints();
	    gbc_panelDims.insets = new Insets(5, 5, 5, 5);
		lineCountLabel = new JLabel(messages.getString("AideSaisie.Matrice.nbLine"));
		gbc_panelDims.gridx = 0;
		gbc_panelDims.gridy = 0;
		panelDims.add(lineCountLabel, gbc_panelDims);
		
		// The first addItem selects "1", so the selected index starts at 0 and is never -1 in
		// practice. Each index k here means k + 1 rows when OK is pressed.
		lineCountCombo = new JComboBox();
		lineCountCombo.addItem("1");
		lineCountCombo.addItem("2");
		lineCountCombo.addItem("3");
		lineCountCombo.addItem("4");
		lineCountCombo.addItem("5");
		lineCountCombo.addItem("6");
		lineCountCombo.addItem("7");
		lineCountCombo.addItem("8");
		lineCountLabel.setLabelFor(lineCountCombo);
		gbc_panelDims.gridx = 0;
		gbc_panelDims.gridy = 1;
		panelDims.add(lineCountCombo, gbc_panelDims);
		// Column
		columnCountLabel = new JLabel(messages.getString("AideSaisie.Matrice.nbColumn"));
		gbc_panelDims.gridx = 1;
		gbc_panelDims.gridy = 0;
		panelDims.add(columnCountLabel, gbc_panelDims);
		
		// Same contents and selection start as lineCountCombo, giving column counts 1 to 8 from
		// indices 0 to 7.
		columnCountCombo = new JComboBox();
		columnCountCombo.addItem("1");
		columnCountCombo.addItem("2");
		columnCountCombo.addItem("3");
		columnCountCombo.addItem("4");
		columnCountCombo.addItem("5");
		columnCountCombo.addItem("6");
		columnCountCombo.addItem("7");
		columnCountCombo.addItem("8");
		columnCountLabel.setLabelFor(columnCountCombo);
		gbc_panelDims.gridx = 1;
		gbc_panelDims.gridy = 1;
		panelDims.add(columnCountCombo, gbc_panelDims);
		// Button
		okButton = new JButton(messages.getString("Menu.name.ok"));
		okButton.addActionListener(this);
		// Needed so that Enter, and not only the space bar, activates the button while it has
		// focus.
		okButton.addKeyListener(this);
		gbc_panelDims.gridx = 2;
		gbc_panelDims.gridy = 1;
		panelDims.add(okButton, gbc_panelDims);
		// Add panel
		gbc_panel.gridwidth = 2;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 1;
		contentPanel.add(panelDims, gbc_panel);

		//*** Panel line 1
	    JPanel panelLine1 = new JPanel();
	    panelLine1.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine1 = new GridBagConstraints();
	    gbc_panelLine1.insets = new Insets(5, 5, 5, 5);
		
	    // Cell 11
	    cell11Label = new JLabel("<html>"+
	    							messages.getString("AideSaisie.Matrice.line") +
	    							" 1<br>"+
	    							messages.getString("AideSaisie.Matrice.column") +
	    							" 1</html>");
	    // Every cell label and field starts hidden. Only actionPerformed makes them visible, and
	    // only for the block that matches the chosen size.
	    cell11Label.setVisible(false);
	    gbc_panelLine1.gridx = 0;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell11Label, gbc_panelLine1);
	    // Cell fields accept free text. validateInput only tests whether the text is empty, and
	    // submitFormula copies non-empty text unchanged.
	    cell11Field = new JTextField();
	    cell11Field.setVisible(false);
	    // Four columns sets only the preferred width, so longer values still fit and scroll inside
	    // the field.
	    cell11Field.setColumns(4);
	    // Each cell needs the dialog as key listener so that Enter submits and Escape closes from
	    // inside the grid, and so that braille chords can be inserted into it.
	    cell11Field.addKeyListener(this);
	    // Pairs the two-line caption with its field so that the position is announced with the
	    // field.
	    cell11Label.setLabelFor(cell11Field);
	    gbc_panelLine1.gridx = 0;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell11Field, gbc_panelLine1);
	 // Cell 12
	    cell12Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 1<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell12Label.setVisible(false);
	    gbc_panelLine1.gridx = 1;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell12Label, gbc_panelLine1);
	    cell12Field = new JTextField();
	    cell12Field.setVisible(false);
	    cell12Field.setColumns(4);
	    cell12Field.addKeyListener(this);
	    cell12Label.setLabelFor(cell12Field);
	    gbc_panelLine1.gridx = 1;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell12Field, gbc_panelLine1);
	 // Cell 13
	    cell13Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 1<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell13Label.setVisible(false);
	    gbc_panelLine1.gridx = 2;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell13Label, gbc_panelLine1);
	    cell13Field = new JTextField();
	    cell13Field.setColumns(4);
	    cell13Field.addKeyListener(this);
	    cell13Label.setLabelFor(cell13Field);
	    // Calling setVisible before or after setColumns and setLabelFor makes no difference, so
	    // the changed order in this cell and the ones after it does not change the behaviour.
	    cell13Field.setVisible(false);
	    gbc_panelLine1.gridx = 2;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell13Field, gbc_panelLine1);
	    // Cell 14
	    cell14Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 1<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 4</html>");
	    cell14Label.setVisible(false);
	    gbc_panelLine1.gridx = 3;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell14Label, gbc_panelLine1);
	    cell14Field = new JTextField();
	    cell14Field.setColumns(4);
	    cell14Field.addKeyListener(this);
	    cell14Label.setLabelFor(cell14Field);
	    cell14Field.setVisible(false);
	    gbc_panelLine1.gridx = 3;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell14Field, gbc_panelLine1);
	    // Cell 15
	    cell15Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 1<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 5</html>");
	    cell15Label.setVisible(false);
	    gbc_panelLine1.gridx = 4;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell15Label, gbc_panelLine1);
	    cell15Field = new JTextField();
	    cell15Field.setColumns(4);
	    cell15Field.addKeyListener(this);
	    cell15Label.setLabelFor(cell15Field);
	    cell15Field.setVisible(false);
	    gbc_panelLine1.gridx = 4;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell15Field, gbc_panelLine1);
	    // Cell 16
	    cell16Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 1<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 6</html>");
	    cell16Label.setVisible(false);
	    gbc_panelLine1.gridx = 5;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell16Label, gbc_panelLine1);
	    cell16Field = new JTextField();
	    cell16Field.setColumns(4);
	    cell16Field.addKeyListener(this);
	    cell16Label.setLabelFor(cell16Field);
	    cell16Field.setVisible(false);
	    gbc_panelLine1.gridx = 5;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell16Field, gbc_panelLine1);
	    // Cell 17
	    cell17Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 1<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 7</html>");
	    cell17Label.setVisible(false);
	    gbc_panelLine1.gridx = 6;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell17Label, gbc_panelLine1);
	    cell17Field = new JTextField();
	    cell17Field.setColumns(4);
	    cell17Field.addKeyListener(this);
	    cell17Label.setLabelFor(cell17Field);
	    cell17Field.setVisible(false);
	    gbc_panelLine1.gridx = 6;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell17Field, gbc_panelLine1);
	    // Cell 18
	    cell18Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 1<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 8</html>");
	    cell18Label.setVisible(false);
	    gbc_panelLine1.gridx = 7;
		gbc_panelLine1.gridy = 0;
	    panelLine1.add(cell18Label, gbc_panelLine1);
	    cell18Field = new JTextField();
	    cell18Field.setColumns(4);
	    cell18Field.addKeyListener(this);
	    cell18Label.setLabelFor(cell18Field);
	    cell18Field.setVisible(false);
	    gbc_panelLine1.gridx = 7;
		gbc_panelLine1.gridy = 1;
	    panelLine1.add(cell18Field, gbc_panelLine1);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 3;
		contentPanel.add(panelLine1, gbc_panel);
		
		//*** Panel line 2
	    JPanel panelLine2 = new JPanel();
	    panelLine2.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine2 = new GridBagConstraints();
	    gbc_panelLine2.insets = new Insets(5, 5, 5, 5);
		// Cell 21
	    cell21Label = new JLabel("<html>"+
							messages.getString("AideSaisie.Matrice.line") +
							" 2<br>"+
							messages.getString("AideSaisie.Matrice.column") +
							" 1</html>");
	    cell21Label.setVisible(false);
	    gbc_panelLine2.gridx = 0;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell21Label, gbc_panelLine2);
	    cell21Field = new JTextField();
	    cell21Field.setVisible(false);
	    cell21Field.setColumns(4);
	    cell21Field.addKeyListener(this);
	    cell21Label.setLabelFor(cell21Field);
	    gbc_panelLine2.gridx = 0;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell21Field, gbc_panelLine2);
	 // Cell 22
	    cell22Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 2<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell22Label.setVisible(false);
	    gbc_panelLine2.gridx = 1;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell22Label, gbc_panelLine2);
	    cell22Field = new JTextField();
	    cell22Field.setVisible(false);
	    cell22Field.setColumns(4);
	    cell22Field.addKeyListener(this);
	    cell22Label.setLabelFor(cell22Field);
	    gbc_panelLine2.gridx = 1;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell22Field, gbc_panelLine2);
	 // Cell 23
	    cell23Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 2<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell23Label.setVisible(false);
	    gbc_panelLine2.gridx = 2;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell23Label, gbc_panelLine2);
	    cell23Field = new JTextField();
	    cell23Field.setColumns(4);
	    cell23Field.addKeyListener(this);
	    cell23Label.setLabelFor(cell23Field);
	    cell23Field.setVisible(false);
	    gbc_panelLine2.gridx = 2;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell23Field, gbc_panelLine2);
	 // Cell 24
	    cell24Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 2<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 4</html>");
	    cell24Label.setVisible(false);
	    gbc_panelLine2.gridx = 3;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell24Label, gbc_panelLine2);
	    cell24Field = new JTextField();
	    cell24Field.setColumns(4);
	    cell24Field.addKeyListener(this);
	    cell24Label.setLabelFor(cell24Field);
	    cell24Field.setVisible(false);
	    gbc_panelLine2.gridx = 3;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell24Field, gbc_panelLine2);
	    // Cell 25
	    cell25Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 2<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 5</html>");
	    cell25Label.setVisible(false);
	    gbc_panelLine2.gridx = 4;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell25Label, gbc_panelLine2);
	    cell25Field = new JTextField();
	    cell25Field.setColumns(4);
	    cell25Field.addKeyListener(this);
	    cell25Label.setLabelFor(cell25Field);
	    cell25Field.setVisible(false);
	    gbc_panelLine2.gridx = 4;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell25Field, gbc_panelLine2);
	    // Cell 26
	    cell26Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 2<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 6</html>");
	    cell26Label.setVisible(false);
	    gbc_panelLine2.gridx = 5;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell26Label, gbc_panelLine2);
	    cell26Field = new JTextField();
	    cell26Field.setColumns(4);
	    cell26Field.addKeyListener(this);
	    cell26Label.setLabelFor(cell26Field);
	    cell26Field.setVisible(false);
	    gbc_panelLine2.gridx = 5;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell26Field, gbc_panelLine2);
	    // Cell 27
	    cell27Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 2<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 7</html>");
	    cell27Label.setVisible(false);
	    gbc_panelLine2.gridx = 6;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell27Label, gbc_panelLine2);
	    cell27Field = new JTextField();
	    cell27Field.setColumns(4);
	    cell27Field.addKeyListener(this);
	    cell27Label.setLabelFor(cell27Field);
	    cell27Field.setVisible(false);
	    gbc_panelLine2.gridx = 6;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell27Field, gbc_panelLine2);
	    // Cell 28
	    cell28Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 2<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 8</html>");
	    cell28Label.setVisible(false);
	    gbc_panelLine2.gridx = 7;
		gbc_panelLine2.gridy = 0;
	    panelLine2.add(cell28Label, gbc_panelLine2);
	    cell28Field = new JTextField();
	    cell28Field.setColumns(4);
	    cell28Field.addKeyListener(this);
	    cell28Label.setLabelFor(cell28Field);
	    cell28Field.setVisible(false);
	    gbc_panelLine2.gridx = 7;
		gbc_panelLine2.gridy = 1;
	    panelLine2.add(cell28Field, gbc_panelLine2);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 4;
		contentPanel.add(panelLine2, gbc_panel);				
		
		//*** Panel line 3
	    JPanel panelLine3 = new JPanel();
	    panelLine3.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine3 = new GridBagConstraints();
	    gbc_panelLine3.insets = new Insets(5, 5, 5, 5);
		// Cell 31
	    cell31Label = new JLabel("<html>"+
							messages.getString("AideSaisie.Matrice.line") +
							" 3<br>"+
							messages.getString("AideSaisie.Matrice.column") +
							" 1</html>");
	    cell31Label.setVisible(false);
	    gbc_panelLine3.gridx = 0;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell31Label, gbc_panelLine3);
	    cell31Field = new JTextField();
	    cell31Field.setColumns(4);
	    cell31Field.addKeyListener(this);
	    cell31Label.setLabelFor(cell31Field);
	    cell31Field.setVisible(false);
	    gbc_panelLine3.gridx = 0;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell31Field, gbc_panelLine3);
	 // Cell 32
	    cell32Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 3<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell32Label.setVisible(false);
	    gbc_panelLine3.gridx = 1;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell32Label, gbc_panelLine3);
	    cell32Field = new JTextField();
	    cell32Field.setColumns(4);
	    cell32Field.addKeyListener(this);
	    cell32Label.setLabelFor(cell32Field);
	    cell32Field.setVisible(false);
	    gbc_panelLine3.gridx = 1;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell32Field, gbc_panelLine3);
	 // Cell 33
	    cell33Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 3<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell33Label.setVisible(false);
	    gbc_panelLine3.gridx = 2;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell33Label, gbc_panelLine3);
	    cell33Field = new JTextField();
	    cell33Field.setColumns(4);
	    cell33Field.addKeyListener(this);
	    cell33Label.setLabelFor(cell33Field);
	    cell33Field.setVisible(false);
	    gbc_panelLine3.gridx = 2;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell33Field, gbc_panelLine3);
	 // Cell 34
	    cell34Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 3<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 4</html>");
	    cell34Label.setVisible(false);
	    gbc_panelLine3.gridx = 3;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell34Label, gbc_panelLine3);
	    cell34Field = new JTextField();
	    cell34Field.setColumns(4);
	    cell34Field.addKeyListener(this);
	    cell34Label.setLabelFor(cell34Field);
	    cell34Field.setVisible(false);
	    gbc_panelLine3.gridx = 3;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell34Field, gbc_panelLine3);
	    // Cell 35
	    cell35Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 3<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 5</html>");
	    cell35Label.setVisible(false);
	    gbc_panelLine3.gridx = 4;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell35Label, gbc_panelLine3);
	    cell35Field = new JTextField();
	    cell35Field.setColumns(4);
	    cell35Field.addKeyListener(this);
	    cell35Label.setLabelFor(cell35Field);
	    cell35Field.setVisible(false);
	    gbc_panelLine3.gridx = 4;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell35Field, gbc_panelLine3);
	    // Cell 36
	    cell36Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 3<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 6</html>");
	    cell36Label.setVisible(false);
	    gbc_panelLine3.gridx = 5;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell36Label, gbc_panelLine3);
	    cell36Field = new JTextField();
	    cell36Field.setColumns(4);
	    cell36Field.addKeyListener(this);
	    cell36Label.setLabelFor(cell36Field);
	    cell36Field.setVisible(false);
	    gbc_panelLine3.gridx = 5;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell36Field, gbc_panelLine3);
	    // Cell 37
	    cell37Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 3<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 7</html>");
	    cell37Label.setVisible(false);
	    gbc_panelLine3.gridx = 6;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell37Label, gbc_panelLine3);
	    cell37Field = new JTextField();
	    cell37Field.setColumns(4);
	    cell37Field.addKeyListener(this);
	    cell37Label.setLabelFor(cell37Field);
	    cell37Field.setVisible(false);
	    gbc_panelLine3.gridx = 6;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell37Field, gbc_panelLine3);
	    // Cell 38
	    cell38Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 3<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 8</html>");
	    cell38Label.setVisible(false);
	    gbc_panelLine3.gridx = 7;
		gbc_panelLine3.gridy = 0;
	    panelLine3.add(cell38Label, gbc_panelLine3);
	    cell38Field = new JTextField();
	    cell38Field.setColumns(4);
	    cell38Field.addKeyListener(this);
	    cell38Label.setLabelFor(cell38Field);
	    cell38Field.setVisible(false);
	    gbc_panelLine3.gridx = 7;
		gbc_panelLine3.gridy = 1;
	    panelLine3.add(cell38Field, gbc_panelLine3);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 5;
		contentPanel.add(panelLine3, gbc_panel);		
				
		//*** Panel line 4
	    JPanel panelLine4 = new JPanel();
	    panelLine4.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine4 = new GridBagConstraints();
	    gbc_panelLine4.insets = new Insets(5, 5, 5, 5);
		// Cell 41
	    cell41Label = new JLabel("<html>"+
							messages.getString("AideSaisie.Matrice.line") +
							" 4<br>"+
							messages.getString("AideSaisie.Matrice.column") +
							" 1</html>");
	    cell41Label.setVisible(false);
	    gbc_panelLine4.gridx = 0;
		gbc_panelLine4.gridy = 0;
	    panelLine4.add(cell41Label, gbc_panelLine4);
	    cell41Field = new JTextField();
	    cell41Field.setColumns(4);
	    cell41Field.addKeyListener(this);
	    cell41Label.setLabelFor(cell41Field);
	    cell41Field.setVisible(false);
	    gbc_panelLine4.gridx = 0;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell41Field, gbc_panelLine4);
	 // Cell 42
	    cell42Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 4<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell42Label.setVisible(false);
	    gbc_panelLine4.gridx = 1;
		gbc_panelLine4.gridy = 0;
		panelLine4.add(cell42Label, gbc_panelLine4);
	    cell42Field = new JTextField();
	    cell42Field.setColumns(4);
	    cell42Field.addKeyListener(this);
	    cell42Label.setLabelFor(cell42Field);
	    cell42Field.setVisible(false);
	    gbc_panelLine4.gridx = 1;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell42Field, gbc_panelLine4);
	 // Cell 43
	    cell43Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 4<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell43Label.setVisible(false);
	    gbc_panelLine4.gridx = 2;
		gbc_panelLine4.gridy = 0;
		panelLine4.add(cell43Label, gbc_panelLine4);
	    cell43Field = new JTextField();
	    cell43Field.setColumns(4);
	    cell43Field.addKeyListener(this);
	    cell43Label.setLabelFor(cell43Field);
	    cell43Field.setVisible(false);
	    gbc_panelLine4.gridx = 2;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell43Field, gbc_panelLine4);
	 // Cell 44
	    cell44Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 4<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 4</html>");
	    cell44Label.setVisible(false);
	    gbc_panelLine4.gridx = 3;
		gbc_panelLine4.gridy = 0;
		panelLine4.add(cell44Label, gbc_panelLine4);
	    cell44Field = new JTextField();
	    cell44Field.setColumns(4);
	    cell44Field.addKeyListener(this);
	    cell44Label.setLabelFor(cell44Field);
	    cell44Field.setVisible(false);
	    gbc_panelLine4.gridx = 3;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell44Field, gbc_panelLine4);
	    // Cell 45
	    cell45Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 4<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 5</html>");
	    cell45Label.setVisible(false);
	    gbc_panelLine4.gridx = 4;
		gbc_panelLine4.gridy = 0;
		panelLine4.add(cell45Label, gbc_panelLine4);
	    cell45Field = new JTextField();
	    cell45Field.setColumns(4);
	    cell45Field.addKeyListener(this);
	    cell45Label.setLabelFor(cell45Field);
	    cell45Field.setVisible(false);
	    gbc_panelLine4.gridx = 4;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell45Field, gbc_panelLine4);
	    // Cell 46
	    cell46Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 4<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 6</html>");
	    cell46Label.setVisible(false);
	    gbc_panelLine4.gridx = 5;
		gbc_panelLine4.gridy = 0;
		panelLine4.add(cell46Label, gbc_panelLine4);
	    cell46Field = new JTextField();
	    cell46Field.setColumns(4);
	    cell46Field.addKeyListener(this);
	    cell46Label.setLabelFor(cell46Field);
	    cell46Field.setVisible(false);
	    gbc_panelLine4.gridx = 5;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell46Field, gbc_panelLine4);
	    // Cell 47
	    cell47Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 4<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 7</html>");
	    cell47Label.setVisible(false);
	    gbc_panelLine4.gridx = 6;
		gbc_panelLine4.gridy = 0;
		panelLine4.add(cell47Label, gbc_panelLine4);
	    cell47Field = new JTextField();
	    cell47Field.setColumns(4);
	    cell47Field.addKeyListener(this);
	    cell47Label.setLabelFor(cell47Field);
	    cell47Field.setVisible(false);
	    gbc_panelLine4.gridx = 6;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell47Field, gbc_panelLine4);
	    // Cell 48
	    cell48Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 4<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 8</html>");
	    cell48Label.setVisible(false);
	    gbc_panelLine4.gridx = 7;
		gbc_panelLine4.gridy = 0;
		panelLine4.add(cell48Label, gbc_panelLine4);
	    cell48Field = new JTextField();
	    cell48Field.setColumns(4);
	    cell48Field.addKeyListener(this);
	    cell48Label.setLabelFor(cell48Field);
	    cell48Field.setVisible(false);
	    gbc_panelLine4.gridx = 7;
		gbc_panelLine4.gridy = 1;
		panelLine4.add(cell48Field, gbc_panelLine4);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 6;
		contentPanel.add(panelLine4, gbc_panel);				
		
		//*** Panel line 5
	    JPanel panelLine5 = new JPanel();
	    panelLine5.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine5 = new GridBagConstraints();
	    gbc_panelLine5.insets = new Insets(5, 5, 5, 5);
		// Cell 51
	    cell51Label = new JLabel("<html>"+
							messages.getString("AideSaisie.Matrice.line") +
							" 5<br>"+
							messages.getString("AideSaisie.Matrice.column") +
							" 1</html>");
	    cell51Label.setVisible(false);
	    gbc_panelLine5.gridx = 0;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell51Label, gbc_panelLine5);
	    cell51Field = new JTextField();
	    cell51Field.setColumns(4);
	    cell51Field.addKeyListener(this);
	    cell51Label.setLabelFor(cell51Field);
	    cell51Field.setVisible(false);
	    gbc_panelLine5.gridx = 0;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell51Field, gbc_panelLine5);
	 // Cell 52
	    cell52Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 5<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell52Label.setVisible(false);
	    gbc_panelLine5.gridx = 1;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell52Label, gbc_panelLine5);
	    cell52Field = new JTextField();
	    cell52Field.setColumns(4);
	    cell52Field.addKeyListener(this);
	    cell52Label.setLabelFor(cell52Field);
	    cell52Field.setVisible(false);
	    gbc_panelLine5.gridx = 1;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell52Field, gbc_panelLine5);
	 // Cell 53
	    cell53Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 5<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell53Label.setVisible(false);
	    gbc_panelLine5.gridx = 2;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell53Label, gbc_panelLine5);
	    cell53Field = new JTextField();
	    cell53Field.setColumns(4);
	    cell53Field.addKeyListener(this);
	    cell53Label.setLabelFor(cell53Field);
	    cell53Field.setVisible(false);
	    gbc_panelLine5.gridx = 2;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell53Field, gbc_panelLine5);
	 // Cell 54
	    cell54Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 5<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 4</html>");
	    cell54Label.setVisible(false);
	    gbc_panelLine5.gridx = 3;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell54Label, gbc_panelLine5);
	    cell54Field = new JTextField();
	    cell54Field.setColumns(4);
	    cell54Field.addKeyListener(this);
	    cell54Label.setLabelFor(cell54Field);
	    cell54Field.setVisible(false);
	    gbc_panelLine5.gridx = 3;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell54Field, gbc_panelLine5);
	    // Cell 55
	    cell55Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 5<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 5</html>");
	    cell55Label.setVisible(false);
	    gbc_panelLine5.gridx = 4;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell55Label, gbc_panelLine5);
	    cell55Field = new JTextField();
	    cell55Field.setColumns(4);
	    cell55Field.addKeyListener(this);
	    cell55Label.setLabelFor(cell55Field);
	    cell55Field.setVisible(false);
	    gbc_panelLine5.gridx = 4;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell55Field, gbc_panelLine5);
	    // Cell 56
	    cell56Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 5<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 6</html>");
	    cell56Label.setVisible(false);
	    gbc_panelLine5.gridx = 5;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell56Label, gbc_panelLine5);
	    cell56Field = new JTextField();
	    cell56Field.setColumns(4);
	    cell56Field.addKeyListener(this);
	    cell56Label.setLabelFor(cell56Field);
	    cell56Field.setVisible(false);
	    gbc_panelLine5.gridx = 5;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell56Field, gbc_panelLine5);
	    // Cell 57
	    cell57Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 5<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 7</html>");
	    cell57Label.setVisible(false);
	    gbc_panelLine5.gridx = 6;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell57Label, gbc_panelLine5);
	    cell57Field = new JTextField();
	    cell57Field.setColumns(4);
	    cell57Field.addKeyListener(this);
	    cell57Label.setLabelFor(cell57Field);
	    cell57Field.setVisible(false);
	    gbc_panelLine5.gridx = 6;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell57Field, gbc_panelLine5);
	    // Cell 58
	    cell58Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 5<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 8</html>");
	    cell58Label.setVisible(false);
	    gbc_panelLine5.gridx = 7;
		gbc_panelLine5.gridy = 0;
	    panelLine5.add(cell58Label, gbc_panelLine5);
	    cell58Field = new JTextField();
	    cell58Field.setColumns(4);
	    cell58Field.addKeyListener(this);
	    cell58Label.setLabelFor(cell58Field);
	    cell58Field.setVisible(false);
	    gbc_panelLine5.gridx = 7;
		gbc_panelLine5.gridy = 1;
	    panelLine5.add(cell58Field, gbc_panelLine5);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 7;
		contentPanel.add(panelLine5, gbc_panel);		
		
		//*** Panel line 6
	    JPanel panelLine6 = new JPanel();
	    panelLine6.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine6 = new GridBagConstraints();
	    gbc_panelLine6.insets = new Insets(5, 5, 5, 5);
		// Cell 61
	    cell61Label = new JLabel("<html>"+
							messages.getString("AideSaisie.Matrice.line") +
							" 6<br>"+
							messages.getString("AideSaisie.Matrice.column") +
							" 1</html>");
	    cell61Label.setVisible(false);
	    gbc_panelLine6.gridx = 0;
		gbc_panelLine6.gridy = 0;
	    panelLine6.add(cell61Label, gbc_panelLine6);
	    cell61Field = new JTextField();
	    cell61Field.setColumns(4);
	    cell61Field.addKeyListener(this);
	    cell61Label.setLabelFor(cell61Field);
	    cell61Field.setVisible(false);
	    gbc_panelLine6.gridx = 0;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell61Field, gbc_panelLine6);
	 // Cell 62
	    cell62Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 6<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell62Label.setVisible(false);
	    gbc_panelLine6.gridx = 1;
		gbc_panelLine6.gridy = 0;
		panelLine6.add(cell62Label, gbc_panelLine6);
	    cell62Field = new JTextField();
	    cell62Field.setColumns(4);
	    cell62Field.addKeyListener(this);
	    cell62Label.setLabelFor(cell62Field);
	    cell62Field.setVisible(false);
	    gbc_panelLine6.gridx = 1;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell62Field, gbc_panelLine6);
	 // Cell 63
	    cell63Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 6<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell63Label.setVisible(false);
	    gbc_panelLine6.gridx = 2;
		gbc_panelLine6.gridy = 0;
		panelLine6.add(cell63Label, gbc_panelLine6);
	    cell63Field = new JTextField();
	    cell63Field.setColumns(4);
	    cell63Field.addKeyListener(this);
	    cell63Label.setLabelFor(cell63Field);
	    cell63Field.setVisible(false);
	    gbc_panelLine6.gridx = 2;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell63Field, gbc_panelLine6);
	 // Cell 64
	    cell64Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 6<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 4</html>");
	    cell64Label.setVisible(false);
	    gbc_panelLine6.gridx = 3;
		gbc_panelLine6.gridy = 0;
		panelLine6.add(cell64Label, gbc_panelLine6);
	    cell64Field = new JTextField();
	    cell64Field.setColumns(4);
	    cell64Field.addKeyListener(this);
	    cell64Label.setLabelFor(cell64Field);
	    cell64Field.setVisible(false);
	    gbc_panelLine6.gridx = 3;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell64Field, gbc_panelLine6);
	    // Cell 65
	    cell65Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 6<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 5</html>");
	    cell65Label.setVisible(false);
	    gbc_panelLine6.gridx = 4;
		gbc_panelLine6.gridy = 0;
		panelLine6.add(cell65Label, gbc_panelLine6);
	    cell65Field = new JTextField();
	    cell65Field.setColumns(4);
	    cell65Field.addKeyListener(this);
	    cell65Label.setLabelFor(cell65Field);
	    cell65Field.setVisible(false);
	    gbc_panelLine6.gridx = 4;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell65Field, gbc_panelLine6);
	    // Cell 66
	    cell66Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 6<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 6</html>");
	    cell66Label.setVisible(false);
	    gbc_panelLine6.gridx = 5;
		gbc_panelLine6.gridy = 0;
		panelLine6.add(cell66Label, gbc_panelLine6);
	    cell66Field = new JTextField();
	    cell66Field.setColumns(4);
	    cell66Field.addKeyListener(this);
	    cell66Label.setLabelFor(cell66Field);
	    cell66Field.setVisible(false);
	    gbc_panelLine6.gridx = 5;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell66Field, gbc_panelLine6);
	    // Cell 67
	    cell67Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 6<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 7</html>");
	    cell67Label.setVisible(false);
	    gbc_panelLine6.gridx = 6;
		gbc_panelLine6.gridy = 0;
		panelLine6.add(cell67Label, gbc_panelLine6);
	    cell67Field = new JTextField();
	    cell67Field.setColumns(4);
	    cell67Field.addKeyListener(this);
	    cell67Label.setLabelFor(cell67Field);
	    cell67Field.setVisible(false);
	    gbc_panelLine6.gridx = 6;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell67Field, gbc_panelLine6);
	    // Cell 68
	    cell68Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 6<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 8</html>");
	    cell68Label.setVisible(false);
	    gbc_panelLine6.gridx = 7;
		gbc_panelLine6.gridy = 0;
		panelLine6.add(cell68Label, gbc_panelLine6);
	    cell68Field = new JTextField();
	    cell68Field.setColumns(4);
	    cell68Field.addKeyListener(this);
	    cell68Label.setLabelFor(cell68Field);
	    cell68Field.setVisible(false);
	    gbc_panelLine6.gridx = 7;
		gbc_panelLine6.gridy = 1;
		panelLine6.add(cell68Field, gbc_panelLine6);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 8;
		contentPanel.add(panelLine6, gbc_panel);
		
		//*** Panel line 7
	    JPanel panelLine7 = new JPanel();
	    panelLine7.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine7 = new GridBagConstraints();
	    gbc_panelLine7.insets = new Insets(5, 5, 5, 5);
		// Cell 71
	    cell71Label = new JLabel("<html>"+
							messages.getString("AideSaisie.Matrice.line") +
							" 7<br>"+
							messages.getString("AideSaisie.Matrice.column") +
							" 1</html>");
	    cell71Label.setVisible(false);
	    gbc_panelLine7.gridx = 0;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell71Label, gbc_panelLine7);
	    cell71Field = new JTextField();
	    cell71Field.setColumns(4);
	    cell71Field.addKeyListener(this);
	    cell71Label.setLabelFor(cell71Field);
	    cell71Field.setVisible(false);
	    gbc_panelLine7.gridx = 0;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell71Field, gbc_panelLine7);
	 // Cell 72
	    cell72Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 7<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell72Label.setVisible(false);
	    gbc_panelLine7.gridx = 1;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell72Label, gbc_panelLine7);
	    cell72Field = new JTextField();
	    cell72Field.setColumns(4);
	    cell72Field.addKeyListener(this);
	    cell72Label.setLabelFor(cell72Field);
	    cell72Field.setVisible(false);
	    gbc_panelLine7.gridx = 1;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell72Field, gbc_panelLine7);
	 // Cell 73
	    cell73Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 7<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell73Label.setVisible(false);
	    gbc_panelLine7.gridx = 2;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell73Label, gbc_panelLine7);
	    cell73Field = new JTextField();
	    cell73Field.setColumns(4);
	    cell73Field.addKeyListener(this);
	    cell73Label.setLabelFor(cell73Field);
	    cell73Field.setVisible(false);
	    gbc_panelLine7.gridx = 2;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell73Field, gbc_panelLine7);
	 // Cell 74
	    cell74Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 7<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 4</html>");
	    cell74Label.setVisible(false);
	    gbc_panelLine7.gridx = 3;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell74Label, gbc_panelLine7);
	    cell74Field = new JTextField();
	    cell74Field.setColumns(4);
	    cell74Field.addKeyListener(this);
	    cell74Label.setLabelFor(cell74Field);
	    cell74Field.setVisible(false);
	    gbc_panelLine7.gridx = 3;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell74Field, gbc_panelLine7);
	    // Cell 75
	    cell75Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 7<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 5</html>");
	    cell75Label.setVisible(false);
	    gbc_panelLine7.gridx = 4;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell75Label, gbc_panelLine7);
	    cell75Field = new JTextField();
	    cell75Field.setColumns(4);
	    cell75Field.addKeyListener(this);
	    cell75Label.setLabelFor(cell75Field);
	    cell75Field.setVisible(false);
	    gbc_panelLine7.gridx = 4;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell75Field, gbc_panelLine7);
	    // Cell 76
	    cell76Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 7<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 6</html>");
	    cell76Label.setVisible(false);
	    gbc_panelLine7.gridx = 5;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell76Label, gbc_panelLine7);
	    cell76Field = new JTextField();
	    cell76Field.setColumns(4);
	    cell76Field.addKeyListener(this);
	    cell76Label.setLabelFor(cell76Field);
	    cell76Field.setVisible(false);
	    gbc_panelLine7.gridx = 5;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell76Field, gbc_panelLine7);
	    // Cell 77
	    cell77Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 7<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 7</html>");
	    cell77Label.setVisible(false);
	    gbc_panelLine7.gridx = 6;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell77Label, gbc_panelLine7);
	    cell77Field = new JTextField();
	    cell77Field.setColumns(4);
	    cell77Field.addKeyListener(this);
	    cell77Label.setLabelFor(cell77Field);
	    cell77Field.setVisible(false);
	    gbc_panelLine7.gridx = 6;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell77Field, gbc_panelLine7);
	    // Cell 78
	    cell78Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 7<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 8</html>");
	    cell78Label.setVisible(false);
	    gbc_panelLine7.gridx = 7;
		gbc_panelLine7.gridy = 0;
	    panelLine7.add(cell78Label, gbc_panelLine7);
	    cell78Field = new JTextField();
	    cell78Field.setColumns(4);
	    cell78Field.addKeyListener(this);
	    cell78Label.setLabelFor(cell78Field);
	    cell78Field.setVisible(false);
	    gbc_panelLine7.gridx = 7;
		gbc_panelLine7.gridy = 1;
	    panelLine7.add(cell78Field, gbc_panelLine7);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 9;
		contentPanel.add(panelLine7, gbc_panel);		
		
		//*** Panel line 8
	    JPanel panelLine8 = new JPanel();
	    panelLine8.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelLine8 = new GridBagConstraints();
	    gbc_panelLine8.insets = new Insets(5, 5, 5, 5);
		// Cell 81
	    cell81Label = new JLabel("<html>"+
								messages.getString("AideSaisie.Matrice.line") +
								" 8<br>"+
								messages.getString("AideSaisie.Matrice.column") +
								" 1</html>");
		cell81Label.setVisible(false);
	    gbc_panelLine8.gridx = 0;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell81Label, gbc_panelLine8);
		cell81Field = new JTextField();
		cell81Field.setColumns(4);
		cell81Field.addKeyListener(this);
		cell81Label.setLabelFor(cell81Field);
		cell81Field.setVisible(false);
	    gbc_panelLine8.gridx = 0;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell81Field, gbc_panelLine8);
	 // Cell 82
	    cell82Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 8<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 2</html>");
	    cell82Label.setVisible(false);
	    gbc_panelLine8.gridx = 1;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell82Label, gbc_panelLine8);
	    cell82Field = new JTextField();
	    cell82Field.setColumns(4);
	    cell82Field.addKeyListener(this);
	    cell82Label.setLabelFor(cell82Field);
	    cell82Field.setVisible(false);
	    gbc_panelLine8.gridx = 1;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell82Field, gbc_panelLine8);
	 // Cell 83
	    cell83Label = new JLabel("<html>"+
				messages.getString("AideSaisie.Matrice.line") +
				" 8<br>"+
				messages.getString("AideSaisie.Matrice.column") +
				" 3</html>");
	    cell83Label.setVisible(false);
	    gbc_panelLine8.gridx = 2;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell83Label, gbc_panelLine8);
	    cell83Field = new JTextField();
	    cell83Field.setColumns(4);
	    cell83Field.addKeyListener(this);
	    cell83Label.setLabelFor(cell83Field);
	    cell83Field.setVisible(false);
	    gbc_panelLine8.gridx = 2;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell83Field, gbc_panelLine8);
	 // Cell 84
	    cell84Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 8<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 4</html>");
	    cell84Label.setVisible(false);
	    gbc_panelLine8.gridx = 3;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell84Label, gbc_panelLine8);
	    cell84Field = new JTextField();
	    cell84Field.setColumns(4);
	    cell84Field.addKeyListener(this);
	    cell84Label.setLabelFor(cell84Field);
	    cell84Field.setVisible(false);
	    gbc_panelLine8.gridx = 3;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell84Field, gbc_panelLine8);
	    // Cell 85
	    cell85Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 8<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 5</html>");
	    cell85Label.setVisible(false);
	    gbc_panelLine8.gridx = 4;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell85Label, gbc_panelLine8);
	    cell85Field = new JTextField();
	    cell85Field.setColumns(4);
	    cell85Field.addKeyListener(this);
	    cell85Label.setLabelFor(cell85Field);
	    cell85Field.setVisible(false);
	    gbc_panelLine8.gridx = 4;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell85Field, gbc_panelLine8);
	    // Cell 86
	    cell86Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 8<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 6</html>");
	    cell86Label.setVisible(false);
	    gbc_panelLine8.gridx = 5;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell86Label, gbc_panelLine8);
	    cell86Field = new JTextField();
	    cell86Field.setColumns(4);
	    cell86Field.addKeyListener(this);
	    cell86Label.setLabelFor(cell86Field);
	    cell86Field.setVisible(false);
	    gbc_panelLine8.gridx = 5;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell86Field, gbc_panelLine8);
	    // Cell 87
	    cell87Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 8<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 7</html>");
	    cell87Label.setVisible(false);
	    gbc_panelLine8.gridx = 6;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell87Label, gbc_panelLine8);
	    cell87Field = new JTextField();
	    cell87Field.setColumns(4);
	    cell87Field.addKeyListener(this);
	    cell87Label.setLabelFor(cell87Field);
	    cell87Field.setVisible(false);
	    gbc_panelLine8.gridx = 6;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell87Field, gbc_panelLine8);
	    // Cell 88
	    cell88Label = new JLabel("<html>"+
						messages.getString("AideSaisie.Matrice.line") +
						" 8<br>"+
						messages.getString("AideSaisie.Matrice.column") +
						" 8</html>");
	    cell88Label.setVisible(false);
	    gbc_panelLine8.gridx = 7;
		gbc_panelLine8.gridy = 0;
		panelLine8.add(cell88Label, gbc_panelLine8);
	    cell88Field = new JTextField();
	    cell88Field.setColumns(4);
	    cell88Field.addKeyListener(this);
	    cell88Label.setLabelFor(cell88Field);
	    cell88Field.setVisible(false);
	    gbc_panelLine8.gridx = 7;
		gbc_panelLine8.gridy = 1;
		panelLine8.add(cell88Field, gbc_panelLine8);
	    // Add panel
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 10;
		contentPanel.add(panelLine8, gbc_panel);
		
	    // Holds Validate at column 0 and Cancel at column 1. Cancel is visible from the start, and
	    // Validate joins it only after OK.
	    JPanel panelValidate = new JPanel();
	    panelValidate.setLayout(new GridBagLayout());
	    GridBagConstraints gbc_panelValidate = new GridBagConstraints();
	    gbc_panelValidate.insets = new Insets(5, 5, 5, 5);
		validateButton = new JButton(messages.getString("AideSaisie.Matrice.validate"));
		validateButton.addActionListener(this);
		validateButton.addKeyListener(this);
		gbc_panelValidate.gridx = 0;
		gbc_panelValidate.gridy = 0;
		// Hidden because validation needs columnCount and lineCount, which stay zero until OK is
		// pressed.
		validateButton.setVisible(false);
		panelValidate.add(validateButton, gbc_panelValidate);
		
		cancelButton = new JButton(messages.getString("Menu.name.cancel"));
		cancelButton.addActionListener(this);
		// Registered so that Enter on the focused Cancel button closes the window, through
		// keyPressed and doClick.
		cancelButton.addKeyListener(this);
		gbc_panelValidate.gridx = 1;
		gbc_panelValidate.gridy = 0;
		panelValidate.add(cancelButton, gbc_panelValidate);
		
		// This repeats the gridwidth of 2 that is already in effect from the size panel.
		gbc_panel.gridwidth = 2;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 11;
		contentPanel.add(panelValidate, gbc_panel);
		
		// The array handed to ComponentFocusPolicy lists the header controls, then every cell
		// field from 11 to 88 row by row, then Validate and Cancel. It includes the cells that are
		// still hidden, and whether those are skipped is up to ComponentFocusPolicy.
		setFocusTraversalPolicy(new ComponentFocusPolicy(new Component[] {	nameField,
																			typeCombo,	
																			lineCountCombo,	
																			columnCountCombo, 
																			okButton,
																			cell11Field,
																			cell12Field,
																			cell13Field,
																			cell14Field,
																			cell15Field,
																			cell16Field,
																			cell17Field,
																			cell18Field,
																			cell21Field,
																			cell22Field,
																			cell23Field,
																			cell24Field,
																			cell25Field,
																			cell26Field,
																			cell27Field,
																			cell28Field,
																			cell31Field,
																			cell32Field,
																			cell33Field,
																			cell34Field,
																			cell35Field,
																			cell36Field,
																			cell37Field,
																			cell38Field,
																			cell41Field,
																			cell42Field,
																			cell43Field,
																			cell44Field,
																			cell45Field,
																			cell46Field,
																			cell47Field,
																			cell48Field,
																			cell51Field,
																			cell52Field,
																			cell53Field,
																			cell54Field,
																			cell55Field,
																			cell56Field,
																			cell57Field,
																			cell58Field,
																			cell61Field,
																			cell62Field,
																			cell63Field,
																			cell64Field,
																			cell65Field,
																			cell66Field,
																			cell67Field,
																			cell68Field,
																			cell71Field,
																			cell72Field,
																			cell73Field,
																			cell74Field,
																			cell75Field,
																			cell76Field,
																			cell77Field,
																			cell78Field,
																			cell81Field,
																			cell82Field,
																			cell83Field,
																			cell84Field,
																			cell85Field,
																			cell86Field,
																			cell87Field,
																			cell88Field,
																			validateButton,
																			cancelButton,
				}));
	}

	/**
	 * Generates a string to computational braille language
	 */
	private void submitFormula()
	{
		// Copies the caret offset and editor from Main's static fields before anything else. Both
		// are used only at the end, after the window has been disposed.
		int caretPos = Main.caretPos;
		JEditorPane pane = Main.editor;
		String openSymbol = "";
		String closeSymbol = "";
		// The result is built by appending to this string, in this order: the optional name, the
		// opening delimiter, the cells row by row, and the closing delimiter.
		String inputValue = "";
		// Build and insert formula string
		if (nameField.getText().length() > 0) {
			// Example: a name of "M" gives M followed by a double quote. An empty name adds
			// nothing, and the text starts with the delimiter.
			inputValue = inputValue + nameField.getText() + "\"";
		}
		// The delimiter pair is chosen from the selected caption's text, not its index. A caption
		// containing "Crochet" or "bracket" takes the first pair; failing that, a caption
		// containing "Parenth" takes the second. If neither matches, both symbols stay empty and
		// the cells are written with no delimiters.
		if (typeCombo.getSelectedItem().toString().contains ("Crochet") ||
			typeCombo.getSelectedItem().toString().contains ("bracket"))
		{
			openSymbol = "¤à";
			closeSymbol = "¤ù";
		}
		else if (typeCombo.getSelectedItem().toString().contains ("Parenth"))
		{
			openSymbol = "¤(";
			closeSymbol = "¤)";
		}
		// The opening symbol follows the name with no space. The closing symbol is later appended
		// right after the last cell, also with no space.
		inputValue = inputValue + openSymbol;
		
		// Cell 11 is the only cell written without a leading space, because nothing comes before
		// it except the opening delimiter. An empty cell 11 likewise writes the empty-cell string
		// with no space in front.
		if (cell11Field.getText().length() > 0) {
			inputValue = inputValue + cell11Field.getText();
		} else {
			// Empty cells are written as this fixed string instead of being skipped, so every row
			// keeps exactly columnCount entries. Text that is only spaces has non-zero length and
			// is copied as it is.
			inputValue = inputValue + "´,";
		}
		// Columns 2 to 8 nest: column C is written only when columnCount >= C, each with one
		// leading space. The else branch of the first failing test, or the line after column 8,
		// appends what ends the row: the separator when a second row follows, otherwise the
		// closing delimiter.
		if (columnCount >= 2) {
			// Worked example for 2 rows by 2 columns, name M, the parenthesis caption, and cells
			// a, b, c and empty: the result is M"¤(a b `@ c ´,¤). Row 2 is closed by the else
			// branch of its columnCount >= 3 test.
			if (cell12Field.getText().length() > 0) {
				inputValue = inputValue + " " + cell12Field.getText();
			} else {
				inputValue = inputValue + " ´,";
			}
			if (columnCount >= 3) {
				if (cell13Field.getText().length() > 0) {
					inputValue = inputValue + " " + cell13Field.getText();
				} else {
					inputValue = inputValue + " ´,";
				}
				if (columnCount >= 4) {
					if (cell14Field.getText().length() > 0) {
						inputValue = inputValue + " " + cell14Field.getText();
					} else {
						inputValue = inputValue + " ´,";
					}
					if (columnCount >= 5) {
						if (cell15Field.getText().length() > 0) {
							inputValue = inputValue + " " + cell15Field.getText();
						} else {
							inputValue = inputValue + " ´,";
						}
						if (columnCount >= 6) {
							if (cell16Field.getText().length() > 0) {
								inputValue = inputValue + " " + cell16Field.getText();
							} else {
								inputValue = inputValue + " ´,";
							}
							if (columnCount >= 7) {
								if (cell17Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell17Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								// Column 8 has no following column test, so the row end for both 7
								// and 8 columns is appended right below, after this optional step.
								if (columnCount >= 8) {
									if (cell18Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell18Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
								}
								// Reached for columnCount 7 or 8. The separator is written only
								// when a second row exists; otherwise the matrix closes here.
								if (lineCount >= 2)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							} else {
								// Reached when columnCount is exactly 6. Each else branch below
								// handles one smaller count in the same way, ending with
								// columnCount 1 at the outermost else.
								if (lineCount >= 2)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							}
						} else {
							if (lineCount >= 2)
								inputValue = inputValue + " `@";
							else
								inputValue = inputValue + closeSymbol;
						}
					} else {
						if (lineCount >= 2)
							inputValue = inputValue + " `@";
						else
							inputValue = inputValue + closeSymbol;
					}
				} else {
					if (lineCount >= 2)
						inputValue = inputValue + " `@";
					else
						inputValue = inputValue + closeSymbol;
				}
			} else {
				if (lineCount >= 2)
					inputValue = inputValue + " `@";
				else
					inputValue = inputValue + closeSymbol;
			}
		} else  {
			// Reached when columnCount is 1, so row 1 holds only cell 11 before its row end.
			if (lineCount >= 2)
				inputValue = inputValue + " `@";
			else
				inputValue = inputValue + closeSymbol;
		}
		// Line 2
		if (lineCount >= 2)  {
			// From row 2 on, the first cell also gets a leading space, because the row separator
			// written at the end of the previous row comes directly before it.
			if (cell21Field.getText().length() > 0) {
				inputValue = inputValue + " " + cell21Field.getText();
			} else {
				inputValue = inputValue + " ´,";
			}
			// The column nesting repeats row 1's: column C is written only when columnCount >= C,
			// and the first failing test writes the row end.
			if (columnCount >= 2) {
				if (cell22Field.getText().length() > 0) {
					inputValue = inputValue + " " + cell22Field.getText();
				} else {
					inputValue = inputValue + " ´,";
				}
				if (columnCount >= 3) {
					if (cell23Field.getText().length() > 0) {
						inputValue = inputValue + " " + cell23Field.getText();
					} else {
						inputValue = inputValue + " ´,";
					}
					if (columnCount >= 4) {
						if (cell24Field.getText().length() > 0) {
							inputValue = inputValue + " " + cell24Field.getText();
						} else {
							inputValue = inputValue + " ´,";
						}
						if (columnCount >= 5) {
							if (cell25Field.getText().length() > 0) {
								inputValue = inputValue + " " + cell25Field.getText();
							} else {
								inputValue = inputValue + " ´,";
							}
							if (columnCount >= 6) {
								if (cell26Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell26Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								if (columnCount >= 7) {
									if (cell27Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell27Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
									if (columnCount >= 8) {
										if (cell28Field.getText().length() > 0) {
											inputValue = inputValue + " " + cell28Field.getText();
										} else {
											inputValue = inputValue + " ´,";
										}
									}
									// Row 2 ends with the separator only if a third row follows;
									// otherwise the closing delimiter ends the matrix after row 2.
									if (lineCount >= 3)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								} else {
									if (lineCount >= 3)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								}
							} else {
								if (lineCount >= 3)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							}
						} else {
							if (lineCount >= 3)
								inputValue = inputValue + " `@";
							else
								inputValue = inputValue + closeSymbol;
						}
					} else {
						if (lineCount >= 3)
							inputValue = inputValue + " `@";
						else
							inputValue = inputValue + closeSymbol;
					}
				} else {
					if (lineCount >= 3)
						inputValue = inputValue + " `@";
					else
						inputValue = inputValue + closeSymbol;
				}
			} else {
				// Reached when columnCount is 1: row 2 ends right after cell 21.
				if (lineCount >= 3)
					inputValue = inputValue + " `@";
				else
					inputValue = inputValue + closeSymbol;
			}
		} // Line 2
		// Line 3
		if (lineCount >= 3)  {
			// Unlike row 2, row 3's block encloses the blocks for rows 4 to 8. Each of those has
			// its own lineCount test, so the output is the same as if they were written one after
			// another.
			if (cell31Field.getText().length() > 0) {
				inputValue = inputValue + " " + cell31Field.getText();
			} else {
				inputValue = inputValue + " ´,";
			}
			if (columnCount >= 2) {
				if (cell32Field.getText().length() > 0) {
					inputValue = inputValue + " " + cell32Field.getText();
				} else {
					inputValue = inputValue + " ´,";
				}
				if (columnCount >= 3) {
					if (cell33Field.getText().length() > 0) {
						inputValue = inputValue + " " + cell33Field.getText();
					} else {
						inputValue = inputValue + " ´,";
					}
					if (columnCount >= 4) {
						if (cell34Field.getText().length() > 0) {
							inputValue = inputValue + " " + cell34Field.getText();
						} else {
							inputValue = inputValue + " ´,";
						}
						if (columnCount >= 5) {
							if (cell35Field.getText().length() > 0) {
								inputValue = inputValue + " " + cell35Field.getText();
							} else {
								inputValue = inputValue + " ´,";
							}
							if (columnCount >= 6) {
								if (cell36Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell36Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								if (columnCount >= 7) {
									if (cell37Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell37Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
									if (columnCount >= 8) {
										if (cell38Field.getText().length() > 0) {
											inputValue = inputValue + " " + cell38Field.getText();
										} else {
											inputValue = inputValue + " ´,";
										}
									}
									if (lineCount >= 4)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								} else {
									if (lineCount >= 4)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								}
							} else {
								if (lineCount >= 4)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							}
						} else {
							if (lineCount >= 4)
								inputValue = inputValue + " `@";
							else
								inputValue = inputValue + closeSymbol;
						}
					} else {
						if (lineCount >= 4)
							inputValue = inputValue + " `@";
						else
							inputValue = inputValue + closeSymbol;
					}
				} else {
					if (lineCount >= 4)
						inputValue = inputValue + " `@";
					else
						inputValue = inputValue + closeSymbol;
				}
			} else {
				if (lineCount >= 4)
					inputValue = inputValue + " `@";
				else
					inputValue = inputValue + closeSymbol;
			}
			// Line 4
			if (lineCount >= 4)  {
				// Row 4 is written only when lineCount is at least 4, and it ends with the
				// separator only if lineCount is at least 5.
				if (cell41Field.getText().length() > 0) {
					inputValue = inputValue + " " + cell41Field.getText();
				} else {
					inputValue = inputValue + " ´,";
				}
				if (columnCount >= 2) {
					if (cell42Field.getText().length() > 0) {
						inputValue = inputValue + " " + cell42Field.getText();
					} else {
						inputValue = inputValue + " ´,";
					}
					if (columnCount >= 3) {
						if (cell43Field.getText().length() > 0) {
							inputValue = inputValue + " " + cell43Field.getText();
						} else {
							inputValue = inputValue + " ´,";
						}
						if (columnCount >= 4) {
							if (cell44Field.getText().length() > 0) {
								inputValue = inputValue + " " + cell44Field.getText();
							} else {
								inputValue = inputValue + " ´,";
							}
							if (columnCount >= 5) {
								if (cell45Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell45Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								if (columnCount >= 6) {
									if (cell46Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell46Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
									if (columnCount >= 7) {
										if (cell47Field.getText().length() > 0) {
											inputValue = inputValue + " " + cell47Field.getText();
										} else {
											inputValue = inputValue + " ´,";
										}
										if (columnCount >= 8) {
											if (cell48Field.getText().length() > 0) {
												inputValue = inputValue + " " + cell48Field.getText();
											} else {
												inputValue = inputValue + " ´,";
											}
										}
										if (lineCount >= 5)
											inputValue = inputValue + " `@";
										else
											inputValue = inputValue + closeSymbol;
									} else {
										if (lineCount >= 5)
											inputValue = inputValue + " `@";
										else
											inputValue = inputValue + closeSymbol;
									}
								} else {
									if (lineCount >= 5)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								}
							} else {
								if (lineCount >= 5)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							}
						} else {
							if (lineCount >= 5)
								inputValue = inputValue + " `@";
							else
								inputValue = inputValue + closeSymbol;
						}
					} else {
						if (lineCount >= 5)
							inputValue = inputValue + " `@";
						else
							inputValue = inputValue + closeSymbol;
					}
				} else {
					if (lineCount >= 5)
						inputValue = inputValue + " `@";
					else
						inputValue = inputValue + closeSymbol;
				}
				// Line 5
				if (lineCount >= 5)  {
					// Row 5 follows the same pattern; its row end checks lineCount >= 6.
					if (cell51Field.getText().length() > 0) {
						inputValue = inputValue + " " + cell51Field.getText();
					} else {
						inputValue = inputValue + " ´,";
					}
					if (columnCount >= 2) {
						if (cell52Field.getText().length() > 0) {
							inputValue = inputValue + " " + cell52Field.getText();
						} else {
							inputValue = inputValue + " ´,";
						}
						if (columnCount >= 3) {
							if (cell53Field.getText().length() > 0) {
								inputValue = inputValue + " " + cell53Field.getText();
							} else {
								inputValue = inputValue + " ´,";
							}
							if (columnCount >= 4) {
								if (cell54Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell54Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								if (columnCount >= 5) {
									if (cell55Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell55Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
									if (columnCount >= 6) {
										if (cell56Field.getText().length() > 0) {
											inputValue = inputValue + " " + cell56Field.getText();
										} else {
											inputValue = inputValue + " ´,";
										}
										if (columnCount >= 7) {
											if (cell57Field.getText().length() > 0) {
												inputValue = inputValue + " " + cell57Field.getText();
											} else {
												inputValue = inputValue + " ´,";
											}
											if (columnCount >= 8) {
												if (cell58Field.getText().length() > 0) {
													inputValue = inputValue + " " + cell58Field.getText();
												} else {
													inputValue = inputValue + " ´,";
												}
											}
											if (lineCount >= 6)
												inputValue = inputValue + " `@";
											else
												inputValue = inputValue + closeSymbol;
										} else {
											if (lineCount >= 6)
												inputValue = inputValue + " `@";
											else
												inputValue = inputValue + closeSymbol;
										}
									} else {
										if (lineCount >= 6)
											inputValue = inputValue + " `@";
										else
											inputValue = inputValue + closeSymbol;
									}
								} else {
									if (lineCount >= 6)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								}
							} else {
								if (lineCount >= 6)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							}
						} else {
							if (lineCount >= 6)
								inputValue = inputValue + " `@";
							else
								inputValue = inputValue + closeSymbol;
						}
					} else {
						if (lineCount >= 6)
							inputValue = inputValue + " `@";
						else
							inputValue = inputValue + closeSymbol;
					}
					// Line 6
					if (lineCount >= 6)  {
						// Row 6's row end checks lineCount >= 7.
						if (cell61Field.getText().length() > 0) {
							inputValue = inputValue + " " + cell61Field.getText();
						} else {
							inputValue = inputValue + " ´,";
						}
						if (columnCount >= 2) {
							if (cell62Field.getText().length() > 0) {
								inputValue = inputValue + " " + cell62Field.getText();
							} else {
								inputValue = inputValue + " ´,";
							}
							if (columnCount >= 3) {
								if (cell63Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell63Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								if (columnCount >= 4) {
									if (cell64Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell64Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
									if (columnCount >= 5) {
										if (cell65Field.getText().length() > 0) {
											inputValue = inputValue + " " + cell65Field.getText();
										} else {
											inputValue = inputValue + " ´,";
										}
										if (columnCount >= 6) {
											if (cell66Field.getText().length() > 0) {
												inputValue = inputValue + " " + cell66Field.getText();
											} else {
												inputValue = inputValue + " ´,";
											}
											if (columnCount >= 7) {
												if (cell67Field.getText().length() > 0) {
													inputValue = inputValue + " " + cell67Field.getText();
												} else {
													inputValue = inputValue + " ´,";
												}
												if (columnCount >= 8) {
													if (cell68Field.getText().length() > 0) {
														inputValue = inputValue + " " + cell68Field.getText();
													} else {
														inputValue = inputValue + " ´,";
													}
												}
												if (lineCount >= 7)
													inputValue = inputValue + " `@";
												else
													inputValue = inputValue + closeSymbol;
											} else {
												if (lineCount >= 7)
													inputValue = inputValue + " `@";
												else
													inputValue = inputValue + closeSymbol;
											}
										} else {
											if (lineCount >= 7)
												inputValue = inputValue + " `@";
											else
												inputValue = inputValue + closeSymbol;
										}
									} else {
										if (lineCount >= 7)
											inputValue = inputValue + " `@";
										else
											inputValue = inputValue + closeSymbol;
									}
								} else {
									if (lineCount >= 7)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								}
							} else {
								if (lineCount >= 7)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							}
						} else {
							if (lineCount >= 7)
								inputValue = inputValue + " `@";
							else
								inputValue = inputValue + closeSymbol;
						}
						// Line 7
						if (lineCount >= 7)  {
							// Row 7's row end checks lineCount >= 8, the largest count the combo
							// offers.
							if (cell71Field.getText().length() > 0) {
								inputValue = inputValue + " " + cell71Field.getText();
							} else {
								inputValue = inputValue + " ´,";
							}
							if (columnCount >= 2) {
								if (cell72Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell72Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								if (columnCount >= 3) {
									if (cell73Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell73Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
									if (columnCount >= 4) {
										if (cell74Field.getText().length() > 0) {
											inputValue = inputValue + " " + cell74Field.getText();
										} else {
											inputValue = inputValue + " ´,";
										}
										if (columnCount >= 5) {
											if (cell75Field.getText().length() > 0) {
												inputValue = inputValue + " " + cell75Field.getText();
											} else {
												inputValue = inputValue + " ´,";
											}
											if (columnCount >= 6) {
												if (cell76Field.getText().length() > 0) {
													inputValue = inputValue + " " + cell76Field.getText();
												} else {
													inputValue = inputValue + " ´,";
												}
												if (columnCount >= 7) {
													if (cell77Field.getText().length() > 0) {
														inputValue = inputValue + " " + cell77Field.getText();
													} else {
														inputValue = inputValue + " ´,";
													}
													if (columnCount >= 8) {
														if (cell78Field.getText().length() > 0) {
															inputValue = inputValue + " " + cell78Field.getText();
														} else {
															inputValue = inputValue + " ´,";
														}
													}
													if (lineCount >= 8)
														inputValue = inputValue + " `@";
													else
														inputValue = inputValue + closeSymbol;
												} else {
													if (lineCount >= 8)
														inputValue = inputValue + " `@";
													else
														inputValue = inputValue + closeSymbol;
												}
											} else {
												if (lineCount >= 8)
													inputValue = inputValue + " `@";
												else
													inputValue = inputValue + closeSymbol;
											}
										} else {
											if (lineCount >= 8)
												inputValue = inputValue + " `@";
											else
												inputValue = inputValue + closeSymbol;
										}
									} else {
										if (lineCount >= 8)
											inputValue = inputValue + " `@";
										else
											inputValue = inputValue + closeSymbol;
									}
								} else {
									if (lineCount >= 8)
										inputValue = inputValue + " `@";
									else
										inputValue = inputValue + closeSymbol;
								}
							} else {
								if (lineCount >= 8)
									inputValue = inputValue + " `@";
								else
									inputValue = inputValue + closeSymbol;
							}
							// Line 8
							if (lineCount >= 8)  {
								// Row 8 is the last possible row, so every branch below appends
								// only the closing delimiter and no separator.
								if (cell81Field.getText().length() > 0) {
									inputValue = inputValue + " " + cell81Field.getText();
								} else {
									inputValue = inputValue + " ´,";
								}
								if (columnCount >= 2) {
									if (cell82Field.getText().length() > 0) {
										inputValue = inputValue + " " + cell82Field.getText();
									} else {
										inputValue = inputValue + " ´,";
									}
									if (columnCount >= 3) {
										if (cell83Field.getText().length() > 0) {
											inputValue = inputValue + " " + cell83Field.getText();
										} else {
											inputValue = inputValue + " ´,";
										}
										if (columnCount >= 4) {
											if (cell84Field.getText().length() > 0) {
												inputValue = inputValue + " " + cell84Field.getText();
											} else {
												inputValue = inputValue + " ´,";
											}
											if (columnCount >= 5) {
												if (cell85Field.getText().length() > 0) {
													inputValue = inputValue + " " + cell85Field.getText();
												} else {
													inputValue = inputValue + " ´,";
												}
												if (columnCount >= 6) {
													if (cell86Field.getText().length() > 0) {
														inputValue = inputValue + " " + cell86Field.getText();
													} else {
														inputValue = inputValue + " ´,";
													}
													if (columnCount >= 7) {
														if (cell87Field.getText().length() > 0) {
															inputValue = inputValue + " " + cell87Field.getText();
														} else {
															inputValue = inputValue + " ´,";
														}
														if (columnCount >= 8) {
															if (cell88Field.getText().length() > 0) {
																inputValue = inputValue + " " + cell88Field.getText();
															} else {
																inputValue = inputValue + " ´,";
															}
														}
														// Reached for columnCount 7 or 8. The closing symbol
														// comes right after the last cell with no space, as
														// in every other row end.
														inputValue = inputValue + closeSymbol;
													} else {
														inputValue = inputValue + closeSymbol;
													}
												} else {
													inputValue = inputValue + closeSymbol;
												}
											} else {
												inputValue = inputValue + closeSymbol;
											}
										} else {
											inputValue = inputValue + closeSymbol;
										}
									} else {
										inputValue = inputValue + closeSymbol;
									}
								} else {
									// Reached when columnCount is 1: row 8 holds only cell 81
									// before the matrix closes.
									inputValue = inputValue + closeSymbol;
								}
							} // Line 8
						} // Line 7
					} // Line 6
				} // Line 5
			} //Line 4
		} // Line 3
	    
		// The window is disposed before the text is inserted. The local copies pane and caretPos
		// still carry what the insertion needs after the dialog is gone.
		this.dispose();
		
		// TextLine receives the caret offset captured when submitFormula started.
		TextLine zoneEditor = new TextLine(pane, caretPos);
		// The whole matrix text goes in with one insertAtCaret call, at the offset captured when
		// this method started.
		zoneEditor.insertAtCaret(inputValue);
	}
	
	/**
	 * Returns "" when the input passes; otherwise returns the bundle's "Input" prefix, followed by
	 * the "AtLeastOneValue" text and the failing row's number. Rows are checked from the top, and
	 * each deeper row is checked only while inputIsValid is still true, so only the first fully
	 * empty row is reported and gets focus. Example: 3 rows by 2 columns with only cell 11 filled
	 * gives a message ending in " 2", moves focus to cell 21, and leaves row 3 unchecked.
	 */
	private String validateInput()
	{
		// The prefix is set even on the valid path and cleared at the end, so callers only need to
		// test the length of the result.
		String error = messages.getString("AideSaisie.Input.Input");
		boolean inputIsValid = true;
		
		// With lineCount 0 no check runs and "" comes back, which counts as valid. Both callers
		// run only after OK has set lineCount to at least 1.
		if (lineCount > 0) {
			// 1st line
			if (columnCount == 1 &&
				cell11Field.getText().length() == 0)
			{
				// A row passes as long as one of its first columnCount cells holds any text at
				// all, even a single space. Cells past columnCount are ignored even if they hold
				// text.
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				// Focus goes to the row's first cell whichever of its cells the user would fill,
				// so the user can start typing from the left of the empty row.
				cell11Field.requestFocus();
			}
			// The eight tests compare columnCount with ==, so at most one of them can match for a
			// given size. Each lists exactly the cells of that width.
			if (columnCount == 2 &&
				cell11Field.getText().length() == 0 &&
				cell12Field.getText().length() == 0)
			{
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				cell11Field.requestFocus();
			}
			if (columnCount == 3 &&
				cell11Field.getText().length() == 0 &&
				cell12Field.getText().length() == 0 &&
				cell13Field.getText().length() == 0)
			{
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				cell11Field.requestFocus();
			}
			if (columnCount == 4 &&
				cell11Field.getText().length() == 0 &&
				cell12Field.getText().length() == 0 &&
				cell13Field.getText().length() == 0 &&
				cell14Field.getText().length() == 0)
			{
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				cell11Field.requestFocus();
			}
			if (columnCount == 5 &&
				cell11Field.getText().length() == 0 &&
				cell12Field.getText().length() == 0 &&
				cell13Field.getText().length() == 0 &&
				cell14Field.getText().length() == 0 &&
				cell15Field.getText().length() == 0)
			{
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				cell11Field.requestFocus();
			}
			if (columnCount == 6 &&
				cell11Field.getText().length() == 0 &&
				cell12Field.getText().length() == 0 &&
				cell13Field.getText().length() == 0 &&
				cell14Field.getText().length() == 0 &&
				cell15Field.getText().length() == 0 &&
				cell16Field.getText().length() == 0)
			{
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				cell11Field.requestFocus();
			}
			if (columnCount == 7 &&
				cell11Field.getText().length() == 0 &&
				cell12Field.getText().length() == 0 &&
				cell13Field.getText().length() == 0 &&
				cell14Field.getText().length() == 0 &&
				cell15Field.getText().length() == 0 &&
				cell16Field.getText().length() == 0 &&
				cell17Field.getText().length() == 0)
			{
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				cell11Field.requestFocus();
			}
			// The widest case: all eight cells of row 1 must be empty for row 1 to fail.
			if (columnCount == 8 &&
				cell11Field.getText().length() == 0 &&
				cell12Field.getText().length() == 0 &&
				cell13Field.getText().length() == 0 &&
				cell14Field.getText().length() == 0 &&
				cell15Field.getText().length() == 0 &&
				cell16Field.getText().length() == 0 &&
				cell17Field.getText().length() == 0 &&
				cell18Field.getText().length() == 0)
			{
				inputIsValid = false;
				error = error +
						messages.getString("AideSaisie.Input.AtLeastOneValue") +
						" 1";
				cell11Field.requestFocus();
			}
			// Row 2 is checked only when it exists and row 1 has passed. This gating is what
			// limits the message to a single row number.
			if (lineCount >= 2 && inputIsValid) {
				if (columnCount == 1 &&
					cell21Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				if (columnCount == 2 &&
					cell21Field.getText().length() == 0 &&
					cell22Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				if (columnCount == 3 &&
					cell21Field.getText().length() == 0 &&
					cell22Field.getText().length() == 0 &&
					cell23Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				if (columnCount == 4 &&
					cell21Field.getText().length() == 0 &&
					cell22Field.getText().length() == 0 &&
					cell23Field.getText().length() == 0 &&
					cell24Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				if (columnCount == 5 &&
					cell21Field.getText().length() == 0 &&
					cell22Field.getText().length() == 0 &&
					cell23Field.getText().length() == 0 &&
					cell24Field.getText().length() == 0 &&
					cell25Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				if (columnCount == 6 &&
					cell21Field.getText().length() == 0 &&
					cell22Field.getText().length() == 0 &&
					cell23Field.getText().length() == 0 &&
					cell24Field.getText().length() == 0 &&
					cell25Field.getText().length() == 0 &&
					cell26Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				if (columnCount == 7 &&
					cell21Field.getText().length() == 0 &&
					cell22Field.getText().length() == 0 &&
					cell23Field.getText().length() == 0 &&
					cell24Field.getText().length() == 0 &&
					cell25Field.getText().length() == 0 &&
					cell26Field.getText().length() == 0 &&
					cell27Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				if (columnCount == 8 &&
					cell21Field.getText().length() == 0 &&
					cell22Field.getText().length() == 0 &&
					cell23Field.getText().length() == 0 &&
					cell24Field.getText().length() == 0 &&
					cell25Field.getText().length() == 0 &&
					cell26Field.getText().length() == 0 &&
					cell27Field.getText().length() == 0 &&
					cell28Field.getText().length() == 0)
				{
					inputIsValid = false;
					error = error +
							messages.getString("AideSaisie.Input.AtLeastOneValue") +
							" 2";
					cell21Field.requestFocus();
				}
				// Rows 3 to 8 repeat the same pattern, each nested inside the previous row's block
				// and gated on its own lineCount test and on inputIsValid.
				if (lineCount >= 3 && inputIsValid) {
					if (columnCount == 1 &&
						cell31Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (columnCount == 2 &&
						cell31Field.getText().length() == 0 &&
						cell32Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (columnCount == 3 &&
						cell31Field.getText().length() == 0 &&
						cell32Field.getText().length() == 0 &&
						cell33Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (columnCount == 4 &&
						cell31Field.getText().length() == 0 &&
						cell32Field.getText().length() == 0 &&
						cell33Field.getText().length() == 0 &&
						cell34Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (columnCount == 5 &&
						cell31Field.getText().length() == 0 &&
						cell32Field.getText().length() == 0 &&
						cell33Field.getText().length() == 0 &&
						cell34Field.getText().length() == 0 &&
						cell35Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (columnCount == 6 &&
						cell31Field.getText().length() == 0 &&
						cell32Field.getText().length() == 0 &&
						cell33Field.getText().length() == 0 &&
						cell34Field.getText().length() == 0 &&
						cell35Field.getText().length() == 0 &&
						cell36Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (columnCount == 7 &&
						cell31Field.getText().length() == 0 &&
						cell32Field.getText().length() == 0 &&
						cell33Field.getText().length() == 0 &&
						cell34Field.getText().length() == 0 &&
						cell35Field.getText().length() == 0 &&
						cell36Field.getText().length() == 0 &&
						cell37Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (columnCount == 8 &&
						cell31Field.getText().length() == 0 &&
						cell32Field.getText().length() == 0 &&
						cell33Field.getText().length() == 0 &&
						cell34Field.getText().length() == 0 &&
						cell35Field.getText().length() == 0 &&
						cell36Field.getText().length() == 0 &&
						cell37Field.getText().length() == 0 &&
						cell38Field.getText().length() == 0)
					{
						inputIsValid = false;
						error = error +
								messages.getString("AideSaisie.Input.AtLeastOneValue") +
								" 3";
						cell31Field.requestFocus();
					}
					if (lineCount >= 4 && inputIsValid) {
						if (columnCount == 1 &&
							cell41Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (columnCount == 2 &&
							cell41Field.getText().length() == 0 &&
							cell42Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (columnCount == 3 &&
							cell41Field.getText().length() == 0 &&
							cell42Field.getText().length() == 0 &&
							cell43Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (columnCount == 4 &&
							cell41Field.getText().length() == 0 &&
							cell42Field.getText().length() == 0 &&
							cell43Field.getText().length() == 0 &&
							cell44Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (columnCount == 5 &&
							cell41Field.getText().length() == 0 &&
							cell42Field.getText().length() == 0 &&
							cell43Field.getText().length() == 0 &&
							cell44Field.getText().length() == 0 &&
							cell45Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (columnCount == 6 &&
							cell41Field.getText().length() == 0 &&
							cell42Field.getText().length() == 0 &&
							cell43Field.getText().length() == 0 &&
							cell44Field.getText().length() == 0 &&
							cell45Field.getText().length() == 0 &&
							cell46Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (columnCount == 7 &&
							cell41Field.getText().length() == 0 &&
							cell42Field.getText().length() == 0 &&
							cell43Field.getText().length() == 0 &&
							cell44Field.getText().length() == 0 &&
							cell45Field.getText().length() == 0 &&
							cell46Field.getText().length() == 0 &&
							cell47Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (columnCount == 8 &&
							cell41Field.getText().length() == 0 &&
							cell42Field.getText().length() == 0 &&
							cell43Field.getText().length() == 0 &&
							cell44Field.getText().length() == 0 &&
							cell45Field.getText().length() == 0 &&
							cell46Field.getText().length() == 0 &&
							cell47Field.getText().length() == 0 &&
							cell48Field.getText().length() == 0)
						{
							inputIsValid = false;
							error = error +
									messages.getString("AideSaisie.Input.AtLeastOneValue") +
									" 4";
							cell41Field.requestFocus();
						}
						if (lineCount >= 5 && inputIsValid) {
							if (columnCount == 1 &&
								cell51Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (columnCount == 2 &&
								cell51Field.getText().length() == 0 &&
								cell52Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (columnCount == 3 &&
								cell51Field.getText().length() == 0 &&
								cell52Field.getText().length() == 0 &&
								cell53Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (columnCount == 4 &&
								cell51Field.getText().length() == 0 &&
								cell52Field.getText().length() == 0 &&
								cell53Field.getText().length() == 0 &&
								cell54Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (columnCount == 5 &&
								cell51Field.getText().length() == 0 &&
								cell52Field.getText().length() == 0 &&
								cell53Field.getText().length() == 0 &&
								cell54Field.getText().length() == 0 &&
								cell55Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (columnCount == 6 &&
								cell51Field.getText().length() == 0 &&
								cell52Field.getText().length() == 0 &&
								cell53Field.getText().length() == 0 &&
								cell54Field.getText().length() == 0 &&
								cell55Field.getText().length() == 0 &&
								cell56Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (columnCount == 7 &&
								cell51Field.getText().length() == 0 &&
								cell52Field.getText().length() == 0 &&
								cell53Field.getText().length() == 0 &&
								cell54Field.getText().length() == 0 &&
								cell55Field.getText().length() == 0 &&
								cell56Field.getText().length() == 0 &&
								cell57Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (columnCount == 8 &&
								cell51Field.getText().length() == 0 &&
								cell52Field.getText().length() == 0 &&
								cell53Field.getText().length() == 0 &&
								cell54Field.getText().length() == 0 &&
								cell55Field.getText().length() == 0 &&
								cell56Field.getText().length() == 0 &&
								cell57Field.getText().length() == 0 &&
								cell58Field.getText().length() == 0)
							{
								inputIsValid = false;
								error = error +
										messages.getString("AideSaisie.Input.AtLeastOneValue") +
										" 5";
								cell51Field.requestFocus();
							}
							if (lineCount >= 6 && inputIsValid) {
								if (columnCount == 1 &&
									cell61Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (columnCount == 2 &&
									cell61Field.getText().length() == 0 &&
									cell62Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (columnCount == 3 &&
									cell61Field.getText().length() == 0 &&
									cell62Field.getText().length() == 0 &&
									cell63Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (columnCount == 4 &&
									cell61Field.getText().length() == 0 &&
									cell62Field.getText().length() == 0 &&
									cell63Field.getText().length() == 0 &&
									cell64Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (columnCount == 5 &&
									cell61Field.getText().length() == 0 &&
									cell62Field.getText().length() == 0 &&
									cell63Field.getText().length() == 0 &&
									cell64Field.getText().length() == 0 &&
									cell65Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (columnCount == 6 &&
									cell61Field.getText().length() == 0 &&
									cell62Field.getText().length() == 0 &&
									cell63Field.getText().length() == 0 &&
									cell64Field.getText().length() == 0 &&
									cell65Field.getText().length() == 0 &&
									cell66Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (columnCount == 7 &&
									cell61Field.getText().length() == 0 &&
									cell62Field.getText().length() == 0 &&
									cell63Field.getText().length() == 0 &&
									cell64Field.getText().length() == 0 &&
									cell65Field.getText().length() == 0 &&
									cell66Field.getText().length() == 0 &&
									cell67Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (columnCount == 8 &&
									cell61Field.getText().length() == 0 &&
									cell62Field.getText().length() == 0 &&
									cell63Field.getText().length() == 0 &&
									cell64Field.getText().length() == 0 &&
									cell65Field.getText().length() == 0 &&
									cell66Field.getText().length() == 0 &&
									cell67Field.getText().length() == 0 &&
									cell68Field.getText().length() == 0)
								{
									inputIsValid = false;
									error = error +
											messages.getString("AideSaisie.Input.AtLeastOneValue") +
											" 6";
									cell61Field.requestFocus();
								}
								if (lineCount >= 7 && inputIsValid) {
									if (columnCount == 1 &&
										cell71Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									if (columnCount == 2 &&
										cell71Field.getText().length() == 0 &&
										cell72Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									if (columnCount == 3 &&
										cell71Field.getText().length() == 0 &&
										cell72Field.getText().length() == 0 &&
										cell73Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									if (columnCount == 4 &&
										cell71Field.getText().length() == 0 &&
										cell72Field.getText().length() == 0 &&
										cell73Field.getText().length() == 0 &&
										cell74Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									if (columnCount == 5 &&
										cell71Field.getText().length() == 0 &&
										cell72Field.getText().length() == 0 &&
										cell73Field.getText().length() == 0 &&
										cell74Field.getText().length() == 0 &&
										cell75Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									if (columnCount == 6 &&
										cell71Field.getText().length() == 0 &&
										cell72Field.getText().length() == 0 &&
										cell73Field.getText().length() == 0 &&
										cell74Field.getText().length() == 0 &&
										cell75Field.getText().length() == 0 &&
										cell76Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									if (columnCount == 7 &&
										cell71Field.getText().length() == 0 &&
										cell72Field.getText().length() == 0 &&
										cell73Field.getText().length() == 0 &&
										cell74Field.getText().length() == 0 &&
										cell75Field.getText().length() == 0 &&
										cell76Field.getText().length() == 0 &&
										cell77Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									if (columnCount == 8 &&
										cell71Field.getText().length() == 0 &&
										cell72Field.getText().length() == 0 &&
										cell73Field.getText().length() == 0 &&
										cell74Field.getText().length() == 0 &&
										cell75Field.getText().length() == 0 &&
										cell76Field.getText().length() == 0 &&
										cell77Field.getText().length() == 0 &&
										cell78Field.getText().length() == 0)
									{
										inputIsValid = false;
										error = error +
												messages.getString("AideSaisie.Input.AtLeastOneValue") +
												" 7";
										cell71Field.requestFocus();
									}
									// Row 8, the deepest level: it is reached only when rows 1 to
									// 7 have all passed.
									if (lineCount >= 8 && inputIsValid) {
										if (columnCount == 1 &&
											cell81Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
										if (columnCount == 2 &&
											cell81Field.getText().length() == 0 &&
											cell82Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
										if (columnCount == 3 &&
											cell81Field.getText().length() == 0 &&
											cell82Field.getText().length() == 0 &&
											cell83Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
										if (columnCount == 4 &&
											cell81Field.getText().length() == 0 &&
											cell82Field.getText().length() == 0 &&
											cell83Field.getText().length() == 0 &&
											cell84Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
										if (columnCount == 5 &&
											cell81Field.getText().length() == 0 &&
											cell82Field.getText().length() == 0 &&
											cell83Field.getText().length() == 0 &&
											cell84Field.getText().length() == 0 &&
											cell85Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
										if (columnCount == 6 &&
											cell81Field.getText().length() == 0 &&
											cell82Field.getText().length() == 0 &&
											cell83Field.getText().length() == 0 &&
											cell84Field.getText().length() == 0 &&
											cell85Field.getText().length() == 0 &&
											cell86Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
										if (columnCount == 7 &&
											cell81Field.getText().length() == 0 &&
											cell82Field.getText().length() == 0 &&
											cell83Field.getText().length() == 0 &&
											cell84Field.getText().length() == 0 &&
											cell85Field.getText().length() == 0 &&
											cell86Field.getText().length() == 0 &&
											cell87Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
										if (columnCount == 8 &&
											cell81Field.getText().length() == 0 &&
											cell82Field.getText().length() == 0 &&
											cell83Field.getText().length() == 0 &&
											cell84Field.getText().length() == 0 &&
											cell85Field.getText().length() == 0 &&
											cell86Field.getText().length() == 0 &&
											cell87Field.getText().length() == 0 &&
											cell88Field.getText().length() == 0)
										{
											inputIsValid = false;
											error = error +
													messages.getString("AideSaisie.Input.AtLeastOneValue") +
													" 8";
											cell81Field.requestFocus();
										}
									} // Line 8
								} // Line 7
							} // Line 6
						} // Line 5
					} // Line 4
				} // Line 3
			} // Line 2
		} // Line 1
		
		// The error text is dropped only when every checked row passed. The prefix alone is never
		// returned, because any failure also appends a row message.
		if (inputIsValid) {
			error = "";
		}
		
		// Both callers show the non-empty result in an error dialog and keep the window open, and
		// call submitFormula only on "".
		return error;
	}
	
	/**
	 * Tells the sources apart by identity against cancelButton, okButton and validateButton.
	 * Events from typeCombo fall through every branch and do nothing.
	 */
	@Override
	public final void actionPerformed(ActionEvent evt)
	{
		// Disposes without validating or inserting anything, even if cells are already filled.
		if (evt.getSource() == cancelButton) {
			this.dispose();
		}
		else if (evt.getSource() == okButton) {
			// Row R is shown when the row index is at least R - 1, and within it column C is shown
			// when the column index is at least C - 1. Example: row index 1 with column index 2
			// shows cells 11 to 13 and 21 to 23. The tests against index 0 are always true,
			// because the combos are never empty.
			if (lineCountCombo.getSelectedIndex() >= 0) {
				// Line 1
				if (columnCountCombo.getSelectedIndex() >= 0) {
					cell11Label.setVisible(true);
					cell11Field.setVisible(true);
					// ">0" and ">= 1" mean the same thing here, so column 2 appears whenever at
					// least two columns are chosen.
					if (columnCountCombo.getSelectedIndex() > 0) {
						cell12Label.setVisible(true);
						cell12Field.setVisible(true);
						if (columnCountCombo.getSelectedIndex() >= 2) {
							this.cell13Label.setVisible(true);
							cell13Field.setVisible(true);
							if (columnCountCombo.getSelectedIndex() >= 3) {
								cell14Label.setVisible(true);
								cell14Field.setVisible(true);
								if (columnCountCombo.getSelectedIndex() >= 4) {
									cell15Label.setVisible(true);
									cell15Field.setVisible(true);
									if (columnCountCombo.getSelectedIndex() >= 5) {
										cell16Label.setVisible(true);
										cell16Field.setVisible(true);
										if (columnCountCombo.getSelectedIndex() >= 6) {
											cell17Label.setVisible(true);
											cell17Field.setVisible(true);
											if (columnCountCombo.getSelectedIndex() >= 7) {
												cell18Label.setVisible(true);
												cell18Field.setVisible(true);
											}
										}
									}
								}
							}
						}
					}
				} // Line 1
				
				// A row index above 0 means at least two rows. Rows 3 to 8 are nested inside this
				// block, each with its own index test.
				if (lineCountCombo.getSelectedIndex() > 0) {
					// Line 2
					if (columnCountCombo.getSelectedIndex() >= 0) {
						cell21Label.setVisible(true);
						cell21Field.setVisible(true);
						if (columnCountCombo.getSelectedIndex() > 0) {
							cell22Label.setVisible(true);
							cell22Field.setVisible(true);
							if (columnCountCombo.getSelectedIndex() >= 2) {
								cell23Label.setVisible(true);
								cell23Field.setVisible(true);
								if (columnCountCombo.getSelectedIndex() >= 3) {
									cell24Label.setVisible(true);
									cell24Field.setVisible(true);
									if (columnCountCombo.getSelectedIndex() >= 4) {
										cell25Label.setVisible(true);
										cell25Field.setVisible(true);
										if (columnCountCombo.getSelectedIndex() >= 5) {
											cell26Label.setVisible(true);
											cell26Field.setVisible(true);
											if (columnCountCombo.getSelectedIndex() >= 6) {
												cell27Label.setVisible(true);
												cell27Field.setVisible(true);
												if (columnCountCombo.getSelectedIndex() >= 7) {
													cell28Label.setVisible(true);
													cell28Field.setVisible(true);
												}
											}
										}
									}
								}
							}
						}
					} // Line 2
					
					// Row 3 needs index 2 or more. The pattern repeats, up to row 8 at index 7.
					if (lineCountCombo.getSelectedIndex() >= 2) {
						// Line 3
						if (columnCountCombo.getSelectedIndex() >= 0) {
							cell31Label.setVisible(true);
							cell31Field.setVisible(true);
							if (columnCountCombo.getSelectedIndex() > 0) {
								cell32Label.setVisible(true);
								cell32Field.setVisible(true);
								if (columnCountCombo.getSelectedIndex() >= 2) {
									cell33Label.setVisible(true);
									cell33Field.setVisible(true);
									if (columnCountCombo.getSelectedIndex() >= 3) {
										cell34Label.setVisible(true);
										cell34Field.setVisible(true);
										if (columnCountCombo.getSelectedIndex() >= 4) {
											cell35Label.setVisible(true);
											cell35Field.setVisible(true);
											if (columnCountCombo.getSelectedIndex() >= 5) {
												cell36Label.setVisible(true);
												cell36Field.setVisible(true);
												if (columnCountCombo.getSelectedIndex() >= 6) {
													cell37Label.setVisible(true);
													cell37Field.setVisible(true);
													if (columnCountCombo.getSelectedIndex() >= 7) {
														cell38Label.setVisible(true);
														cell38Field.setVisible(true);
													}
												}
											}
										}
									}
								}
							}
						} // Line 3
						
						if (lineCountCombo.getSelectedIndex() >= 3) {
							// Line 4
							if (columnCountCombo.getSelectedIndex() >= 0) {
								cell41Label.setVisible(true);
								cell41Field.setVisible(true);
								if (columnCountCombo.getSelectedIndex() > 0) {
									cell42Label.setVisible(true);
									cell42Field.setVisible(true);
									if (columnCountCombo.getSelectedIndex() >= 2) {
										cell43Label.setVisible(true);
										cell43Field.setVisible(true);
										if (columnCountCombo.getSelectedIndex() >= 3) {
											cell44Label.setVisible(true);
											cell44Field.setVisible(true);
											if (columnCountCombo.getSelectedIndex() >= 4) {
												cell45Label.setVisible(true);
												cell45Field.setVisible(true);
												if (columnCountCombo.getSelectedIndex() >= 5) {
													cell46Label.setVisible(true);
													cell46Field.setVisible(true);
													if (columnCountCombo.getSelectedIndex() >= 6) {
														cell47Label.setVisible(true);
														cell47Field.setVisible(true);
														if (columnCountCombo.getSelectedIndex() >= 7) {
															cell48Label.setVisible(true);
															cell48Field.setVisible(true);
														}
													}
												}
											}
										}
									}
								}
							} // Line 4
							
							if (lineCountCombo.getSelectedIndex() >= 4) {
								// Line 5
								if (columnCountCombo.getSelectedIndex() >= 0) {
									cell51Label.setVisible(true);
									cell51Field.setVisible(true);
									if (columnCountCombo.getSelectedIndex() > 0) {
										cell52Label.setVisible(true);
										cell52Field.setVisible(true);
										if (columnCountCombo.getSelectedIndex() >= 2) {
											cell53Label.setVisible(true);
											cell53Field.setVisible(true);
											if (columnCountCombo.getSelectedIndex() >= 3) {
												cell54Label.setVisible(true);
												cell54Field.setVisible(true);
												if (columnCountCombo.getSelectedIndex() >= 4) {
													cell55Label.setVisible(true);
													cell55Field.setVisible(true);
													if (columnCountCombo.getSelectedIndex() >= 5) {
														cell56Label.setVisible(true);
														cell56Field.setVisible(true);
														if (columnCountCombo.getSelectedIndex() >= 6) {
															cell57Label.setVisible(true);
															cell57Field.setVisible(true);
															if (columnCountCombo.getSelectedIndex() >= 7) {
																cell58Label.setVisible(true);
																cell58Field.setVisible(true);
															}
														}
													}
												}
											}
										}
									}
								} // Line 5
								
								if (lineCountCombo.getSelectedIndex() >= 5) {
									// Line 6
									if (columnCountCombo.getSelectedIndex() >= 0) {
										cell61Label.setVisible(true);
										cell61Field.setVisible(true);
										if (columnCountCombo.getSelectedIndex() > 0) {
											cell62Label.setVisible(true);
											cell62Field.setVisible(true);
											if (columnCountCombo.getSelectedIndex() >= 2) {
												cell63Label.setVisible(true);
												cell63Field.setVisible(true);
												if (columnCountCombo.getSelectedIndex() >= 3) {
													cell64Label.setVisible(true);
													cell64Field.setVisible(true);
													if (columnCountCombo.getSelectedIndex() >= 4) {
														cell65Label.setVisible(true);
														cell65Field.setVisible(true);
														if (columnCountCombo.getSelectedIndex() >= 5) {
															cell66Label.setVisible(true);
															cell66Field.setVisible(true);
															if (columnCountCombo.getSelectedIndex() >= 6) {
																cell67Label.setVisible(true);
																cell67Field.setVisible(true);
																if (columnCountCombo.getSelectedIndex() >= 7) {
																	cell68Label.setVisible(true);
																	cell68Field.setVisible(true);
																}
															}
														}
													}
												}
											}
										}
									} // Line 6
									
									if (lineCountCombo.getSelectedIndex() >= 6) {
										// Line 7
										if (columnCountCombo.getSelectedIndex() >= 0) {
											cell71Label.setVisible(true);
											cell71Field.setVisible(true);
											if (columnCountCombo.getSelectedIndex() > 0) {
												cell72Label.setVisible(true);
												cell72Field.setVisible(true);
												if (columnCountCombo.getSelectedIndex() >= 2) {
													cell73Label.setVisible(true);
													cell73Field.setVisible(true);
													if (columnCountCombo.getSelectedIndex() >= 3) {
														cell74Label.setVisible(true);
														cell74Field.setVisible(true);
														if (columnCountCombo.getSelectedIndex() >= 4) {
															cell75Label.setVisible(true);
															cell75Field.setVisible(true);
															if (columnCountCombo.getSelectedIndex() >= 5) {
																cell76Label.setVisible(true);
																cell76Field.setVisible(true);
																if (columnCountCombo.getSelectedIndex() >= 6) {
																	cell77Label.setVisible(true);
																	cell77Field.setVisible(true);
																	if (columnCountCombo.getSelectedIndex() >= 7) {
																		cell78Label.setVisible(true);
																		cell78Field.setVisible(true);
																	}
																}
															}
														}
													}
												}
											}
										} // Line 7
										
										// Row 8, shown only when the largest row count is chosen.
										if (lineCountCombo.getSelectedIndex() >= 7) {
											// Line 8
											if (columnCountCombo.getSelectedIndex() >= 0) {
												cell81Label.setVisible(true);
												cell81Field.setVisible(true);
												if (columnCountCombo.getSelectedIndex() > 0) {
													cell82Label.setVisible(true);
													cell82Field.setVisible(true);
													if (columnCountCombo.getSelectedIndex() >= 2) {
														cell83Label.setVisible(true);
														cell83Field.setVisible(true);
														if (columnCountCombo.getSelectedIndex() >= 3) {
															cell84Label.setVisible(true);
															cell84Field.setVisible(true);
															if (columnCountCombo.getSelectedIndex() >= 4) {
																cell85Label.setVisible(true);
																cell85Field.setVisible(true);
																if (columnCountCombo.getSelectedIndex() >= 5) {
																	cell86Label.setVisible(true);
																	cell86Field.setVisible(true);
																	if (columnCountCombo.getSelectedIndex() >= 6) {
																		cell87Label.setVisible(true);
																		cell87Field.setVisible(true);
																		if (columnCountCombo.getSelectedIndex() >= 7) {
																			cell88Label.setVisible(true);
																			cell88Field.setVisible(true);
																		}
																	}
																}
															}
														}
													}
												}
											}
										} // Line 8
									} // Line 7
								} // Line 6
							} // Line 5
						} // Line 4
					} // Line 3
				} // Line 2
			}
			
			// OK disables itself together with the name and size controls, so the block shown
			// above and the counts set below cannot change for the rest of the dialog's life. No
			// code hides cells again.
			nameField.setEditable(false);
			typeCombo.setEnabled(false);
			lineCountCombo.setEnabled(false);
			columnCountCombo.setEnabled(false);
			okButton.setEnabled(false);
			// Example: column index 2 and row index 3 give columnCount 3 and lineCount 4. These
			// values make keyPressed validate instead of pressing OK.
			columnCount = columnCountCombo.getSelectedIndex() + 1;
			lineCount = lineCountCombo.getSelectedIndex() + 1;
			// Validation becomes possible only now, because validateInput and submitFormula need
			// the counts set just above.
			validateButton.setVisible(true);
			// Cell 11 is always among the shown cells, so the first cell has focus when entry
			// begins.
			cell11Field.requestFocus();
			repaint();
			// pack resizes the frame to fit the cells that just became visible, replacing the
			// fixed bounds set in the constructor.
			pack();
		}
		else if (evt.getSource() == validateButton) {
			// Validation and submission share one path with Enter in a cell, so both ways of
			// confirming behave the same.
			String validateError = validateInput();
			if (validateError.length() != 0)
		    {
				// The error dialog is modal over this frame. After it closes, the matrix window
				// stays open with every cell as typed, and focus in the row that validateInput
				// chose.
				JOptionPane.showMessageDialog(	this,
												validateError,
												messages.getString("AideSaisie.Input.Error"),
												JOptionPane.ERROR_MESSAGE);
			} else {
				// Reached only when validateInput returned "". submitFormula disposes the window
				// itself.
				submitFormula();
			}
		}
	}
	
	/**
	 * Enter on a button clicks it; before OK it presses OK; after OK it validates and submits.
	 * Escape disposes the window from any listened component. Any other key matters only in
	 * braille mode, where it may set a chord bit.
	 */
	@Override
	public final void keyPressed(KeyEvent evt)
	{
		int keyCode = evt.getKeyCode();
		// Only Enter and Escape have fixed meanings. All other keys reach the braille branch, and
		// only when that mode is on.
		if (keyCode == KeyEvent.VK_ENTER) {			
			if (evt.getSource() == okButton) {		
				// doClick with 0 ms of visible press fires the button's action listeners, so Enter
				// on a focused button runs the same actionPerformed branch as a mouse click.
				okButton.doClick(0);
			} // okButton
			else if (evt.getSource() == cancelButton) {
				cancelButton.doClick(0);
			} // cancelButton
			else if (evt.getSource() == validateButton) {
				validateButton.doClick(0);
			} // validateButton
			else if (lineCount == 0) {
				// Before OK the size is not chosen yet, so Enter in the name field chooses it.
				okButton.doClick(0);
			} // name field before OK
			else {
		    	// Validate input
				String validateError = validateInput();
				// Enter in a cell after OK validates and submits directly, without going through
				// the Validate button.
				if (validateError.length() != 0)
			    {
					JOptionPane.showMessageDialog(	this,
													validateError,
													messages.getString("AideSaisie.Input.Error"),
													JOptionPane.ERROR_MESSAGE);
				} else {
					// Reached only when every row has at least one filled cell, so the whole
					// matrix text goes to the editor and the window closes.
					submitFormula();
				} // Validation on input fields
			} // Other
		} // Enter key
		else if (keyCode == KeyEvent.VK_ESCAPE) {
			// Escape disposes from the name field, any cell or any button, discarding what was
			// typed.
			this.dispose();
		} // Escape key
		else if (Main.brailleKeyboardMode)
		{
			// Each letter sets one bit position: m is 0, q is 1, l is 2, k is 3, j is 4, s is 5, d
			// is 6 and f is 7. Its first press also adds one to the held-key count that keyReleased
			// counts down.
			char keyChar = evt.getKeyChar();
		
			// Letters other than these eight, and all other keys, are ignored here. Example:
			// holding s and d sets entries 5 and 6 and brings pressedKeyCount to 2, however many
			// repeated presses the held keys send.
			switch (keyChar) {
			case 's' :
				// The bit is tested before it is set so that a repeated press of a held key does
				// not count twice.
				if (!keyBits[5]) pressedKeyCount++;
				keyBits[5] = true;
				break;
			case 'd' :
				if (!keyBits[6]) pressedKeyCount++;
				keyBits[6] = true;
				break;
			case 'f' :
				if (!keyBits[7]) pressedKeyCount++;
				keyBits[7] = true;
				break;
			case 'j' :
				if (!keyBits[4]) pressedKeyCount++;
				keyBits[4] = true;
				break;
			case 'k' :
				if (!keyBits[3]) pressedKeyCount++;
				keyBits[3] = true;
				break;
			case 'l' :
				if (!keyBits[2]) pressedKeyCount++;
				keyBits[2] = true;
				break;
			// The bit index does not follow the order of the cases in this switch: m takes entry
			// 0, the most significant bit of the scan code.
			case 'm' :
				if (!keyBits[0]) pressedKeyCount++;
				keyBits[0] = true;
				break;
			case 'q' :
				if (!keyBits[1]) pressedKeyCount++;
				keyBits[1] = true;
				break;
			}
		} // Braille keyboard mode
	}
	
	@Override
	public final void keyReleased(KeyEvent evt)
	{
		char keyChar = evt.getKeyChar();
		
		// Any release of the eight letters counts down, whether or not its press was counted.
		// Other keys, and every key outside braille mode, leave the chord state alone.
		if (Main.brailleKeyboardMode &&
			   (keyChar == 's' ||
				keyChar == 'd' ||
				keyChar == 'f' ||
				keyChar == 'j' ||
				keyChar == 'k' ||
				keyChar == 'l' ||
				keyChar == 'm' ||
				keyChar == 'q')
			)	
		{
			// The chord is combined only when the last held letter is released, so keys pressed
			// together form one character.
			pressedKeyCount--;
			// The test uses <= 0, so a count that is already at or below zero also triggers the
			// combining step on this release.
			if (pressedKeyCount <= 0) {
				// Combine the pressed keys into a scan code
				int scanCode = 0;
				// Entry i adds 2 to the power (7 - i). Example: m and q give 128 + 64 = 192, and
				// s, d and f give 4 + 2 + 1 = 7.
				for (int i=0; i<keyBits.length; i++) {
					if (keyBits[i]) {
						// Math.pow returns a double, and the int cast is exact for these powers of
						// two from 1 to 128.
						scanCode = scanCode + (int) Math.pow(2, keyBits.length - i - 1);
						// Clearing each bit as it is counted leaves the array empty for the next
						// chord.
						keyBits[i] = false;
					}
				}
		
				// Zero means no bit was set, so nothing is looked up. This happens when the count
				// ran out without any press being recorded.
				if (scanCode > 0) {
					try {
						// The properties file is loaded again for every chord. Nothing is cached
						// between calls.
						Properties dic = new Properties();
						ClassLoader cl = this.getClass().getClassLoader();
						// getResourceAsStream returns null when the resource is absent, and
						// Properties.load then throws NullPointerException, which the catch below
						// prints.
						InputStream stream = cl.getResourceAsStream("TbFr2007.properties");
						dic.load(stream);
						stream.close();
						// The key comes from Main.toDotCode for this scan code. An absent
						// entry yields "", which Integer.parseInt rejects with
						// NumberFormatException, so nothing is inserted.
						String value = dic.getProperty(Main.toDotCode(scanCode), "");

						// The stored value must be a decimal integer. An empty or non-numeric
						// value throws NumberFormatException, and the catch below stops the
						// insertion.
						int unicode = Integer.parseInt(value);						
						// The cast to char keeps the low 16 bits of the parsed number, so this
						// step yields exactly one UTF-16 unit.
						String unicodeValue = Character.toString( (char) unicode);
						
						// Only text fields receive the character. A chord released while a button
						// has focus is parsed but inserts nothing.
						if (evt.getComponent() instanceof JTextField)
						{
							JTextField field = (JTextField) evt.getComponent();
							
							// Get entry zone
							String inputText = field.getText();
							// The caret offset splits the current text in two, and the new
							// character goes between the halves.
							int position = field.getCaretPosition();
							// Example: text "ab" with the caret at 1 and the character x gives "a"
							// + "x" + "b", so "axb", with the caret moved to 2.
							String firstSubString = inputText.substring(0, position);
							firstSubString = firstSubString + unicodeValue;

							// Get final string
							firstSubString = firstSubString + inputText.substring(position, inputText.length() );

							// Set text
							field.setText(firstSubString);
							// Moves the caret just past the inserted character, because setText
							// would otherwise leave it elsewhere.
							field.setCaretPosition(position + 1);
						}
					} catch (Exception e) {
						// Any failure in lookup, parsing or insertion is printed, and the field
						// keeps its previous text and caret.
						e.printStackTrace();
					}
				} // Scan code valid
			} // Pressed key count = 0
		} // Braille keyboard mode
	}
	
	/**
	 * Required by KeyListener. Typed characters get no handling here: all work happens on press
	 * and release.
	 */
	@Override
	public final void keyTyped(KeyEvent evt)
	{
		
	}

}
