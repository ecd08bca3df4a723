package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import app.focus.ComponentFocusPolicy;

/**
 * Form window for a variable name, up to six bounds with a checkbox each, and up to five function
 * blocks of values laid out between those bounds. After construction only the variable name,
 * bounds 1 and 2, and the add-bound, bound-action and cancel buttons are visible; everything else
 * exists but is hidden. The frame is its own action listener and its own key listener, so one
 * actionPerformed and one set of key handlers serve every input.
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {

	/**
	 * Root panel installed as the content pane. Its grid uses three columns: 0 for names, 1 for
	 * bounds or values, 2 for buttons. It uses seven rows: 0 is the header, 1 to 5 hold one
	 * function block each, and 6 holds the validate and cancel buttons.
	 */
	private JPanel contentPanel;

	/* Variable name section */
	private JLabel label;
	/**
	 * Sits under its label in column 0 of the header row and is the first entry of the tab order.
	 */
	private JTextField varNameField;

	/* Bounds section */
	private JPanel boundsPanel;

	/* First bound section */
	private JLabel bound1Label;
	/**
	 * Bounds 1 to 6 each own a label, a text field and a checkbox. All six are created in the
	 * constructor, and bounds 3 to 6 start hidden, so showing another bound is only a visibility
	 * change.
	 */
	private JTextField bound1Field;
	private JCheckBox bound1Check;

	/* Second bound section */
	private JLabel bound2Label;
	private JTextField bound2Field;
	private JCheckBox bound2Check;

	/* Third bound section */
	private JLabel bound3Label;
	private JTextField bound3Field;
	private JCheckBox bound3Check;

	/* Fourth bound section */
	private JLabel bound4Label;
	private JTextField bound4Field;
	private JCheckBox bound4Check;

	/* Fifth bound section */
	private JLabel bound5Label;
	private JTextField bound5Field;
	private JCheckBox bound5Check;

	/* Sixth bound section */
	private JLabel bound6Label;
	private JTextField bound6Field;
	private JCheckBox bound6Check;

	/* Action button section */
	private JButton addBoundButton;
	private JButton actionButton;

	/* First function section */
	/* Function name */
	private JLabel confirmRow1Label;
	/**
	 * Each function block follows one scheme. Row1Field is the name. Each RowN has a Lower/Upper
	 * field pair forming one slot, six slots in all. Row2Field to Row6Field are the five interval
	 * fields, each placed between two consecutive slots.
	 */
	private JTextField confirmRow1Field;

	/**
	 * Label above the lower field of the slot. It is created without text.
	 */
	private JLabel confirmRow1ValueLabel;
	private JTextField confirmRow1LowerField;
	/**
	 * Holds the "||" separator drawn between the lower and upper field of the slot.
	 */
	private JLabel confirmRow1UpperLabel;
	private JLabel confirmRow1UpperValueLabel;
	private JTextField confirmRow1UpperField;

	/**
	 * Row2 begins the interval entries. On screen its label and field sit between slot 1 and slot
	 * 2.
	 */
	private JLabel confirmRow2Label;
	private JTextField confirmRow2Field;
	private JLabel confirmRow2ValueLabel;
	private JTextField confirmRow2LowerField;
	private JLabel confirmRow2UpperLabel;
	private JLabel confirmRow2UpperValueLabel;
	private JTextField confirmRow2UpperField;

	private JLabel confirmRow3Label;
	private JTextField confirmRow3Field;
	private JLabel confirmRow3ValueLabel;
	private JTextField confirmRow3LowerField;
	private JLabel confirmRow3UpperLabel;
	private JLabel confirmRow3UpperValueLabel;
	private JTextField confirmRow3UpperField;

	private JLabel confirmRow4Label;
	private JTextField confirmRow4Field;
	private JLabel confirmRow4ValueLabel;
	private JTextField confirmRow4LowerField;
	private JLabel confirmRow4UpperLabel;
	private JLabel confirmRow4UpperValueLabel;
	private JTextField confirmRow4UpperField;

	private JLabel confirmRow5Label;
	private JTextField confirmRow5Field;
	private JLabel confirmRow5ValueLabel;
	private JTextField confirmRow5LowerField;
	private JLabel confirmRow5UpperLabel;
	private JLabel confirmRow5UpperValueLabel;
	private JTextField confirmRow5UpperField;

	private JLabel confirmRow6Label;
	private JTextField confirmRow6Field;
	private JLabel confirmRow6ValueLabel;
	private JTextField confirmRow6LowerField;
	private JLabel confirmRow6UpperLabel;
	private JLabel confirmRow6UpperValueLabel;
	private JTextField confirmRow6UpperField;

	/* Second function section */
	/* Function name */
	private JLabel add2Row1Label;
	/**
	 * The second function block repeats the first block's component set field for field, and the
	 * tab order lists it in the same sequence.
	 */
	private JTextField add2Row1Field;

	private JLabel add2Row1ValueLabel;
	private JTextField add2Row1LowerField;
	private JLabel add2Row1UpperLabel;
	private JLabel add2Row1UpperValueLabel;
	private JTextField add2Row1UpperField;

	private JLabel add2Row2Label;
	private JTextField add2Row2Field;
	private JLabel add2Row2ValueLabel;
	private JTextField add2Row2LowerField;
	private JLabel add2Row2UpperLabel;
	private JLabel add2Row2UpperValueLabel;
	private JTextField add2Row2UpperField;

	private JLabel add2Row3Label;
	private JTextField add2Row3Field;
	private JLabel add2Row3ValueLabel;
	private JTextField add2Row3LowerField;
	private JLabel add2Row3UpperLabel;
	private JLabel add2Row3UpperValueLabel;
	private JTextField add2Row3UpperField;

	private JLabel add2Row4Label;
	private JTextField add2Row4Field;
	private JLabel add2Row4ValueLabel;
	private JTextField add2Row4LowerField;
	private JLabel add2Row4UpperLabel;
	private JLabel add2Row4UpperValueLabel;
	private JTextField add2Row4UpperField;

	private JLabel add2Row5Label;
	private JTextField add2Row5Field;
	private JLabel add2Row5ValueLabel;
	private JTextField add2Row5LowerField;
	private JLabel add2Row5UpperLabel;
	private JLabel add2Row5UpperValueLabel;
	private JTextField add2Row5UpperField;

	private JLabel add2Row6Label;
	private JTextField add2Row6Field;
	private JLabel add2Row6ValueLabel;
	private JTextField add2Row6LowerField;
	private JLabel add2Row6UpperLabel;
	private JLabel add2Row6UpperValueLabel;
	private JTextField add2Row6UpperField;

	/* Third function section */
	/* Function name */
	private JLabel add3Row1Label;
	private JTextField add3Row1Field;

	private JLabel add3Row1ValueLabel;
	private JTextField add3Row1LowerField;
	private JLabel add3Row1UpperLabel;
	private JLabel add3Row1UpperValueLabel;
	private JTextField add3Row1UpperField;

	private JLabel add3Row2Label;
	private JTextField add3Row2Field;
	private JLabel add3Row2ValueLabel;
	private JTextField add3Row2LowerField;
	private JLabel add3Row2UpperLabel;
	private JLabel add3Row2UpperValueLabel;
	private JTextField add3Row2UpperField;

	private JLabel add3Row3Label;
	private JTextField add3Row3Field;
	private JLabel add3Row3ValueLabel;
	private JTextField add3Row3LowerField;
	private JLabel add3Row3UpperLabel;
	private JLabel add3Row3UpperValueLabel;
	private JTextField add3Row3UpperField;

	private JLabel add3Row4Label;
	private JTextField add3Row4Field;
	private JLabel add3Row4ValueLabel;
	private JTextField add3Row4LowerField;
	private JLabel add3Row4UpperLabel;
	private JLabel add3Row4UpperValueLabel;
	private JTextField add3Row4UpperField;

	private JLabel add3Row5Label;
	private JTextField add3Row5Field;
	private JLabel add3Row5ValueLabel;
	private JTextField add3Row5LowerField;
	private JLabel add3Row5UpperLabel;
	private JLabel add3Row5UpperValueLabel;
	private JTextField add3Row5UpperField;

	private JLabel add3Row6Label;
	private JTextField add3Row6Field;
	private JLabel add3Row6ValueLabel;
	private JTextField add3Row6LowerField;
	private JLabel add3Row6UpperLabel;
	private JLabel add3Row6UpperValueLabel;
	private JTextField add3Row6UpperField;

	/* Fourth function section */
	/* Function name */
	private JLabel add4Row1Label;
	private JTextField add4Row1Field;

	private JLabel add4Row1ValueLabel;
	private JTextField add4Row1LowerField;
	private JLabel add4Row1UpperLabel;
	private JLabel add4Row1UpperValueLabel;
	private JTextField add4Row1UpperField;

	private JLabel add4Row2Label;
	private JTextField add4Row2Field;
	private JLabel add4Row2ValueLabel;
	private JTextField add4Row2LowerField;
	private JLabel add4Row2UpperLabel;
	private JLabel add4Row2UpperValueLabel;
	private JTextField add4Row2UpperField;

	private JLabel add4Row3Label;
	private JTextField add4Row3Field;
	private JLabel add4Row3ValueLabel;
	private JTextField add4Row3LowerField;
	private JLabel add4Row3UpperLabel;
	private JLabel add4Row3UpperValueLabel;
	private JTextField add4Row3UpperField;

	private JLabel add4Row4Label;
	private JTextField add4Row4Field;
	private JLabel add4Row4ValueLabel;
	private JTextField add4Row4LowerField;
	private JLabel add4Row4UpperLabel;
	private JLabel add4Row4UpperValueLabel;
	private JTextField add4Row4UpperField;

	private JLabel add4Row5Label;
	private JTextField add4Row5Field;
	private JLabel add4Row5ValueLabel;
	private JTextField add4Row5LowerField;
	private JLabel add4Row5UpperLabel;
	private JLabel add4Row5UpperValueLabel;
	private JTextField add4Row5UpperField;

	private JLabel add4Row6Label;
	private JTextField add4Row6Field;
	private JLabel add4Row6ValueLabel;
	private JTextField add4Row6LowerField;
	private JLabel add4Row6UpperLabel;
	private JLabel add4Row6UpperValueLabel;
	private JTextField add4Row6UpperField;

	/* Fifth function section */
	/* Function name */
	private JLabel add5Row1Label;
	private JTextField add5Row1Field;

	private JLabel add5Row1ValueLabel;
	private JTextField add5Row1LowerField;
	private JLabel add5Row1UpperLabel;
	private JLabel add5Row1UpperValueLabel;
	private JTextField add5Row1UpperField;

	private JLabel add5Row2Label;
	private JTextField add5Row2Field;
	private JLabel add5Row2ValueLabel;
	private JTextField add5Row2LowerField;

	/**
	 * Create the frame
	 */
	public FormFrame() {
		// JFrame() yields an untitled, invisible frame. Nothing in this constructor shows it, so
		// the caller decides when it appears.
		super();

		// Must equal the number of bound columns left visible below: bounds 1 and 2 are shown, 3
		// to 6 are hidden.
		boundCount = 2;
		ResourceBundle messages = Main.messages;
		// ResourceBundle.getString throws MissingResourceException for an absent key. Every bundle
		// lookup in this constructor therefore needs its key present, or construction aborts.
		setTitle(bundle.getString("AideSaisie.Tableau.Create"));
		// Window.setType throws IllegalComponentStateException once the window is displayable. It
		// must stay ahead of any pack or setVisible call.
		setType(Window.Type.NORMAL);
		// Closing this window disposes only this frame; it does not call System.exit.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Places the frame 100 px right and 100 px down from the screen origin, at 500 by 160 px.
		// The constructor never calls pack, so the frame keeps this size until something else
		// changes it.
		setBounds(100, 100, 500, 160);

		//Affiche l'icone dans la barre de programme
		final URL coolIconURL = Main.class.getResource("/logo.jpg");
		// The leading slash makes getResource search from the classpath root, not from Main's
		// package. If logo.jpg is absent, getResource returns null and the ImageIcon(URL)
		// constructor fails with a NullPointerException.
		setIconImage(new ImageIcon(coolIconURL).getImage());

		contentPanel = new JPanel();
		// 5 px of empty padding between the frame edge and the outer cells.
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		// GridBagLayout skips components that are not visible, so hidden rows and columns take no
		// space until they are shown. After shown components appear, the container must be
		// revalidated for the layout to make room.
		contentPanel.setLayout(new GridBagLayout());

		GridBagConstraints contentPanelC = new GridBagConstraints();
		// This one constraints object is reused for every cell of the content panel. GridBagLayout
		// stores a clone on each add, so changing gridx or gridy afterwards never moves a
		// component already added. The 5 px insets on all sides put 10 px between neighbouring
		// cells.
		contentPanelC.insets = new Insets(5, 5, 5, 5);

		/* Variable name section */

		JPanel variableNamePanel = new JPanel();
		// Small inner grid so the label stacks above its field in a single cell of the content
		// panel.
		variableNamePanel.setLayout(new GridBagLayout());

		// Shared by the label and the field. Only gridx and gridy change between the two adds.
		GridBagConstraints cellConstraints = new GridBagConstraints();

		/* Variable name */
		label = new JLabel(bundle.getString("AideSaisie.Tableau.VarName"));
		cellConstraints.gridx = 0;
		cellConstraints.gridy = 0;
		variableNamePanel.add(label, cellConstraints);

		varNameField = new JTextField();
		// setColumns sets preferred width only, about four widths of the letter m, for example 4 ×
		// 9 px = 36 px plus border. It does not limit how many characters can be typed.
		varNameField.setColumns(4);
		// Every input in this frame registers the frame as key listener, so keyboard handling for
		// the whole form is in one place.
		varNameField.addKeyListener(this);
		// Ties the label to the field for accessibility. A mnemonic set on the label would move
		// focus to this field.
		label.setLabelFor(varNameField);
		cellConstraints.gridx = 0;
		cellConstraints.gridy = 1;
		variableNamePanel.add(varNameField, cellConstraints);

		// Header row, column 0: the name block sits left of the bounds block.
		contentPanelC.gridx = 0;
		contentPanelC.gridy = 0;
		contentPanel.add(variableNamePanel, contentPanelC);

		/* Bounds section */
		boundsPanel = new JPanel();
		// Bounds grid: the labels go on row 0 and the field/checkbox pairs on row 1. Bound n uses
		// columns 2(n−1) and 2(n−1)+1.
		boundsPanel.setLayout(new GridBagLayout());
		// gridwidth persists on this shared object from one add to the next. Each label sets it to
		// 2 and each field resets it to 1, and that order must be kept.
		GridBagConstraints boundsPanelConstraints = new GridBagConstraints();

		/* First bound section */
		/* Bound 1 label */
		bound1Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 1");
		// The label spans two columns so it is centred over its field and checkbox. For bound 1
		// that is columns 0 and 1.
		boundsPanelConstraints.gridwidth = 2;
		boundsPanelConstraints.gridx = 0;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound1Label, boundsPanelConstraints);

		/* Bound 1 field */
		bound1Field = new JTextField();
		// Same preferred width as the other numeric inputs, about four characters.
		bound1Field.setColumns(4);
		bound1Field.addKeyListener(this);
		bound1Label.setLabelFor(bound1Field);
		// Back to a single column. Left at 2, the field would also cover column 1, where the
		// checkbox goes.
		boundsPanelConstraints.gridwidth = 1;
		boundsPanelConstraints.gridx = 0;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound1Field, boundsPanelConstraints);

		/* Bound 1 checkbox */
		bound1Check = new JCheckBox(bundle.getString("AideSaisie.Tableau.ValFb"));
		// Only key events are subscribed here. Toggling the checkbox raises no action event to
		// this frame.
		bound1Check.addKeyListener(this);
		boundsPanelConstraints.gridx = 1;
		boundsPanelConstraints.gridy = 1;
		// Checkbox to the right of its field. The column is 2(n−1)+1, which is 1 for bound 1.
		boundsPanel.add(bound1Check, boundsPanelConstraints);

		/* Second bound section */
		/* Bound 2 label */
		bound2Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 2");
		// Each label sets the span again, because the previous field reset it to 1.
		boundsPanelConstraints.gridwidth = 2;
		// Bound 2 starts at column 2 × (2−1) = 2, so its field is at 2 and its checkbox at 3.
		boundsPanelConstraints.gridx = 2;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound2Label, boundsPanelConstraints);

		/* Bound 2 field */
		bound2Field = new JTextField();
		bound2Field.setColumns(4);
		bound2Field.addKeyListener(this);
		bound2Label.setLabelFor(bound2Field);
		// Reset before the field, the same as for bound 1.
		boundsPanelConstraints.gridwidth = 1;
		boundsPanelConstraints.gridx = 2;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound2Field, boundsPanelConstraints);

		/* Bound 2 checkbox */
		bound2Check = new JCheckBox(bundle.getString("AideSaisie.Tableau.ValFb"));
		bound2Check.addKeyListener(this);
		boundsPanelConstraints.gridx = 3;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound2Check, boundsPanelConstraints);

		/* Third bound section */
		/* Bound 3 label */
		bound3Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 3");
		// Created hidden. With GridBagLayout ignoring invisible components, columns 4 and 5 take
		// no width until this bound is shown.
		bound3Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
		// Bound 3 starts at column 2 × (3−1) = 4.
		boundsPanelConstraints.gridx = 4;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound3Label, boundsPanelConstraints);

		/* Bound 3 field */
		bound3Field = new JTextField();
		// The label, the field and the checkbox of a bound are hidden separately. All three must
		// be made visible together, or the column pair shows only part of the bound.
		bound3Field.setVisible(false);
		bound3Field.setColumns(4);
		bound3Field.addKeyListener(this);
		bound3Label.setLabelFor(bound3Field);
		boundsPanelConstraints.gridwidth = 1;
		boundsPanelConstraints.gridx = 4;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound3Field, boundsPanelConstraints);

		/* Bound 3 checkbox */
		bound3Check = new JCheckBox(bundle.getString("AideSaisie.Tableau.ValFb"));
		bound3Check.addKeyListener(this);
		// Hidden together with the label and field above.
		bound3Check.setVisible(false);
		boundsPanelConstraints.gridx = 5;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound3Check, boundsPanelConstraints);

		/* Fourth bound section */
		/* Bound 4 label */
		bound4Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 4");
		// Bound 4 starts hidden, the same as bound 3.
		bound4Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
		// Bound 4 starts at column 2 × (4−1) = 6: label over columns 6 and 7, field at 6, checkbox
		// at 7.
		boundsPanelConstraints.gridx = 6;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound4Label, boundsPanelConstraints);

		/* Bound 4 field */
		bound4Field = new JTextField();
		bound4Field.setVisible(false);
		bound4Field.setColumns(4);
		bound4Field.addKeyListener(this);
		bound4Label.setLabelFor(bound4Field);
		boundsPanelConstraints.gridwidth = 1;
		boundsPanelConstraints.gridx = 6;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound4Field, boundsPanelConstraints);

		/* Bound 4 checkbox */
		bound4Check = new JCheckBox(bundle.getString("AideSaisie.Tableau.ValFb"));
		bound4Check.addKeyListener(this);
		bound4Check.setVisible(false);
		boundsPanelConstraints.gridx = 7;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound4Check, boundsPanelConstraints);

		/* Fifth bound section */
		/* Bound 5 label */
		bound5Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 5");
		// Bound 5 starts hidden.
		bound5Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
		// Bound 5 starts at column 8: label over 8 and 9, field at 8, checkbox at 9.
		boundsPanelConstraints.gridx = 8;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound5Label, boundsPanelConstraints);

		/* Bound 5 field */
		bound5Field = new JTextField();
		bound5Field.setVisible(false);
		bound5Field.setColumns(4);
		bound5Field.addKeyListener(this);
		bound5Label.setLabelFor(bound5Field);
		boundsPanelConstraints.gridwidth = 1;
		boundsPanelConstraints.gridx = 8;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound5Field, boundsPanelConstraints);

		/* Bound 5 checkbox */
		bound5Check = new JCheckBox(bundle.getString("AideSaisie.Tableau.ValFb"));
		bound5Check.addKeyListener(this);
		bound5Check.setVisible(false);
		boundsPanelConstraints.gridx = 9;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound5Check, boundsPanelConstraints);

		/* Sixth bound section */
		/* Bound 6 label */
		bound6Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 6");
		// Bound 6 is the last one built. No component exists for a seventh bound.
		bound6Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
		// Bound 6 starts at column 2 × (6−1) = 10.
		boundsPanelConstraints.gridx = 10;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound6Label, boundsPanelConstraints);

		/* Bound 6 field */
		bound6Field = new JTextField();
		bound6Field.setVisible(false);
		bound6Field.setColumns(4);
		bound6Field.addKeyListener(this);
		bound6Label.setLabelFor(bound6Field);
		boundsPanelConstraints.gridwidth = 1;
		boundsPanelConstraints.gridx = 10;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound6Field, boundsPanelConstraints);

		/* Bound 6 checkbox */
		bound6Check = new JCheckBox(bundle.getString("AideSaisie.Tableau.ValFb"));
		bound6Check.addKeyListener(this);
		bound6Check.setVisible(false);
		// Column 11 is the last column of the bounds grid: six bounds use columns 0 to 11.
		boundsPanelConstraints.gridx = 11;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound6Check, boundsPanelConstraints);

		// The bounds block takes column 1 of the header row, the same column that holds the value
		// rows of every function below.
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 0;
		contentPanel.add(boundsPanel, contentPanelC);

		// Column of header buttons: the add-bound button above the bound action button.
		JPanel buttonsSection = new JPanel();
		buttonsSection.setLayout(new GridBagLayout());
		GridBagConstraints buttonsSectionC = new GridBagConstraints();

		/* Add bound button */
		addBoundButton = new JButton(bundle.getString("AideSaisie.Tableau.AddBound"));
		// Every button reports to this same listener, so actionPerformed has to tell them apart by
		// event source.
		addBoundButton.addActionListener(this);
		addBoundButton.addKeyListener(this);
		buttonsSectionC.gridx = 0;
		buttonsSectionC.gridy = 0;
		buttonsSection.add(addBoundButton, buttonsSectionC);

		/* Validate bounds button */
		actionButton = new JButton(bundle.getString("AideSaisie.Tableau.ValidBound"));
		// Second button of the header column. It shares the frame's action listener with the
		// add-bound button.
		actionButton.addActionListener(this);
		actionButton.addKeyListener(this);
		// Placed below the add-bound button in the same button column.
		buttonsSectionC.gridx = 0;
		buttonsSectionC.gridy = 1;
		buttonsSection.add(actionButton, buttonsSectionC);

		// Buttons take column 2, to the right of the bounds.
		contentPanelC.gridx = 2;
		contentPanelC.gridy = 0;
		contentPanel.add(buttonsSection, contentPanelC);

		/* First function section */
		/* Function name */
		JPanel confirmRow1Section = new JPanel();
		// Name block of the first function: label above field, the same as the variable name
		// block.
		confirmRow1Section.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow1SectionC = new GridBagConstraints();

		// The label text is the bundle text, a space, then the function index. For example, " 1"
		// is appended for the first function.
		confirmRow1Label = new JLabel(bundle.getString("AideSaisie.Tableau.FunctionName") + " 1");
		// Every function block starts hidden. Only the header row is visible at construction.
		confirmRow1Label.setVisible(false);
		confirmRow1SectionC.gridx = 0;
		confirmRow1SectionC.gridy = 0;
		confirmRow1Section.add(confirmRow1Label, confirmRow1SectionC);

		confirmRow1Field = new JTextField();
		confirmRow1Field.setColumns(4);
		confirmRow1Field.addKeyListener(this);
		confirmRow1Label.setLabelFor(confirmRow1Field);
		// Hiding the field after setLabelFor has no effect on the label link. The order of these
		// calls does not matter.
		confirmRow1Field.setVisible(false);
		confirmRow1SectionC.gridx = 0;
		confirmRow1SectionC.gridy = 1;
		confirmRow1Section.add(confirmRow1Field, confirmRow1SectionC);

		// Content row 1, column 0: the name sits left of its values, which go in column 1 of the
		// same row.
		contentPanelC.gridx = 0;
		contentPanelC.gridy = 1;
		contentPanel.add(confirmRow1Section, contentPanelC);

		/* First function values */
		JPanel confirmRow2Section = new JPanel();
		// Holds the five value groups of the first function side by side, at gridx 0 to 4.
		confirmRow2Section.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2SectionC = new GridBagConstraints();
		// 5 px to the left of and below each group, and none above or to the right. This spaces
		// the groups apart horizontally.
		confirmRow2SectionC.insets = new Insets(0, 5, 5, 0);

		/* First group: values around the first two bounds */
		JPanel confirmRow2Section1 = new JPanel();
		// The first group holds two slots and the interval between them. Columns 0–2 are slot 1
		// (lower, separator, upper), column 3 is the first interval, and columns 4–6 are slot 2.
		confirmRow2Section1.setLayout(new GridBagLayout());
		// No insets here, so the seven columns of this group sit flush against each other.
		GridBagConstraints confirmRow2Section1C = new GridBagConstraints();

		/* Lower value label */
		confirmRow1ValueLabel = new JLabel();
		// Hidden with the rest of the block. It also has no text until something sets it.
		confirmRow1ValueLabel.setVisible(false);
		confirmRow2Section1C.gridx = 0;
		confirmRow2Section1C.gridy = 0;
		confirmRow2Section1.add(confirmRow1ValueLabel, confirmRow2Section1C);

		/* Lower value field */
		confirmRow1LowerField = new JTextField();
		confirmRow1LowerField.setVisible(false);
		confirmRow1LowerField.setColumns(4);
		confirmRow1LowerField.addKeyListener(this);
		// Ties the label to the slot's lower field, the same way as the other labels.
		confirmRow1ValueLabel.setLabelFor(confirmRow1LowerField);
		confirmRow2Section1C.gridx = 0;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow1LowerField, confirmRow2Section1C);

		/* Separator */
		confirmRow1UpperLabel = new JLabel("||");
		// The separator goes only on row 1, level with the fields. Row 0 of its column stays
		// empty, so the value labels keep their place above the fields.
		confirmRow1UpperLabel.setVisible(false);
		confirmRow2Section1C.gridx = 1;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow1UpperLabel, confirmRow2Section1C);

		/* Upper value label */
		confirmRow1UpperValueLabel = new JLabel();
		// Label above the upper field, column 2. It mirrors the lower label at column 0.
		confirmRow1UpperValueLabel.setVisible(false);
		// Row 0 is the label row; the matching field goes on row 1 of the same column.
		confirmRow2Section1C.gridx = 2;
		confirmRow2Section1C.gridy = 0;
		confirmRow2Section1.add(confirmRow1UpperValueLabel, confirmRow2Section1C);

		/* Upper value field */
		confirmRow1UpperField = new JTextField();
		confirmRow1UpperField.setVisible(false);
		confirmRow1UpperField.setColumns(4);
		confirmRow1UpperField.addKeyListener(this);
		confirmRow1UpperValueLabel.setLabelFor(confirmRow1UpperField);
		confirmRow2Section1C.gridx = 2;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow1UpperField, confirmRow2Section1C);

		/* Interval value label */
		confirmRow2Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		// The interval label sits between the two slots, at column 3.
		confirmRow2Label.setVisible(false);
		// Column 3 falls between slot 1 (columns 0–2) and slot 2 (columns 4–6).
		confirmRow2Section1C.gridx = 3;
		confirmRow2Section1C.gridy = 0;
		confirmRow2Section1.add(confirmRow2Label, confirmRow2Section1C);

		/* Interval value field */
		confirmRow2Field = new JTextField();
		confirmRow2Field.setColumns(4);
		confirmRow2Field.addKeyListener(this);
		confirmRow2Label.setLabelFor(confirmRow2Field);
		// Hidden like every field of the function blocks. Tab order still lists it, hidden or not.
		confirmRow2Field.setVisible(false);
		confirmRow2Section1C.gridx = 3;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow2Field, confirmRow2Section1C);

		/* Lower value label */
		confirmRow2ValueLabel = new JLabel();
		// Slot 2 starts at column 4, right after the interval.
		confirmRow2ValueLabel.setVisible(false);
		// Row 0 for the label; the lower field of slot 2 goes below it.
		confirmRow2Section1C.gridx = 4;
		confirmRow2Section1C.gridy = 0;
		confirmRow2Section1.add(confirmRow2ValueLabel, confirmRow2Section1C);

		/* Lower value field */
		confirmRow2LowerField = new JTextField();
		confirmRow2LowerField.setVisible(false);
		confirmRow2LowerField.setColumns(4);
		confirmRow2LowerField.addKeyListener(this);
		confirmRow2ValueLabel.setLabelFor(confirmRow2LowerField);
		confirmRow2Section1C.gridx = 4;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow2LowerField, confirmRow2Section1C);

		/* Separator */
		confirmRow2UpperLabel = new JLabel("||");
		// Separator for slot 2, at column 5 between its lower and upper field.
		confirmRow2UpperLabel.setVisible(false);
		confirmRow2Section1C.gridx = 5;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow2UpperLabel, confirmRow2Section1C);

		/* Upper value label */
		confirmRow2UpperValueLabel = new JLabel();
		confirmRow2UpperValueLabel.setVisible(false);
		confirmRow2Section1C.gridx = 6;
		confirmRow2Section1C.gridy = 0;
		confirmRow2Section1.add(confirmRow2UpperValueLabel, confirmRow2Section1C);

		/* Upper value field */
		confirmRow2UpperField = new JTextField();
		confirmRow2UpperField.setVisible(false);
		confirmRow2UpperField.setColumns(4);
		confirmRow2UpperField.addKeyListener(this);
		confirmRow2UpperValueLabel.setLabelFor(confirmRow2UpperField);
		// The last column of the first group is column 6.
		confirmRow2Section1C.gridx = 6;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow2UpperField, confirmRow2Section1C);

		// The first group takes gridx 0 of the function's value row.
		confirmRow2SectionC.gridx = 0;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section1, confirmRow2SectionC);

		/* Second group */
		JPanel confirmRow2Section2 = new JPanel();
		// Each later group adds one interval and one slot. The interval goes at column 0 and the
		// slot at columns 1–3. Groups 2 to 5 bring the totals to six slots and five intervals,
		// matching n bounds with n slots and n−1 intervals for n = 6.
		confirmRow2Section2.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2Section2C = new GridBagConstraints();
		// The same 5 px left and bottom spacing as the outer value row.
		confirmRow2Section2C.insets = new Insets(0, 5, 5, 0);

		// Interval label first, because in the later groups the interval comes before the slot it
		// leads into.
		confirmRow3Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		confirmRow3Label.setVisible(false);
		confirmRow2Section2C.gridx = 0;
		confirmRow2Section2C.gridy = 0;
		confirmRow2Section2.add(confirmRow3Label, confirmRow2Section2C);

		confirmRow3Field = new JTextField();
		confirmRow3Field.setColumns(4);
		confirmRow3Field.addKeyListener(this);
		confirmRow3Label.setLabelFor(confirmRow3Field);
		confirmRow3Field.setVisible(false);
		confirmRow2Section2C.gridx = 0;
		confirmRow2Section2C.gridy = 1;
		confirmRow2Section2.add(confirmRow3Field, confirmRow2Section2C);

		confirmRow3ValueLabel = new JLabel();
		confirmRow3ValueLabel.setVisible(false);
		// Lower value label of slot 3, at column 1, after the interval at column 0.
		confirmRow2Section2C.gridx = 1;
		confirmRow2Section2C.gridy = 0;
		confirmRow2Section2.add(confirmRow3ValueLabel, confirmRow2Section2C);

		confirmRow3LowerField = new JTextField();
		confirmRow3LowerField.setVisible(false);
		confirmRow3LowerField.setColumns(4);
		confirmRow3LowerField.addKeyListener(this);
		confirmRow3ValueLabel.setLabelFor(confirmRow3LowerField);
		confirmRow2Section2C.gridx = 1;
		confirmRow2Section2C.gridy = 1;
		confirmRow2Section2.add(confirmRow3LowerField, confirmRow2Section2C);

		// Slot separator at column 2, on the field row only.
		confirmRow3UpperLabel = new JLabel("||");
		confirmRow3UpperLabel.setVisible(false);
		confirmRow2Section2C.gridx = 2;
		confirmRow2Section2C.gridy = 1;
		confirmRow2Section2.add(confirmRow3UpperLabel, confirmRow2Section2C);

		confirmRow3UpperValueLabel = new JLabel();
		confirmRow3UpperValueLabel.setVisible(false);
		confirmRow2Section2C.gridx = 3;
		confirmRow2Section2C.gridy = 0;
		confirmRow2Section2.add(confirmRow3UpperValueLabel, confirmRow2Section2C);

		confirmRow3UpperField = new JTextField();
		confirmRow3UpperField.setVisible(false);
		confirmRow3UpperField.setColumns(4);
		confirmRow3UpperField.addKeyListener(this);
		confirmRow3UpperValueLabel.setLabelFor(confirmRow3UpperField);
		confirmRow2Section2C.gridx = 3;
		confirmRow2Section2C.gridy = 1;
		confirmRow2Section2.add(confirmRow3UpperField, confirmRow2Section2C);

		// The second group follows at gridx 1. Groups are ordered left to right in the same order
		// as the slots.
		confirmRow2SectionC.gridx = 1;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section2, confirmRow2SectionC);

		/* Third group */
		JPanel confirmRow2Section3 = new JPanel();
		confirmRow2Section3.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2Section3C = new GridBagConstraints();
		confirmRow2Section3C.insets = new Insets(0, 5, 5, 0);

		confirmRow4Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		confirmRow4Label.setVisible(false);
		confirmRow2Section3C.gridx = 0;
		confirmRow2Section3C.gridy = 0;
		confirmRow2Section3.add(confirmRow4Label, confirmRow2Section3C);

		confirmRow4Field = new JTextField();
		confirmRow4Field.setColumns(4);
		confirmRow4Field.addKeyListener(this);
		confirmRow4Label.setLabelFor(confirmRow4Field);
		confirmRow4Field.setVisible(false);
		confirmRow2Section3C.gridx = 0;
		confirmRow2Section3C.gridy = 1;
		confirmRow2Section3.add(confirmRow4Field, confirmRow2Section3C);

		confirmRow4ValueLabel = new JLabel();
		confirmRow4ValueLabel.setVisible(false);
		confirmRow2Section3C.gridx = 1;
		confirmRow2Section3C.gridy = 0;
		confirmRow2Section3.add(confirmRow4ValueLabel, confirmRow2Section3C);

		confirmRow4LowerField = new JTextField();
		confirmRow4LowerField.setVisible(false);
		confirmRow4LowerField.setColumns(4);
		confirmRow4LowerField.addKeyListener(this);
		confirmRow4ValueLabel.setLabelFor(confirmRow4LowerField);
		confirmRow2Section3C.gridx = 1;
		confirmRow2Section3C.gridy = 1;
		confirmRow2Section3.add(confirmRow4LowerField, confirmRow2Section3C);

		confirmRow4UpperLabel = new JLabel("||");
		confirmRow4UpperLabel.setVisible(false);
		confirmRow2Section3C.gridx = 2;
		confirmRow2Section3C.gridy = 1;
		confirmRow2Section3.add(confirmRow4UpperLabel, confirmRow2Section3C);

		confirmRow4UpperValueLabel = new JLabel();
		confirmRow4UpperValueLabel.setVisible(false);
		confirmRow2Section3C.gridx = 3;
		confirmRow2Section3C.gridy = 0;
		confirmRow2Section3.add(confirmRow4UpperValueLabel, confirmRow2Section3C);

		confirmRow4UpperField = new JTextField();
		confirmRow4UpperField.setVisible(false);
		confirmRow4UpperField.setColumns(4);
		confirmRow4UpperField.addKeyListener(this);
		confirmRow4UpperValueLabel.setLabelFor(confirmRow4UpperField);
		confirmRow2Section3C.gridx = 3;
		confirmRow2Section3C.gridy = 1;
		confirmRow2Section3.add(confirmRow4UpperField, confirmRow2Section3C);

		// The third group, at gridx 2, brings slot 4.
		confirmRow2SectionC.gridx = 2;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section3, confirmRow2SectionC);

		/* Fourth group */
		JPanel confirmRow2Section4 = new JPanel();
		confirmRow2Section4.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2Section4C = new GridBagConstraints();
		confirmRow2Section4C.insets = new Insets(0, 5, 5, 0);

		confirmRow5Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		confirmRow5Label.setVisible(false);
		confirmRow2Section4C.gridx = 0;
		confirmRow2Section4C.gridy = 0;
		confirmRow2Section4.add(confirmRow5Label, confirmRow2Section4C);

		confirmRow5Field = new JTextField();
		confirmRow5Field.setColumns(4);
		confirmRow5Field.addKeyListener(this);
		confirmRow5Label.setLabelFor(confirmRow5Field);
		confirmRow5Field.setVisible(false);
		confirmRow2Section4C.gridx = 0;
		confirmRow2Section4C.gridy = 1;
		confirmRow2Section4.add(confirmRow5Field, confirmRow2Section4C);

		confirmRow5ValueLabel = new JLabel();
		confirmRow5ValueLabel.setVisible(false);
		confirmRow2Section4C.gridx = 1;
		confirmRow2Section4C.gridy = 0;
		confirmRow2Section4.add(confirmRow5ValueLabel, confirmRow2Section4C);

		confirmRow5LowerField = new JTextField();
		confirmRow5LowerField.setVisible(false);
		confirmRow5LowerField.setColumns(4);
		confirmRow5LowerField.addKeyListener(this);
		confirmRow5ValueLabel.setLabelFor(confirmRow5LowerField);
		confirmRow2Section4C.gridx = 1;
		confirmRow2Section4C.gridy = 1;
		confirmRow2Section4.add(confirmRow5LowerField, confirmRow2Section4C);

		confirmRow5UpperLabel = new JLabel("||");
		confirmRow5UpperLabel.setVisible(false);
		confirmRow2Section4C.gridx = 2;
		confirmRow2Section4C.gridy = 1;
		confirmRow2Section4.add(confirmRow5UpperLabel, confirmRow2Section4C);

		confirmRow5UpperValueLabel = new JLabel();
		confirmRow5UpperValueLabel.setVisible(false);
		confirmRow2Section4C.gridx = 3;
		confirmRow2Section4C.gridy = 0;
		confirmRow2Section4.add(confirmRow5UpperValueLabel, confirmRow2Section4C);

		confirmRow5UpperField = new JTextField();
		confirmRow5UpperField.setVisible(false);
		confirmRow5UpperField.setColumns(4);
		confirmRow5UpperField.addKeyListener(this);
		confirmRow5UpperValueLabel.setLabelFor(confirmRow5UpperField);
		confirmRow2Section4C.gridx = 3;
		confirmRow2Section4C.gridy = 1;
		confirmRow2Section4.add(confirmRow5UpperField, confirmRow2Section4C);

		// The fourth group, at gridx 3, brings slot 5.
		confirmRow2SectionC.gridx = 3;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section4, confirmRow2SectionC);

		/* Fifth group */
		JPanel confirmRow2Section5 = new JPanel();
		confirmRow2Section5.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2Section5C = new GridBagConstraints();
		confirmRow2Section5C.insets = new Insets(0, 5, 5, 0);

		confirmRow6Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		confirmRow6Label.setVisible(false);
		confirmRow2Section5C.gridx = 0;
		confirmRow2Section5C.gridy = 0;
		confirmRow2Section5.add(confirmRow6Label, confirmRow2Section5C);

		confirmRow6Field = new JTextField();
		confirmRow6Field.setColumns(4);
		confirmRow6Field.addKeyListener(this);
		confirmRow6Label.setLabelFor(confirmRow6Field);
		confirmRow6Field.setVisible(false);
		confirmRow2Section5C.gridx = 0;
		confirmRow2Section5C.gridy = 1;
		confirmRow2Section5.add(confirmRow6Field, confirmRow2Section5C);

		confirmRow6ValueLabel = new JLabel();
		confirmRow6ValueLabel.setVisible(false);
		confirmRow2Section5C.gridx = 1;
		confirmRow2Section5C.gridy = 0;
		confirmRow2Section5.add(confirmRow6ValueLabel, confirmRow2Section5C);

		confirmRow6LowerField = new JTextField();
		confirmRow6LowerField.setVisible(false);
		confirmRow6LowerField.setColumns(4);
		confirmRow6LowerField.addKeyListener(this);
		confirmRow6ValueLabel.setLabelFor(confirmRow6LowerField);
		confirmRow2Section5C.gridx = 1;
		confirmRow2Section5C.gridy = 1;
		confirmRow2Section5.add(confirmRow6LowerField, confirmRow2Section5C);

		confirmRow6UpperLabel = new JLabel("||");
		confirmRow6UpperLabel.setVisible(false);
		confirmRow2Section5C.gridx = 2;
		confirmRow2Section5C.gridy = 1;
		confirmRow2Section5.add(confirmRow6UpperLabel, confirmRow2Section5C);

		confirmRow6UpperValueLabel = new JLabel();
		confirmRow6UpperValueLabel.setVisible(false);
		confirmRow2Section5C.gridx = 3;
		confirmRow2Section5C.gridy = 0;
		confirmRow2Section5.add(confirmRow6UpperValueLabel, confirmRow2Section5C);

		confirmRow6UpperField = new JTextField();
		confirmRow6UpperField.setVisible(false);
		confirmRow6UpperField.setColumns(4);
		confirmRow6UpperField.addKeyListener(this);
		confirmRow6UpperValueLabel.setLabelFor(confirmRow6UpperField);
		confirmRow2Section5C.gridx = 3;
		confirmRow2Section5C.gridy = 1;
		confirmRow2Section5.add(confirmRow6UpperField, confirmRow2Section5C);

		// The fifth group, at gridx 4, brings slot 6, the last one, paired with bound 6.
		confirmRow2SectionC.gridx = 4;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section5, confirmRow2SectionC);

		// The first function's values take content column 1 of row 1, directly under the bounds
		// block, which is in column 1 of row 0.
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 1;
		contentPanel.add(confirmRow2Section, contentPanelC);

		/* Second function section */
		/* Function name */
		JPanel fn2Row1Section = new JPanel();
		// Name block of the second function. It has the same shape as the first one.
		fn2Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn2Row1SectionC = new GridBagConstraints();

		// Hidden until shown, like every function block.
		add2Row1Label = new JLabel("Nom de la fonction 2");
		add2Row1Label.setVisible(false);
		fn2Row1SectionC.gridx = 0;
		fn2Row1SectionC.gridy = 0;
		fn2Row1Section.add(add2Row1Label, fn2Row1SectionC);

		add2Row1Field = new JTextField();
		add2Row1Field.setColumns(4);
		add2Row1Field.addKeyListener(this);
		add2Row1Label.setLabelFor(add2Row1Field);
		add2Row1Field.setVisible(false);
		fn2Row1SectionC.gridx = 0;
		fn2Row1SectionC.gridy = 1;
		fn2Row1Section.add(add2Row1Field, fn2Row1SectionC);

		// Content row 2, column 0. Each function block takes the next content row, from row 1 to
		// row 5.
		contentPanelC.gridx = 0;
		contentPanelC.gridy = 2;
		contentPanel.add(fn2Row1Section, contentPanelC);

		/* Second function values */
		JPanel add2Row2Section = new JPanel();
		add2Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2SectionC = new GridBagConstraints();
		// The same group spacing as the first function's value row.
		add2Row2SectionC.insets = new Insets(0, 5, 5, 0);

		/* First group: values around the first two bounds */
		JPanel add2Row2Section1 = new JPanel();
		// The same split as the first function: slot 1 at columns 0–2, the interval at 3, slot 2
		// at 4–6.
		add2Row2Section1.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2Section1C = new GridBagConstraints();

		add2Row1ValueLabel = new JLabel();
		add2Row1ValueLabel.setVisible(false);
		add2Row2Section1C.gridx = 0;
		add2Row2Section1C.gridy = 0;
		add2Row2Section1.add(add2Row1ValueLabel, add2Row2Section1C);

		add2Row1LowerField = new JTextField();
		add2Row1LowerField.setVisible(false);
		add2Row1LowerField.setColumns(4);
		add2Row1LowerField.addKeyListener(this);
		add2Row1ValueLabel.setLabelFor(add2Row1LowerField);
		add2Row2Section1C.gridx = 0;
		add2Row2Section1C.gridy = 1;
		add2Row2Section1.add(add2Row1LowerField, add2Row2Section1C);

		/* Separator */
		add2Row1UpperLabel = new JLabel("||");
		// The separator is hidden with the rest of the slot.
		add2Row1UpperLabel.setVisible(false);
		add2Row2Section1C.gridx = 1;
		add2Row2Section1C.gridy = 1;
		add2Row2Section1.add(add2Row1UpperLabel, add2Row2Section1C);

		add2Row1UpperValueLabel = new JLabel();
		add2Row1UpperValueLabel.setVisible(false);
		add2Row2Section1C.gridx = 2;
		add2Row2Section1C.gridy = 0;
		add2Row2Section1.add(add2Row1UpperValueLabel, add2Row2Section1C);

		add2Row1UpperField = new JTextField();
		add2Row1UpperField.setVisible(false);
		add2Row1UpperField.setColumns(4);
		add2Row1UpperField.addKeyListener(this);
		add2Row1UpperValueLabel.setLabelFor(add2Row1UpperField);
		add2Row2Section1C.gridx = 2;
		add2Row2Section1C.gridy = 1;
		add2Row2Section1.add(add2Row1UpperField, add2Row2Section1C);

		/* Interval value */
		add2Row2Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add2Row2Label.setVisible(false);
		// The interval label goes at column 3, between the two slots of this group.
		add2Row2Section1C.gridx = 3;
		add2Row2Section1C.gridy = 0;
		add2Row2Section1.add(add2Row2Label, add2Row2Section1C);

		add2Row2Field = new JTextField();
		add2Row2Field.setColumns(4);
		add2Row2Field.addKeyListener(this);
		add2Row2Label.setLabelFor(add2Row2Field);
		add2Row2Field.setVisible(false);
		add2Row2Section1C.gridx = 3;
		add2Row2Section1C.gridy = 1;
		add2Row2Section1.add(add2Row2Field, add2Row2Section1C);

		add2Row2ValueLabel = new JLabel();
		add2Row2ValueLabel.setVisible(false);
		add2Row2Section1C.gridx = 4;
		add2Row2Section1C.gridy = 0;
		add2Row2Section1.add(add2Row2ValueLabel, add2Row2Section1C);

		add2Row2LowerField = new JTextField();
		add2Row2LowerField.setVisible(false);
		add2Row2LowerField.setColumns(4);
		add2Row2LowerField.addKeyListener(this);
		add2Row2ValueLabel.setLabelFor(add2Row2LowerField);
		add2Row2Section1C.gridx = 4;
		add2Row2Section1C.gridy = 1;
		add2Row2Section1.add(add2Row2LowerField, add2Row2Section1C);

		/* Separator */
		add2Row2UpperLabel = new JLabel("||");
		add2Row2UpperLabel.setVisible(false);
		add2Row2Section1C.gridx = 5;
		add2Row2Section1C.gridy = 1;
		add2Row2Section1.add(add2Row2UpperLabel, add2Row2Section1C);

		add2Row2UpperValueLabel = new JLabel();
		add2Row2UpperValueLabel.setVisible(false);
		add2Row2Section1C.gridx = 6;
		add2Row2Section1C.gridy = 0;
		add2Row2Section1.add(add2Row2UpperValueLabel, add2Row2Section1C);

		add2Row2UpperField = new JTextField();
		add2Row2UpperField.setVisible(false);
		add2Row2UpperField.setColumns(4);
		add2Row2UpperField.addKeyListener(this);
		add2Row2UpperValueLabel.setLabelFor(add2Row2UpperField);
		add2Row2Section1C.gridx = 6;
		add2Row2Section1C.gridy = 1;
		add2Row2Section1.add(add2Row2UpperField, add2Row2Section1C);

		// The first value group goes at gridx 0 of the second function's value row.
		add2Row2SectionC.gridx = 0;
		add2Row2SectionC.gridy = 0;
		add2Row2Section.add(add2Row2Section1, add2Row2SectionC);

		/* Second group */
		JPanel add2Row2Section2 = new JPanel();
		add2Row2Section2.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2Section2C = new GridBagConstraints();
		add2Row2Section2C.insets = new Insets(0, 5, 5, 0);

		add2Row3Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add2Row3Label.setVisible(false);
		add2Row2Section2C.gridx = 0;
		add2Row2Section2C.gridy = 0;
		add2Row2Section2.add(add2Row3Label, add2Row2Section2C);

		add2Row3Field = new JTextField();
		add2Row3Field.setColumns(4);
		add2Row3Field.addKeyListener(this);
		add2Row3Label.setLabelFor(add2Row3Field);
		add2Row3Field.setVisible(false);
		add2Row2Section2C.gridx = 0;
		add2Row2Section2C.gridy = 1;
		add2Row2Section2.add(add2Row3Field, add2Row2Section2C);

		add2Row3ValueLabel = new JLabel();
		add2Row3ValueLabel.setVisible(false);
		add2Row2Section2C.gridx = 1;
		add2Row2Section2C.gridy = 0;
		add2Row2Section2.add(add2Row3ValueLabel, add2Row2Section2C);

		add2Row3LowerField = new JTextField();
		add2Row3LowerField.setVisible(false);
		add2Row3LowerField.setColumns(4);
		add2Row3LowerField.addKeyListener(this);
		add2Row3ValueLabel.setLabelFor(add2Row3LowerField);
		add2Row2Section2C.gridx = 1;
		add2Row2Section2C.gridy = 1;
		add2Row2Section2.add(add2Row3LowerField, add2Row2Section2C);

		add2Row3UpperLabel = new JLabel("||");
		add2Row3UpperLabel.setVisible(false);
		add2Row2Section2C.gridx = 2;
		add2Row2Section2C.gridy = 1;
		add2Row2Section2.add(add2Row3UpperLabel, add2Row2Section2C);

		add2Row3UpperValueLabel = new JLabel();
		add2Row3UpperValueLabel.setVisible(false);
		add2Row2Section2C.gridx = 3;
		add2Row2Section2C.gridy = 0;
		add2Row2Section2.add(add2Row3UpperValueLabel, add2Row2Section2C);

		add2Row3UpperField = new JTextField();
		add2Row3UpperField.setVisible(false);
		add2Row3UpperField.setColumns(4);
		add2Row3UpperField.addKeyListener(this);
		add2Row3UpperValueLabel.setLabelFor(add2Row3UpperField);
		add2Row2Section2C.gridx = 3;
		add2Row2Section2C.gridy = 1;
		add2Row2Section2.add(add2Row3UpperField, add2Row2Section2C);

		add2Row2SectionC.gridx = 1;
		add2Row2SectionC.gridy = 0;
		add2Row2Section.add(add2Row2Section2, add2Row2SectionC);

		/* Third group */
		JPanel add2Row2Section3 = new JPanel();
		add2Row2Section3.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2Section3C = new GridBagConstraints();
		add2Row2Section3C.insets = new Insets(0, 5, 5, 0);

		add2Row4Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add2Row4Label.setVisible(false);
		add2Row2Section3C.gridx = 0;
		add2Row2Section3C.gridy = 0;
		add2Row2Section3.add(add2Row4Label, add2Row2Section3C);

		add2Row4Field = new JTextField();
		add2Row4Field.setColumns(4);
		add2Row4Field.addKeyListener(this);
		add2Row4Label.setLabelFor(add2Row4Field);
		add2Row4Field.setVisible(false);
		add2Row2Section3C.gridx = 0;
		add2Row2Section3C.gridy = 1;
		add2Row2Section3.add(add2Row4Field, add2Row2Section3C);

		add2Row4ValueLabel = new JLabel();
		add2Row4ValueLabel.setVisible(false);
		add2Row2Section3C.gridx = 1;
		add2Row2Section3C.gridy = 0;
		add2Row2Section3.add(add2Row4ValueLabel, add2Row2Section3C);

		add2Row4LowerField = new JTextField();
		add2Row4LowerField.setVisible(false);
		add2Row4LowerField.setColumns(4);
		add2Row4LowerField.addKeyListener(this);
		add2Row4ValueLabel.setLabelFor(add2Row4LowerField);
		add2Row2Section3C.gridx = 1;
		add2Row2Section3C.gridy = 1;
		add2Row2Section3.add(add2Row4LowerField, add2Row2Section3C);

		add2Row4UpperLabel = new JLabel("||");
		add2Row4UpperLabel.setVisible(false);
		add2Row2Section3C.gridx = 2;
		add2Row2Section3C.gridy = 1;
		add2Row2Section3.add(add2Row4UpperLabel, add2Row2Section3C);

		add2Row4UpperValueLabel = new JLabel();
		add2Row4UpperValueLabel.setVisible(false);
		add2Row2Section3C.gridx = 3;
		add2Row2Section3C.gridy = 0;
		add2Row2Section3.add(add2Row4UpperValueLabel, add2Row2Section3C);

		add2Row4UpperField = new JTextField();
		add2Row4UpperField.setVisible(false);
		add2Row4UpperField.setColumns(4);
		add2Row4UpperField.addKeyListener(this);
		add2Row4UpperValueLabel.setLabelFor(add2Row4UpperField);
		add2Row2Section3C.gridx = 3;
		add2Row2Section3C.gridy = 1;
		add2Row2Section3.add(add2Row4UpperField, add2Row2Section3C);

		add2Row2SectionC.gridx = 2;
		add2Row2SectionC.gridy = 0;
		add2Row2Section.add(add2Row2Section3, add2Row2SectionC);

		/* Fourth group */
		JPanel add2Row2Section4 = new JPanel();
		add2Row2Section4.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2Section4C = new GridBagConstraints();
		add2Row2Section4C.insets = new Insets(0, 5, 5, 0);

		add2Row5Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add2Row5Label.setVisible(false);
		add2Row2Section4C.gridx = 0;
		add2Row2Section4C.gridy = 0;
		add2Row2Section4.add(add2Row5Label, add2Row2Section4C);

		add2Row5Field = new JTextField();
		add2Row5Field.setColumns(4);
		add2Row5Field.addKeyListener(this);
		add2Row5Label.setLabelFor(add2Row5Field);
		add2Row5Field.setVisible(false);
		add2Row2Section4C.gridx = 0;
		add2Row2Section4C.gridy = 1;
		add2Row2Section4.add(add2Row5Field, add2Row2Section4C);

		add2Row5ValueLabel = new JLabel();
		add2Row5ValueLabel.setVisible(false);
		add2Row2Section4C.gridx = 1;
		add2Row2Section4C.gridy = 0;
		add2Row2Section4.add(add2Row5ValueLabel, add2Row2Section4C);

		add2Row5LowerField = new JTextField();
		add2Row5LowerField.setVisible(false);
		add2Row5LowerField.setColumns(4);
		add2Row5LowerField.addKeyListener(this);
		add2Row5ValueLabel.setLabelFor(add2Row5LowerField);
		add2Row2Section4C.gridx = 1;
		add2Row2Section4C.gridy = 1;
		add2Row2Section4.add(add2Row5LowerField, add2Row2Section4C);

		add2Row5UpperLabel = new JLabel("||");
		add2Row5UpperLabel.setVisible(false);
		add2Row2Section4C.gridx = 2;
		add2Row2Section4C.gridy = 1;
		add2Row2Section4.add(add2Row5UpperLabel, add2Row2Section4C);

		add2Row5UpperValueLabel = new JLabel();
		add2Row5UpperValueLabel.setVisible(false);
		add2Row2Section4C.gridx = 3;
		add2Row2Section4C.gridy = 0;
		add2Row2Section4.add(add2Row5UpperValueLabel, add2Row2Section4C);

		add2Row5UpperField = new JTextField();
		add2Row5UpperField.setVisible(false);
		add2Row5UpperField.setColumns(4);
		add2Row5UpperField.addKeyListener(this);
		add2Row5UpperValueLabel.setLabelFor(add2Row5UpperField);
		add2Row2Section4C.gridx = 3;
		add2Row2Section4C.gridy = 1;
		add2Row2Section4.add(add2Row5UpperField, add2Row2Section4C);

		add2Row2SectionC.gridx = 3;
		add2Row2SectionC.gridy = 0;
		add2Row2Section.add(add2Row2Section4, add2Row2SectionC);

		/* Fifth group */
		JPanel add2Row2Section5 = new JPanel();
		add2Row2Section5.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2Section5C = new GridBagConstraints();
		add2Row2Section5C.insets = new Insets(0, 5, 5, 0);

		add2Row6Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add2Row6Label.setVisible(false);
		add2Row2Section5C.gridx = 0;
		add2Row2Section5C.gridy = 0;
		add2Row2Section5.add(add2Row6Label, add2Row2Section5C);

		add2Row6Field = new JTextField();
		add2Row6Field.setColumns(4);
		add2Row6Field.addKeyListener(this);
		add2Row6Label.setLabelFor(add2Row6Field);
		add2Row6Field.setVisible(false);
		add2Row2Section5C.gridx = 0;
		add2Row2Section5C.gridy = 1;
		add2Row2Section5.add(add2Row6Field, add2Row2Section5C);

		add2Row6ValueLabel = new JLabel();
		add2Row6ValueLabel.setVisible(false);
		add2Row2Section5C.gridx = 1;
		add2Row2Section5C.gridy = 0;
		add2Row2Section5.add(add2Row6ValueLabel, add2Row2Section5C);

		add2Row6LowerField = new JTextField();
		add2Row6LowerField.setVisible(false);
		add2Row6LowerField.setColumns(4);
		add2Row6LowerField.addKeyListener(this);
		add2Row6ValueLabel.setLabelFor(add2Row6LowerField);
		add2Row2Section5C.gridx = 1;
		add2Row2Section5C.gridy = 1;
		add2Row2Section5.add(add2Row6LowerField, add2Row2Section5C);

		add2Row6UpperLabel = new JLabel("||");
		add2Row6UpperLabel.setVisible(false);
		add2Row2Section5C.gridx = 2;
		add2Row2Section5C.gridy = 1;
		add2Row2Section5.add(add2Row6UpperLabel, add2Row2Section5C);

		add2Row6UpperValueLabel = new JLabel();
		add2Row6UpperValueLabel.setVisible(false);
		add2Row2Section5C.gridx = 3;
		add2Row2Section5C.gridy = 0;
		add2Row2Section5.add(add2Row6UpperValueLabel, add2Row2Section5C);

		add2Row6UpperField = new JTextField();
		add2Row6UpperField.setVisible(false);
		add2Row6UpperField.setColumns(4);
		add2Row6UpperField.addKeyListener(this);
		add2Row6UpperValueLabel.setLabelFor(add2Row6UpperField);
		add2Row2Section5C.gridx = 3;
		add2Row2Section5C.gridy = 1;
		add2Row2Section5.add(add2Row6UpperField, add2Row2Section5C);

		// The fifth value group closes the row at gridx 4.
		add2Row2SectionC.gridx = 4;
		add2Row2SectionC.gridy = 0;
		add2Row2Section.add(add2Row2Section5, add2Row2SectionC);

		// The second function's values go in column 1 of row 2, next to its name.
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 2;
		contentPanel.add(add2Row2Section, contentPanelC);

		/* Third function section */
		/* Function name */
		JPanel fn3Row1Section = new JPanel();
		// Name block of the third function.
		fn3Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn3Row1SectionC = new GridBagConstraints();

		// Hidden at construction, like the other function names.
		add3Row1Label = new JLabel("Nom de la fonction 3");
		add3Row1Label.setVisible(false);
		fn3Row1SectionC.gridx = 0;
		fn3Row1SectionC.gridy = 0;
		fn3Row1Section.add(add3Row1Label, fn3Row1SectionC);

		add3Row1Field = new JTextField();
		add3Row1Field.setColumns(4);
		add3Row1Field.addKeyListener(this);
		add3Row1Label.setLabelFor(add3Row1Field);
		add3Row1Field.setVisible(false);
		fn3Row1SectionC.gridx = 0;
		fn3Row1SectionC.gridy = 1;
		fn3Row1Section.add(add3Row1Field, fn3Row1SectionC);

		// Content row 3, column 0.
		contentPanelC.gridx = 0;
		contentPanelC.gridy = 3;
		contentPanel.add(fn3Row1Section, contentPanelC);

		/* Third function values */
		JPanel add3Row2Section = new JPanel();
		add3Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add3Row2SectionC = new GridBagConstraints();
		// The same left and bottom spacing as the other value rows.
		add3Row2SectionC.insets = new Insets(0, 5, 5, 0);

		/* First group: values around the first two bounds */
		JPanel add3Row2Section1 = new JPanel();
		add3Row2Section1.setLayout(new GridBagLayout());
		GridBagConstraints add3Row2Section1C = new GridBagConstraints();

		add3Row1ValueLabel = new JLabel();
		add3Row1ValueLabel.setVisible(false);
		add3Row2Section1C.gridx = 0;
		add3Row2Section1C.gridy = 0;
		add3Row2Section1.add(add3Row1ValueLabel, add3Row2Section1C);

		add3Row1LowerField = new JTextField();
		add3Row1LowerField.setVisible(false);
		add3Row1LowerField.setColumns(4);
		add3Row1LowerField.addKeyListener(this);
		add3Row1ValueLabel.setLabelFor(add3Row1LowerField);
		add3Row2Section1C.gridx = 0;
		add3Row2Section1C.gridy = 1;
		add3Row2Section1.add(add3Row1LowerField, add3Row2Section1C);

		/* Separator */
		add3Row1UpperLabel = new JLabel("||");
		add3Row1UpperLabel.setVisible(false);
		add3Row2Section1C.gridx = 1;
		add3Row2Section1C.gridy = 1;
		add3Row2Section1.add(add3Row1UpperLabel, add3Row2Section1C);

		add3Row1UpperValueLabel = new JLabel();
		add3Row1UpperValueLabel.setVisible(false);
		add3Row2Section1C.gridx = 2;
		add3Row2Section1C.gridy = 0;
		add3Row2Section1.add(add3Row1UpperValueLabel, add3Row2Section1C);

		add3Row1UpperField = new JTextField();
		add3Row1UpperField.setVisible(false);
		add3Row1UpperField.setColumns(4);
		add3Row1UpperField.addKeyListener(this);
		add3Row1UpperValueLabel.setLabelFor(add3Row1UpperField);
		add3Row2Section1C.gridx = 2;
		add3Row2Section1C.gridy = 1;
		add3Row2Section1.add(add3Row1UpperField, add3Row2Section1C);

		/* Interval value */
		add3Row2Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add3Row2Label.setVisible(false);
		add3Row2Section1C.gridx = 3;
		add3Row2Section1C.gridy = 0;
		add3Row2Section1.add(add3Row2Label, add3Row2Section1C);

		add3Row2Field = new JTextField();
		add3Row2Field.setColumns(4);
		add3Row2Field.addKeyListener(this);
		add3Row2Label.setLabelFor(add3Row2Field);
		add3Row2Field.setVisible(false);
		add3Row2Section1C.gridx = 3;
		add3Row2Section1C.gridy = 1;
		add3Row2Section1.add(add3Row2Field, add3Row2Section1C);

		add3Row2ValueLabel = new JLabel();
		add3Row2ValueLabel.setVisible(false);
		add3Row2Section1C.gridx = 4;
		add3Row2Section1C.gridy = 0;
		add3Row2Section1.add(add3Row2ValueLabel, add3Row2Section1C);

		add3Row2LowerField = new JTextField();
		add3Row2LowerField.setVisible(false);
		add3Row2LowerField.setColumns(4);
		add3Row2LowerField.addKeyListener(this);
		add3Row2ValueLabel.setLabelFor(add3Row2LowerField);
		add3Row2Section1C.gridx = 4;
		add3Row2Section1C.gridy = 1;
		add3Row2Section1.add(add3Row2LowerField, add3Row2Section1C);

		/* Separator */
		add3Row2UpperLabel = new JLabel("||");
		add3Row2UpperLabel.setVisible(false);
		add3Row2Section1C.gridx = 5;
		add3Row2Section1C.gridy = 1;
		add3Row2Section1.add(add3Row2UpperLabel, add3Row2Section1C);

		add3Row2UpperValueLabel = new JLabel();
		add3Row2UpperValueLabel.setVisible(false);
		add3Row2Section1C.gridx = 6;
		add3Row2Section1C.gridy = 0;
		add3Row2Section1.add(add3Row2UpperValueLabel, add3Row2Section1C);

		add3Row2UpperField = new JTextField();
		add3Row2UpperField.setVisible(false);
		add3Row2UpperField.setColumns(4);
		add3Row2UpperField.addKeyListener(this);
		add3Row2UpperValueLabel.setLabelFor(add3Row2UpperField);
		add3Row2Section1C.gridx = 6;
		add3Row2Section1C.gridy = 1;
		add3Row2Section1.add(add3Row2UpperField, add3Row2Section1C);

		// The first group goes at gridx 0. The later groups follow at 1 to 4, the same as in the
		// other blocks.
		add3Row2SectionC.gridx = 0;
		add3Row2SectionC.gridy = 0;
		add3Row2Section.add(add3Row2Section1, add3Row2SectionC);

		/* Second group */
		JPanel add3Row2Section2 = new JPanel();
		add3Row2Section2.setLayout(new GridBagLayout());
		GridBagConstraints add3Row2Section2C = new GridBagConstraints();
		add3Row2Section2C.insets = new Insets(0, 5, 5, 0);

		add3Row3Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add3Row3Label.setVisible(false);
		add3Row2Section2C.gridx = 0;
		add3Row2Section2C.gridy = 0;
		add3Row2Section2.add(add3Row3Label, add3Row2Section2C);

		add3Row3Field = new JTextField();
		add3Row3Field.setColumns(4);
		add3Row3Field.addKeyListener(this);
		add3Row3Label.setLabelFor(add3Row3Field);
		add3Row3Field.setVisible(false);
		add3Row2Section2C.gridx = 0;
		add3Row2Section2C.gridy = 1;
		add3Row2Section2.add(add3Row3Field, add3Row2Section2C);

		add3Row3ValueLabel = new JLabel();
		add3Row3ValueLabel.setVisible(false);
		add3Row2Section2C.gridx = 1;
		add3Row2Section2C.gridy = 0;
		add3Row2Section2.add(add3Row3ValueLabel, add3Row2Section2C);

		add3Row3LowerField = new JTextField();
		add3Row3LowerField.setVisible(false);
		add3Row3LowerField.setColumns(4);
		add3Row3LowerField.addKeyListener(this);
		add3Row3ValueLabel.setLabelFor(add3Row3LowerField);
		add3Row2Section2C.gridx = 1;
		add3Row2Section2C.gridy = 1;
		add3Row2Section2.add(add3Row3LowerField, add3Row2Section2C);

		add3Row3UpperLabel = new JLabel("||");
		add3Row3UpperLabel.setVisible(false);
		add3Row2Section2C.gridx = 2;
		add3Row2Section2C.gridy = 1;
		add3Row2Section2.add(add3Row3UpperLabel, add3Row2Section2C);

		add3Row3UpperValueLabel = new JLabel();
		add3Row3UpperValueLabel.setVisible(false);
		add3Row2Section2C.gridx = 3;
		add3Row2Section2C.gridy = 0;
		add3Row2Section2.add(add3Row3UpperValueLabel, add3Row2Section2C);

		add3Row3UpperField = new JTextField();
		add3Row3UpperField.setVisible(false);
		add3Row3UpperField.setColumns(4);
		add3Row3UpperField.addKeyListener(this);
		add3Row3UpperValueLabel.setLabelFor(add3Row3UpperField);
		add3Row2Section2C.gridx = 3;
		add3Row2Section2C.gridy = 1;
		add3Row2Section2.add(add3Row3UpperField, add3Row2Section2C);

		add3Row2SectionC.gridx = 1;
		add3Row2SectionC.gridy = 0;
		add3Row2Section.add(add3Row2Section2, add3Row2SectionC);

		/* Third group */
		JPanel add3Row2Section3 = new JPanel();
		add3Row2Section3.setLayout(new GridBagLayout());
		GridBagConstraints add3Row2Section3C = new GridBagConstraints();
		add3Row2Section3C.insets = new Insets(0, 5, 5, 0);

		add3Row4Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add3Row4Label.setVisible(false);
		add3Row2Section3C.gridx = 0;
		add3Row2Section3C.gridy = 0;
		add3Row2Section3.add(add3Row4Label, add3Row2Section3C);

		add3Row4Field = new JTextField();
		add3Row4Field.setColumns(4);
		add3Row4Field.addKeyListener(this);
		add3Row4Label.setLabelFor(add3Row4Field);
		add3Row4Field.setVisible(false);
		add3Row2Section3C.gridx = 0;
		add3Row2Section3C.gridy = 1;
		add3Row2Section3.add(add3Row4Field, add3Row2Section3C);

		add3Row4ValueLabel = new JLabel();
		add3Row4ValueLabel.setVisible(false);
		add3Row2Section3C.gridx = 1;
		add3Row2Section3C.gridy = 0;
		add3Row2Section3.add(add3Row4ValueLabel, add3Row2Section3C);

		add3Row4LowerField = new JTextField();
		add3Row4LowerField.setVisible(false);
		add3Row4LowerField.setColumns(4);
		add3Row4LowerField.addKeyListener(this);
		add3Row4ValueLabel.setLabelFor(add3Row4LowerField);
		add3Row2Section3C.gridx = 1;
		add3Row2Section3C.gridy = 1;
		add3Row2Section3.add(add3Row4LowerField, add3Row2Section3C);

		add3Row4UpperLabel = new JLabel("||");
		add3Row4UpperLabel.setVisible(false);
		add3Row2Section3C.gridx = 2;
		add3Row2Section3C.gridy = 1;
		add3Row2Section3.add(add3Row4UpperLabel, add3Row2Section3C);

		add3Row4UpperValueLabel = new JLabel();
		add3Row4UpperValueLabel.setVisible(false);
		add3Row2Section3C.gridx = 3;
		add3Row2Section3C.gridy = 0;
		add3Row2Section3.add(add3Row4UpperValueLabel, add3Row2Section3C);

		add3Row4UpperField = new JTextField();
		add3Row4UpperField.setVisible(false);
		add3Row4UpperField.setColumns(4);
		add3Row4UpperField.addKeyListener(this);
		add3Row4UpperValueLabel.setLabelFor(add3Row4UpperField);
		add3Row2Section3C.gridx = 3;
		add3Row2Section3C.gridy = 1;
		add3Row2Section3.add(add3Row4UpperField, add3Row2Section3C);

		add3Row2SectionC.gridx = 2;
		add3Row2SectionC.gridy = 0;
		add3Row2Section.add(add3Row2Section3, add3Row2SectionC);

		/* Fourth group */
		JPanel add3Row2Section4 = new JPanel();
		add3Row2Section4.setLayout(new GridBagLayout());
		GridBagConstraints add3Row2Section4C = new GridBagConstraints();
		add3Row2Section4C.insets = new Insets(0, 5, 5, 0);

		add3Row5Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add3Row5Label.setVisible(false);
		add3Row2Section4C.gridx = 0;
		add3Row2Section4C.gridy = 0;
		add3Row2Section4.add(add3Row5Label, add3Row2Section4C);

		add3Row5Field = new JTextField();
		add3Row5Field.setColumns(4);
		add3Row5Field.addKeyListener(this);
		add3Row5Label.setLabelFor(add3Row5Field);
		add3Row5Field.setVisible(false);
		add3Row2Section4C.gridx = 0;
		add3Row2Section4C.gridy = 1;
		add3Row2Section4.add(add3Row5Field, add3Row2Section4C);

		add3Row5ValueLabel = new JLabel();
		add3Row5ValueLabel.setVisible(false);
		add3Row2Section4C.gridx = 1;
		add3Row2Section4C.gridy = 0;
		add3Row2Section4.add(add3Row5ValueLabel, add3Row2Section4C);

		add3Row5LowerField = new JTextField();
		add3Row5LowerField.setVisible(false);
		add3Row5LowerField.setColumns(4);
		add3Row5LowerField.addKeyListener(this);
		add3Row5ValueLabel.setLabelFor(add3Row5LowerField);
		add3Row2Section4C.gridx = 1;
		add3Row2Section4C.gridy = 1;
		add3Row2Section4.add(add3Row5LowerField, add3Row2Section4C);

		add3Row5UpperLabel = new JLabel("||");
		add3Row5UpperLabel.setVisible(false);
		add3Row2Section4C.gridx = 2;
		add3Row2Section4C.gridy = 1;
		add3Row2Section4.add(add3Row5UpperLabel, add3Row2Section4C);

		add3Row5UpperValueLabel = new JLabel();
		add3Row5UpperValueLabel.setVisible(false);
		add3Row2Section4C.gridx = 3;
		add3Row2Section4C.gridy = 0;
		add3Row2Section4.add(add3Row5UpperValueLabel, add3Row2Section4C);

		add3Row5UpperField = new JTextField();
		add3Row5UpperField.setVisible(false);
		add3Row5UpperField.setColumns(4);
		add3Row5UpperField.addKeyListener(this);
		add3Row5UpperValueLabel.setLabelFor(add3Row5UpperField);
		add3Row2Section4C.gridx = 3;
		add3Row2Section4C.gridy = 1;
		add3Row2Section4.add(add3Row5UpperField, add3Row2Section4C);

		add3Row2SectionC.gridx = 3;
		add3Row2SectionC.gridy = 0;
		add3Row2Section.add(add3Row2Section4, add3Row2SectionC);

		/* Fifth group */
		JPanel add3Row2Section5 = new JPanel();
		add3Row2Section5.setLayout(new GridBagLayout());
		GridBagConstraints add3Row2Section5C = new GridBagConstraints();
		add3Row2Section5C.insets = new Insets(0, 5, 5, 0);

		add3Row6Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add3Row6Label.setVisible(false);
		add3Row2Section5C.gridx = 0;
		add3Row2Section5C.gridy = 0;
		add3Row2Section5.add(add3Row6Label, add3Row2Section5C);

		add3Row6Field = new JTextField();
		add3Row6Field.setColumns(4);
		add3Row6Field.addKeyListener(this);
		add3Row6Label.setLabelFor(add3Row6Field);
		add3Row6Field.setVisible(false);
		add3Row2Section5C.gridx = 0;
		add3Row2Section5C.gridy = 1;
		add3Row2Section5.add(add3Row6Field, add3Row2Section5C);

		add3Row6ValueLabel = new JLabel();
		add3Row6ValueLabel.setVisible(false);
		add3Row2Section5C.gridx = 1;
		add3Row2Section5C.gridy = 0;
		add3Row2Section5.add(add3Row6ValueLabel, add3Row2Section5C);

		add3Row6LowerField = new JTextField();
		add3Row6LowerField.setVisible(false);
		add3Row6LowerField.setColumns(4);
		add3Row6LowerField.addKeyListener(this);
		add3Row6ValueLabel.setLabelFor(add3Row6LowerField);
		add3Row2Section5C.gridx = 1;
		add3Row2Section5C.gridy = 1;
		add3Row2Section5.add(add3Row6LowerField, add3Row2Section5C);

		add3Row6UpperLabel = new JLabel("||");
		add3Row6UpperLabel.setVisible(false);
		add3Row2Section5C.gridx = 2;
		add3Row2Section5C.gridy = 1;
		add3Row2Section5.add(add3Row6UpperLabel, add3Row2Section5C);

		add3Row6UpperValueLabel = new JLabel();
		add3Row6UpperValueLabel.setVisible(false);
		add3Row2Section5C.gridx = 3;
		add3Row2Section5C.gridy = 0;
		add3Row2Section5.add(add3Row6UpperValueLabel, add3Row2Section5C);

		add3Row6UpperField = new JTextField();
		add3Row6UpperField.setVisible(false);
		add3Row6UpperField.setColumns(4);
		add3Row6UpperField.addKeyListener(this);
		add3Row6UpperValueLabel.setLabelFor(add3Row6UpperField);
		add3Row2Section5C.gridx = 3;
		add3Row2Section5C.gridy = 1;
		add3Row2Section5.add(add3Row6UpperField, add3Row2Section5C);

		add3Row2SectionC.gridx = 4;
		add3Row2SectionC.gridy = 0;
		add3Row2Section.add(add3Row2Section5, add3Row2SectionC);

		// The third function's values go in column 1 of row 3.
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 3;
		contentPanel.add(add3Row2Section, contentPanelC);

		/* Fourth function section */
		/* Function name */
		JPanel fn4Row1Section = new JPanel();
		// Name block of the fourth function.
		fn4Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn4Row1SectionC = new GridBagConstraints();

		// Hidden at construction.
		add4Row1Label = new JLabel("Nom de la fonction 4");
		add4Row1Label.setVisible(false);
		fn4Row1SectionC.gridx = 0;
		fn4Row1SectionC.gridy = 0;
		fn4Row1Section.add(add4Row1Label, fn4Row1SectionC);

		add4Row1Field = new JTextField();
		add4Row1Field.setColumns(4);
		add4Row1Field.addKeyListener(this);
		add4Row1Label.setLabelFor(add4Row1Field);
		add4Row1Field.setVisible(false);
		fn4Row1SectionC.gridx = 0;
		fn4Row1SectionC.gridy = 1;
		fn4Row1Section.add(add4Row1Field, fn4Row1SectionC);

		// Content row 4, column 0.
		contentPanelC.gridx = 0;
		contentPanelC.gridy = 4;
		contentPanel.add(fn4Row1Section, contentPanelC);

		/* Fourth function values */
		JPanel add4Row2Section = new JPanel();
		add4Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add4Row2SectionC = new GridBagConstraints();
		// The same left and bottom spacing as the other value rows.
		add4Row2SectionC.insets = new Insets(0, 5, 5, 0);

		/* First group: values around the first two bounds */
		JPanel add4Row2Section1 = new JPanel();
		add4Row2Section1.setLayout(new GridBagLayout());
		GridBagConstraints add4Row2Section1C = new GridBagConstraints();

		add4Row1ValueLabel = new JLabel();
		add4Row1ValueLabel.setVisible(false);
		add4Row2Section1C.gridx = 0;
		add4Row2Section1C.gridy = 0;
		add4Row2Section1.add(add4Row1ValueLabel, add4Row2Section1C);

		add4Row1LowerField = new JTextField();
		add4Row1LowerField.setVisible(false);
		add4Row1LowerField.setColumns(4);
		add4Row1LowerField.addKeyListener(this);
		add4Row1ValueLabel.setLabelFor(add4Row1LowerField);
		add4Row2Section1C.gridx = 0;
		add4Row2Section1C.gridy = 1;
		add4Row2Section1.add(add4Row1LowerField, add4Row2Section1C);

		/* Separator */
		add4Row1UpperLabel = new JLabel("||");
		add4Row1UpperLabel.setVisible(false);
		add4Row2Section1C.gridx = 1;
		add4Row2Section1C.gridy = 1;
		add4Row2Section1.add(add4Row1UpperLabel, add4Row2Section1C);

		add4Row1UpperValueLabel = new JLabel();
		add4Row1UpperValueLabel.setVisible(false);
		add4Row2Section1C.gridx = 2;
		add4Row2Section1C.gridy = 0;
		add4Row2Section1.add(add4Row1UpperValueLabel, add4Row2Section1C);

		add4Row1UpperField = new JTextField();
		add4Row1UpperField.setVisible(false);
		add4Row1UpperField.setColumns(4);
		add4Row1UpperField.addKeyListener(this);
		add4Row1UpperValueLabel.setLabelFor(add4Row1UpperField);
		add4Row2Section1C.gridx = 2;
		add4Row2Section1C.gridy = 1;
		add4Row2Section1.add(add4Row1UpperField, add4Row2Section1C);

		/* Interval value */
		add4Row2Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add4Row2Label.setVisible(false);
		add4Row2Section1C.gridx = 3;
		add4Row2Section1C.gridy = 0;
		add4Row2Section1.add(add4Row2Label, add4Row2Section1C);

		add4Row2Field = new JTextField();
		add4Row2Field.setColumns(4);
		add4Row2Field.addKeyListener(this);
		add4Row2Label.setLabelFor(add4Row2Field);
		add4Row2Field.setVisible(false);
		add4Row2Section1C.gridx = 3;
		add4Row2Section1C.gridy = 1;
		add4Row2Section1.add(add4Row2Field, add4Row2Section1C);

		add4Row2ValueLabel = new JLabel();
		add4Row2ValueLabel.setVisible(false);
		add4Row2Section1C.gridx = 4;
		add4Row2Section1C.gridy = 0;
		add4Row2Section1.add(add4Row2ValueLabel, add4Row2Section1C);

		add4Row2LowerField = new JTextField();
		add4Row2LowerField.setVisible(false);
		add4Row2LowerField.setColumns(4);
		add4Row2LowerField.addKeyListener(this);
		add4Row2ValueLabel.setLabelFor(add4Row2LowerField);
		add4Row2Section1C.gridx = 4;
		add4Row2Section1C.gridy = 1;
		add4Row2Section1.add(add4Row2LowerField, add4Row2Section1C);

		/* Separator */
		add4Row2UpperLabel = new JLabel("||");
		add4Row2UpperLabel.setVisible(false);
		add4Row2Section1C.gridx = 5;
		add4Row2Section1C.gridy = 1;
		add4Row2Section1.add(add4Row2UpperLabel, add4Row2Section1C);

		add4Row2UpperValueLabel = new JLabel();
		add4Row2UpperValueLabel.setVisible(false);
		add4Row2Section1C.gridx = 6;
		add4Row2Section1C.gridy = 0;
		add4Row2Section1.add(add4Row2UpperValueLabel, add4Row2Section1C);

		add4Row2UpperField = new JTextField();
		add4Row2UpperField.setVisible(false);
		add4Row2UpperField.setColumns(4);
		add4Row2UpperField.addKeyListener(this);
		add4Row2UpperValueLabel.setLabelFor(add4Row2UpperField);
		add4Row2Section1C.gridx = 6;
		add4Row2Section1C.gridy = 1;
		add4Row2Section1.add(add4Row2UpperField, add4Row2Section1C);

		add4Row2SectionC.gridx = 0;
		add4Row2SectionC.gridy = 0;
		add4Row2Section.add(add4Row2Section1, add4Row2SectionC);

		/* Second group */
		JPanel add4Row2Section2 = new JPanel();
		add4Row2Section2.setLayout(new GridBagLayout());
		GridBagConstraints add4Row2Section2C = new GridBagConstraints();
		add4Row2Section2C.insets = new Insets(0, 5, 5, 0);

		add4Row3Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add4Row3Label.setVisible(false);
		add4Row2Section2C.gridx = 0;
		add4Row2Section2C.gridy = 0;
		add4Row2Section2.add(add4Row3Label, add4Row2Section2C);

		add4Row3Field = new JTextField();
		add4Row3Field.setColumns(4);
		add4Row3Field.addKeyListener(this);
		add4Row3Label.setLabelFor(add4Row3Field);
		add4Row3Field.setVisible(false);
		add4Row2Section2C.gridx = 0;
		add4Row2Section2C.gridy = 1;
		add4Row2Section2.add(add4Row3Field, add4Row2Section2C);

		add4Row3ValueLabel = new JLabel();
		add4Row3ValueLabel.setVisible(false);
		add4Row2Section2C.gridx = 1;
		add4Row2Section2C.gridy = 0;
		add4Row2Section2.add(add4Row3ValueLabel, add4Row2Section2C);

		add4Row3LowerField = new JTextField();
		add4Row3LowerField.setVisible(false);
		add4Row3LowerField.setColumns(4);
		add4Row3LowerField.addKeyListener(this);
		add4Row3ValueLabel.setLabelFor(add4Row3LowerField);
		add4Row2Section2C.gridx = 1;
		add4Row2Section2C.gridy = 1;
		add4Row2Section2.add(add4Row3LowerField, add4Row2Section2C);

		add4Row3UpperLabel = new JLabel("||");
		add4Row3UpperLabel.setVisible(false);
		add4Row2Section2C.gridx = 2;
		add4Row2Section2C.gridy = 1;
		add4Row2Section2.add(add4Row3UpperLabel, add4Row2Section2C);

		add4Row3UpperValueLabel = new JLabel();
		add4Row3UpperValueLabel.setVisible(false);
		add4Row2Section2C.gridx = 3;
		add4Row2Section2C.gridy = 0;
		add4Row2Section2.add(add4Row3UpperValueLabel, add4Row2Section2C);

		add4Row3UpperField = new JTextField();
		add4Row3UpperField.setVisible(false);
		add4Row3UpperField.setColumns(4);
		add4Row3UpperField.addKeyListener(this);
		add4Row3UpperValueLabel.setLabelFor(add4Row3UpperField);
		add4Row2Section2C.gridx = 3;
		add4Row2Section2C.gridy = 1;
		add4Row2Section2.add(add4Row3UpperField, add4Row2Section2C);

		add4Row2SectionC.gridx = 1;
		add4Row2SectionC.gridy = 0;
		add4Row2Section.add(add4Row2Section2, add4Row2SectionC);

		/* Third group */
		JPanel add4Row2Section3 = new JPanel();
		add4Row2Section3.setLayout(new GridBagLayout());
		GridBagConstraints add4Row2Section3C = new GridBagConstraints();
		add4Row2Section3C.insets = new Insets(0, 5, 5, 0);

		add4Row4Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add4Row4Label.setVisible(false);
		add4Row2Section3C.gridx = 0;
		add4Row2Section3C.gridy = 0;
		add4Row2Section3.add(add4Row4Label, add4Row2Section3C);

		add4Row4Field = new JTextField();
		add4Row4Field.setColumns(4);
		add4Row4Field.addKeyListener(this);
		add4Row4Label.setLabelFor(add4Row4Field);
		add4Row4Field.setVisible(false);
		add4Row2Section3C.gridx = 0;
		add4Row2Section3C.gridy = 1;
		add4Row2Section3.add(add4Row4Field, add4Row2Section3C);

		add4Row4ValueLabel = new JLabel();
		add4Row4ValueLabel.setVisible(false);
		add4Row2Section3C.gridx = 1;
		add4Row2Section3C.gridy = 0;
		add4Row2Section3.add(add4Row4ValueLabel, add4Row2Section3C);

		add4Row4LowerField = new JTextField();
		add4Row4LowerField.setVisible(false);
		add4Row4LowerField.setColumns(4);
		add4Row4LowerField.addKeyListener(this);
		add4Row4ValueLabel.setLabelFor(add4Row4LowerField);
		add4Row2Section3C.gridx = 1;
		add4Row2Section3C.gridy = 1;
		add4Row2Section3.add(add4Row4LowerField, add4Row2Section3C);

		add4Row4UpperLabel = new JLabel("||");
		add4Row4UpperLabel.setVisible(false);
		add4Row2Section3C.gridx = 2;
		add4Row2Section3C.gridy = 1;
		add4Row2Section3.add(add4Row4UpperLabel, add4Row2Section3C);

		add4Row4UpperValueLabel = new JLabel();
		add4Row4UpperValueLabel.setVisible(false);
		add4Row2Section3C.gridx = 3;
		add4Row2Section3C.gridy = 0;
		add4Row2Section3.add(add4Row4UpperValueLabel, add4Row2Section3C);

		add4Row4UpperField = new JTextField();
		add4Row4UpperField.setVisible(false);
		add4Row4UpperField.setColumns(4);
		add4Row4UpperField.addKeyListener(this);
		add4Row4UpperValueLabel.setLabelFor(add4Row4UpperField);
		add4Row2Section3C.gridx = 3;
		add4Row2Section3C.gridy = 1;
		add4Row2Section3.add(add4Row4UpperField, add4Row2Section3C);

		add4Row2SectionC.gridx = 2;
		add4Row2SectionC.gridy = 0;
		add4Row2Section.add(add4Row2Section3, add4Row2SectionC);

		/* Fourth group */
		JPanel add4Row2Section4 = new JPanel();
		add4Row2Section4.setLayout(new GridBagLayout());
		GridBagConstraints add4Row2Section4C = new GridBagConstraints();
		add4Row2Section4C.insets = new Insets(0, 5, 5, 0);

		add4Row5Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add4Row5Label.setVisible(false);
		add4Row2Section4C.gridx = 0;
		add4Row2Section4C.gridy = 0;
		add4Row2Section4.add(add4Row5Label, add4Row2Section4C);

		add4Row5Field = new JTextField();
		add4Row5Field.setColumns(4);
		add4Row5Field.addKeyListener(this);
		add4Row5Label.setLabelFor(add4Row5Field);
		add4Row5Field.setVisible(false);
		add4Row2Section4C.gridx = 0;
		add4Row2Section4C.gridy = 1;
		add4Row2Section4.add(add4Row5Field, add4Row2Section4C);

		add4Row5ValueLabel = new JLabel();
		add4Row5ValueLabel.setVisible(false);
		add4Row2Section4C.gridx = 1;
		add4Row2Section4C.gridy = 0;
		add4Row2Section4.add(add4Row5ValueLabel, add4Row2Section4C);

		add4Row5LowerField = new JTextField();
		add4Row5LowerField.setVisible(false);
		add4Row5LowerField.setColumns(4);
		add4Row5LowerField.addKeyListener(this);
		add4Row5ValueLabel.setLabelFor(add4Row5LowerField);
		add4Row2Section4C.gridx = 1;
		add4Row2Section4C.gridy = 1;
		add4Row2Section4.add(add4Row5LowerField, add4Row2Section4C);

		add4Row5UpperLabel = new JLabel("||");
		add4Row5UpperLabel.setVisible(false);
		add4Row2Section4C.gridx = 2;
		add4Row2Section4C.gridy = 1;
		add4Row2Section4.add(add4Row5UpperLabel, add4Row2Section4C);

		add4Row5UpperValueLabel = new JLabel();
		add4Row5UpperValueLabel.setVisible(false);
		add4Row2Section4C.gridx = 3;
		add4Row2Section4C.gridy = 0;
		add4Row2Section4.add(add4Row5UpperValueLabel, add4Row2Section4C);

		add4Row5UpperField = new JTextField();
		add4Row5UpperField.setVisible(false);
		add4Row5UpperField.setColumns(4);
		add4Row5UpperField.addKeyListener(this);
		add4Row5UpperValueLabel.setLabelFor(add4Row5UpperField);
		add4Row2Section4C.gridx = 3;
		add4Row2Section4C.gridy = 1;
		add4Row2Section4.add(add4Row5UpperField, add4Row2Section4C);

		add4Row2SectionC.gridx = 3;
		add4Row2SectionC.gridy = 0;
		add4Row2Section.add(add4Row2Section4, add4Row2SectionC);

		/* Fifth group */
		JPanel add4Row2Section5 = new JPanel();
		add4Row2Section5.setLayout(new GridBagLayout());
		GridBagConstraints add4Row2Section5C = new GridBagConstraints();
		add4Row2Section5C.insets = new Insets(0, 5, 5, 0);

		add4Row6Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add4Row6Label.setVisible(false);
		add4Row2Section5C.gridx = 0;
		add4Row2Section5C.gridy = 0;
		add4Row2Section5.add(add4Row6Label, add4Row2Section5C);

		add4Row6Field = new JTextField();
		add4Row6Field.setColumns(4);
		add4Row6Field.addKeyListener(this);
		add4Row6Label.setLabelFor(add4Row6Field);
		add4Row6Field.setVisible(false);
		add4Row2Section5C.gridx = 0;
		add4Row2Section5C.gridy = 1;
		add4Row2Section5.add(add4Row6Field, add4Row2Section5C);

		add4Row6ValueLabel = new JLabel();
		add4Row6ValueLabel.setVisible(false);
		add4Row2Section5C.gridx = 1;
		add4Row2Section5C.gridy = 0;
		add4Row2Section5.add(add4Row6ValueLabel, add4Row2Section5C);

		add4Row6LowerField = new JTextField();
		add4Row6LowerField.setVisible(false);
		add4Row6LowerField.setColumns(4);
		add4Row6LowerField.addKeyListener(this);
		add4Row6ValueLabel.setLabelFor(add4Row6LowerField);
		add4Row2Section5C.gridx = 1;
		add4Row2Section5C.gridy = 1;
		add4Row2Section5.add(add4Row6LowerField, add4Row2Section5C);

		add4Row6UpperLabel = new JLabel("||");
		add4Row6UpperLabel.setVisible(false);
		add4Row2Section5C.gridx = 2;
		add4Row2Section5C.gridy = 1;
		add4Row2Section5.add(add4Row6UpperLabel, add4Row2Section5C);

		add4Row6UpperValueLabel = new JLabel();
		add4Row6UpperValueLabel.setVisible(false);
		add4Row2Section5C.gridx = 3;
		add4Row2Section5C.gridy = 0;
		add4Row2Section5.add(add4Row6UpperValueLabel, add4Row2Section5C);

		add4Row6UpperField = new JTextField();
		add4Row6UpperField.setVisible(false);
		add4Row6UpperField.setColumns(4);
		add4Row6UpperField.addKeyListener(this);
		add4Row6UpperValueLabel.setLabelFor(add4Row6UpperField);
		add4Row2Section5C.gridx = 3;
		add4Row2Section5C.gridy = 1;
		add4Row2Section5.add(add4Row6UpperField, add4Row2Section5C);

		add4Row2SectionC.gridx = 4;
		add4Row2SectionC.gridy = 0;
		add4Row2Section.add(add4Row2Section5, add4Row2SectionC);

		// The fourth function's values go in column 1 of row 4.
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 4;
		contentPanel.add(add4Row2Section, contentPanelC);

		/* Fifth function section */
		/* Function name */
		JPanel fn5Row1Section = new JPanel();
		// Name block of the fifth and last function. No block exists for a sixth function.
		fn5Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn5Row1SectionC = new GridBagConstraints();

		// Hidden at construction.
		add5Row1Label = new JLabel("Nom de la fonction 5");
		add5Row1Label.setVisible(false);
		fn5Row1SectionC.gridx = 0;
		fn5Row1SectionC.gridy = 0;
		fn5Row1Section.add(add5Row1Label, fn5Row1SectionC);

		add5Row1Field = new JTextField();
		add5Row1Field.setColumns(4);
		add5Row1Field.addKeyListener(this);
		add5Row1Label.setLabelFor(add5Row1Field);
		add5Row1Field.setVisible(false);
		fn5Row1SectionC.gridx = 0;
		fn5Row1SectionC.gridy = 1;
		fn5Row1Section.add(add5Row1Field, fn5Row1SectionC);

		// Content row 5, column 0.
		contentPanelC.gridx = 0;
		contentPanelC.gridy = 5;
		contentPanel.add(fn5Row1Section, contentPanelC);

		/* Fifth function values */
		JPanel add5Row2Section = new JPanel();
		add5Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add5Row2SectionC = new GridBagConstraints();
		// The same left and bottom spacing as the other value rows.
		add5Row2SectionC.insets = new Insets(0, 5, 5, 0);

		/* First group: values around the first two bounds */
		JPanel add5Row2Section1 = new JPanel();
		add5Row2Section1.setLayout(new GridBagLayout());
		GridBagConstraints add5Row2Section1C = new GridBagConstraints();

		add5Row1ValueLabel = new JLabel();
		add5Row1ValueLabel.setVisible(false);
		add5Row2Section1C.gridx = 0;
		add5Row2Section1C.gridy = 0;
		add5Row2Section1.add(add5Row1ValueLabel, add5Row2Section1C);

		add5Row1LowerField = new JTextField();
		add5Row1LowerField.setVisible(false);
		add5Row1LowerField.setColumns(4);
		add5Row1LowerField.addKeyListener(this);
		add5Row1ValueLabel.setLabelFor(add5Row1LowerField);
		add5Row2Section1C.gridx = 0;
		add5Row2Section1C.gridy = 1;
		add5Row2Section1.add(add5Row1LowerField, add5Row2Section1C);

		/* separator label */
		add5Row1UpperLabel = new JLabel("||");
		// The separator is hidden with the rest of the slot.
		add5Row1UpperLabel.setVisible(false);
		add5Row2Section1C.gridx = 1;
		add5Row2Section1C.gridy = 1;
		add5Row2Section1.add(add5Row1UpperLabel, add5Row2Section1C);

		add5Row1UpperValueLabel = new JLabel();
		add5Row1UpperValueLabel.setVisible(false);
		add5Row2Section1C.gridx = 2;
		add5Row2Section1C.gridy = 0;
		add5Row2Section1.add(add5Row1UpperValueLabel, add5Row2Section1C);

		add5Row1UpperField = new JTextField();
		add5Row1UpperField.setVisible(false);
		add5Row1UpperField.setColumns(4);
		add5Row1UpperField.addKeyListener(this);
		add5Row1UpperValueLabel.setLabelFor(add5Row1UpperField);
		add5Row2Section1C.gridx = 2;
		add5Row2Section1C.gridy = 1;
		add5Row2Section1.add(add5Row1UpperField, add5Row2Section1C);

		/* Interval value */
		add5Row2Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add5Row2Label.setVisible(false);
		add5Row2Section1C.gridx = 3;
		add5Row2Section1C.gridy = 0;
		add5Row2Section1.add(add5Row2Label, add5Row2Section1C);

		add5Row2Field = new JTextField();
		add5Row2Field.setColumns(4);
		add5Row2Field.addKeyListener(this);
		add5Row2Label.setLabelFor(add5Row2Field);
		add5Row2Field.setVisible(false);
		add5Row2Section1C.gridx = 3;
		add5Row2Section1C.gridy = 1;
		add5Row2Section1.add(add5Row2Field, add5Row2Section1C);

		add5Row2ValueLabel = new JLabel();
		add5Row2ValueLabel.setVisible(false);
		add5Row2Section1C.gridx = 4;
		add5Row2Section1C.gridy = 0;
		add5Row2Section1.add(add5Row2ValueLabel, add5Row2Section1C);

		add5Row2LowerField = new JTextField();
		add5Row2LowerField.setVisible(false);
		add5Row2LowerField.setColumns(4);
		add5Row2LowerField.addKeyListener(this);
		add5Row2ValueLabel.setLabelFor(add5Row2LowerField);
		add5Row2Section1C.gridx = 4;
		add5Row2Section1C.gridy = 1;
		add5Row2Section1.add(add5Row2LowerField, add5Row2Section1C);

		/* separator label */
		add5Row2UpperLabel = new JLabel("||");
		add5Row2UpperLabel.setVisible(false);
		add5Row2Section1C.gridx = 5;
		add5Row2Section1C.gridy = 1;
		add5Row2Section1.add(add5Row2UpperLabel, add5Row2Section1C);

		add5Row2UpperValueLabel = new JLabel();
		add5Row2UpperValueLabel.setVisible(false);
		add5Row2Section1C.gridx = 6;
		add5Row2Section1C.gridy = 0;
		add5Row2Section1.add(add5Row2UpperValueLabel, add5Row2Section1C);

		add5Row2UpperField = new JTextField();
		add5Row2UpperField.setVisible(false);
		add5Row2UpperField.setColumns(4);
		add5Row2UpperField.addKeyListener(this);
		add5Row2UpperValueLabel.setLabelFor(add5Row2UpperField);
		add5Row2Section1C.gridx = 6;
		add5Row2Section1C.gridy = 1;
		add5Row2Section1.add(add5Row2UpperField, add5Row2Section1C);

		add5Row2SectionC.gridx = 0;
		add5Row2SectionC.gridy = 0;
		add5Row2Section.add(add5Row2Section1, add5Row2SectionC);

		/* Second group */
		JPanel add5Row2Section2 = new JPanel();
		add5Row2Section2.setLayout(new GridBagLayout());
		GridBagConstraints add5Row2Section2C = new GridBagConstraints();
		add5Row2Section2C.insets = new Insets(0, 5, 5, 0);

		add5Row3Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add5Row3Label.setVisible(false);
		add5Row2Section2C.gridx = 0;
		add5Row2Section2C.gridy = 0;
		add5Row2Section2.add(add5Row3Label, add5Row2Section2C);

		add5Row3Field = new JTextField();
		add5Row3Field.setColumns(4);
		add5Row3Field.addKeyListener(this);
		add5Row3Label.setLabelFor(add5Row3Field);
		add5Row3Field.setVisible(false);
		add5Row2Section2C.gridx = 0;
		add5Row2Section2C.gridy = 1;
		add5Row2Section2.add(add5Row3Field, add5Row2Section2C);

		add5Row3ValueLabel = new JLabel();
		add5Row3ValueLabel.setVisible(false);
		add5Row2Section2C.gridx = 1;
		add5Row2Section2C.gridy = 0;
		add5Row2Section2.add(add5Row3ValueLabel, add5Row2Section2C);

		add5Row3LowerField = new JTextField();
		add5Row3LowerField.setVisible(false);
		add5Row3LowerField.setColumns(4);
		add5Row3LowerField.addKeyListener(this);
		add5Row3ValueLabel.setLabelFor(add5Row3LowerField);
		add5Row2Section2C.gridx = 1;
		add5Row2Section2C.gridy = 1;
		add5Row2Section2.add(add5Row3LowerField, add5Row2Section2C);

		add5Row3UpperLabel = new JLabel("||");
		add5Row3UpperLabel.setVisible(false);
		add5Row2Section2C.gridx = 2;
		add5Row2Section2C.gridy = 1;
		add5Row2Section2.add(add5Row3UpperLabel, add5Row2Section2C);

		add5Row3UpperValueLabel = new JLabel();
		add5Row3UpperValueLabel.setVisible(false);
		add5Row2Section2C.gridx = 3;
		add5Row2Section2C.gridy = 0;
		add5Row2Section2.add(add5Row3UpperValueLabel, add5Row2Section2C);

		add5Row3UpperField = new JTextField();
		add5Row3UpperField.setVisible(false);
		add5Row3UpperField.setColumns(4);
		add5Row3UpperField.addKeyListener(this);
		add5Row3UpperValueLabel.setLabelFor(add5Row3UpperField);
		add5Row2Section2C.gridx = 3;
		add5Row2Section2C.gridy = 1;
		add5Row2Section2.add(add5Row3UpperField, add5Row2Section2C);

		add5Row2SectionC.gridx = 1;
		add5Row2SectionC.gridy = 0;
		add5Row2Section.add(add5Row2Section2, add5Row2SectionC);

		/* Third group */
		JPanel add5Row2Section3 = new JPanel();
		add5Row2Section3.setLayout(new GridBagLayout());
		GridBagConstraints add5Row2Section3C = new GridBagConstraints();
		add5Row2Section3C.insets = new Insets(0, 5, 5, 0);

		add5Row4Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add5Row4Label.setVisible(false);
		add5Row2Section3C.gridx = 0;
		add5Row2Section3C.gridy = 0;
		add5Row2Section3.add(add5Row4Label, add5Row2Section3C);

		add5Row4Field = new JTextField();
		add5Row4Field.setColumns(4);
		add5Row4Field.addKeyListener(this);
		add5Row4Label.setLabelFor(add5Row4Field);
		add5Row4Field.setVisible(false);
		add5Row2Section3C.gridx = 0;
		add5Row2Section3C.gridy = 1;
		add5Row2Section3.add(add5Row4Field, add5Row2Section3C);

		add5Row4ValueLabel = new JLabel();
		add5Row4ValueLabel.setVisible(false);
		add5Row2Section3C.gridx = 1;
		add5Row2Section3C.gridy = 0;
		add5Row2Section3.add(add5Row4ValueLabel, add5Row2Section3C);

		add5Row4LowerField = new JTextField();
		add5Row4LowerField.setVisible(false);
		add5Row4LowerField.setColumns(4);
		add5Row4LowerField.addKeyListener(this);
		add5Row4ValueLabel.setLabelFor(add5Row4LowerField);
		add5Row2Section3C.gridx = 1;
		add5Row2Section3C.gridy = 1;
		add5Row2Section3.add(add5Row4LowerField, add5Row2Section3C);

		add5Row4UpperLabel = new JLabel("||");
		add5Row4UpperLabel.setVisible(false);
		add5Row2Section3C.gridx = 2;
		add5Row2Section3C.gridy = 1;
		add5Row2Section3.add(add5Row4UpperLabel, add5Row2Section3C);

		add5Row4UpperValueLabel = new JLabel();
		add5Row4UpperValueLabel.setVisible(false);
		add5Row2Section3C.gridx = 3;
		add5Row2Section3C.gridy = 0;
		add5Row2Section3.add(add5Row4UpperValueLabel, add5Row2Section3C);

		add5Row4UpperField = new JTextField();
		add5Row4UpperField.setVisible(false);
		add5Row4UpperField.setColumns(4);
		add5Row4UpperField.addKeyListener(this);
		add5Row4UpperValueLabel.setLabelFor(add5Row4UpperField);
		add5Row2Section3C.gridx = 3;
		add5Row2Section3C.gridy = 1;
		add5Row2Section3.add(add5Row4UpperField, add5Row2Section3C);

		add5Row2SectionC.gridx = 2;
		add5Row2SectionC.gridy = 0;
		add5Row2Section.add(add5Row2Section3, add5Row2SectionC);

		/* Fourth group */
		JPanel add5Row2Section4 = new JPanel();
		add5Row2Section4.setLayout(new GridBagLayout());
		GridBagConstraints add5Row2Section4C = new GridBagConstraints();
		add5Row2Section4C.insets = new Insets(0, 5, 5, 0);

		add5Row5Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add5Row5Label.setVisible(false);
		add5Row2Section4C.gridx = 0;
		add5Row2Section4C.gridy = 0;
		add5Row2Section4.add(add5Row5Label, add5Row2Section4C);

		add5Row5Field = new JTextField();
		add5Row5Field.setColumns(4);
		add5Row5Field.addKeyListener(this);
		add5Row5Label.setLabelFor(add5Row5Field);
		add5Row5Field.setVisible(false);
		add5Row2Section4C.gridx = 0;
		add5Row2Section4C.gridy = 1;
		add5Row2Section4.add(add5Row5Field, add5Row2Section4C);

		add5Row5ValueLabel = new JLabel();
		add5Row5ValueLabel.setVisible(false);
		add5Row2Section4C.gridx = 1;
		add5Row2Section4C.gridy = 0;
		add5Row2Section4.add(add5Row5ValueLabel, add5Row2Section4C);

		add5Row5LowerField = new JTextField();
		add5Row5LowerField.setVisible(false);
		add5Row5LowerField.setColumns(4);
		add5Row5LowerField.addKeyListener(this);
		add5Row5ValueLabel.setLabelFor(add5Row5LowerField);
		add5Row2Section4C.gridx = 1;
		add5Row2Section4C.gridy = 1;
		add5Row2Section4.add(add5Row5LowerField, add5Row2Section4C);

		add5Row5UpperLabel = new JLabel("||");
		add5Row5UpperLabel.setVisible(false);
		add5Row2Section4C.gridx = 2;
		add5Row2Section4C.gridy = 1;
		add5Row2Section4.add(add5Row5UpperLabel, add5Row2Section4C);

		add5Row5UpperValueLabel = new JLabel();
		add5Row5UpperValueLabel.setVisible(false);
		add5Row2Section4C.gridx = 3;
		add5Row2Section4C.gridy = 0;
		add5Row2Section4.add(add5Row5UpperValueLabel, add5Row2Section4C);

		add5Row5UpperField = new JTextField();
		add5Row5UpperField.setVisible(false);
		add5Row5UpperField.setColumns(4);
		add5Row5UpperField.addKeyListener(this);
		add5Row5UpperValueLabel.setLabelFor(add5Row5UpperField);
		add5Row2Section4C.gridx = 3;
		add5Row2Section4C.gridy = 1;
		add5Row2Section4.add(add5Row5UpperField, add5Row2Section4C);

		add5Row2SectionC.gridx = 3;
		add5Row2SectionC.gridy = 0;
		add5Row2Section.add(add5Row2Section4, add5Row2SectionC);

		/* Fifth group */
		JPanel add5Row2Section5 = new JPanel();
		add5Row2Section5.setLayout(new GridBagLayout());
		GridBagConstraints add5Row2Section5C = new GridBagConstraints();
		add5Row2Section5C.insets = new Insets(0, 5, 5, 0);

		add5Row6Label = new JLabel(bundle.getString("AideSaisie.Tableau.IntervalValue"));
		add5Row6Label.setVisible(false);
		add5Row2Section5C.gridx = 0;
		add5Row2Section5C.gridy = 0;
		add5Row2Section5.add(add5Row6Label, add5Row2Section5C);

		add5Row6Field = new JTextField();
		add5Row6Field.setColumns(4);
		add5Row6Field.addKeyListener(this);
		add5Row6Label.setLabelFor(add5Row6Field);
		add5Row6Field.setVisible(false);
		add5Row2Section5C.gridx = 0;
		add5Row2Section5C.gridy = 1;
		add5Row2Section5.add(add5Row6Field, add5Row2Section5C);

		add5Row6ValueLabel = new JLabel();
		add5Row6ValueLabel.setVisible(false);
		add5Row2Section5C.gridx = 1;
		add5Row2Section5C.gridy = 0;
		add5Row2Section5.add(add5Row6ValueLabel, add5Row2Section5C);

		add5Row6LowerField = new JTextField();
		add5Row6LowerField.setVisible(false);
		add5Row6LowerField.setColumns(4);
		add5Row6LowerField.addKeyListener(this);
		add5Row6ValueLabel.setLabelFor(add5Row6LowerField);
		add5Row2Section5C.gridx = 1;
		add5Row2Section5C.gridy = 1;
		add5Row2Section5.add(add5Row6LowerField, add5Row2Section5C);

		add5Row6UpperLabel = new JLabel("||");
		add5Row6UpperLabel.setVisible(false);
		add5Row2Section5C.gridx = 2;
		add5Row2Section5C.gridy = 1;
		add5Row2Section5.add(add5Row6UpperLabel, add5Row2Section5C);

		add5Row6UpperValueLabel = new JLabel();
		add5Row6UpperValueLabel.setVisible(false);
		add5Row2Section5C.gridx = 3;
		add5Row2Section5C.gridy = 0;
		add5Row2Section5.add(add5Row6UpperValueLabel, add5Row2Section5C);

		add5Row6UpperField = new JTextField();
		add5Row6UpperField.setVisible(false);
		add5Row6UpperField.setColumns(4);
		add5Row6UpperField.addKeyListener(this);
		add5Row6UpperValueLabel.setLabelFor(add5Row6UpperField);
		add5Row2Section5C.gridx = 3;
		add5Row2Section5C.gridy = 1;
		add5Row2Section5.add(add5Row6UpperField, add5Row2Section5C);

		add5Row2SectionC.gridx = 4;
		add5Row2SectionC.gridy = 0;
		add5Row2Section.add(add5Row2Section5, add5Row2SectionC);

		// The fifth function's values go in column 1 of row 5, the last function row.
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 5;
		contentPanel.add(add5Row2Section, contentPanelC);

		JPanel rowExtentBoundPanel = new JPanel();
		// A separate panel keeps the add-function button in its own cell of column 2, level with
		// the last function row.
		rowExtentBoundPanel.setLayout(new GridBagLayout());
		GridBagConstraints rowExtentBoundPanelConstraints = new GridBagConstraints();

		/* add button */
		addFunctionButton = new JButton(bundle.getString("AideSaisie.Tableau.AddFunction"));
		// Shares the frame's action listener, so actionPerformed sees this button as one more
		// source.
		addFunctionButton.addActionListener(this);
		addFunctionButton.addKeyListener(this);
		// Hidden at construction, like the function blocks it sits beside.
		addFunctionButton.setVisible(false);
		rowExtentBoundPanelConstraints.gridx = 0;
		rowExtentBoundPanelConstraints.gridy = 0;
		rowExtentBoundPanel.add(addFunctionButton, rowExtentBoundPanelConstraints);

		// Column 2 of row 5: the button column, level with the fifth function.
		contentPanelC.gridx = 2;
		contentPanelC.gridy = 5;
		contentPanel.add(rowExtentBoundPanel, contentPanelC);

		/* Cancel button */
		cancelButton = new JButton(bundle.getString("Menu.name.cancel"));
		// Cancel is visible from the start, so the window can always be dismissed from the form
		// itself.
		cancelButton.addActionListener(this);
		cancelButton.addKeyListener(this);
		// contentPanelC is shared. The width is set again so the cancel button takes only column 2
		// of the bottom row.
		contentPanelC.gridwidth = 1;
		contentPanelC.gridx = 2;
		// Row 6 lies below all five function rows.
		contentPanelC.gridy = 6;
		contentPanel.add(cancelButton, contentPanelC);

		/* Create table button */
		validateTableButton = new JButton(bundle.getString("AideSaisie.Tableau.ValidTable"));
		// Hidden at construction, like every function block.
		validateTableButton.setVisible(false);
		validateTableButton.addActionListener(this);
		validateTableButton.addKeyListener(this);
		// Column 1 of the bottom row, so validate appears left of cancel. The tab order lists them
		// in that same order.
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 6;
		contentPanel.add(validateTableButton, contentPanelC);

		// The tab order is given as this array. It runs through the header row, then the header
		// buttons, then each function block left to right (name, then each slot's lower and upper
		// field with the interval fields between them), and ends with add-function, validate and
		// cancel. Labels and "||" separators are left out, and hidden components are listed
		// anyway. Any new focusable input must be inserted here at its visual position, or it will
		// not take its place in the tab order.
		setFocusTraversalPolicy(new ComponentFocusPolicy(new Component[] { varNameField, bound1Field, bound1Check,
				bound2Field, bound2Check, bound3Field, bound3Check, bound4Field, bound4Check, bound5Field, bound5Check,
				bound6Field, bound6Check, addBoundButton, actionButton, confirmRow1Field, confirmRow1LowerField,
				confirmRow1UpperField, confirmRow2Field, confirmRow2LowerField, confirmRow2UpperField, confirmRow3Field,
				confirmRow3LowerField, confirmRow3UpperField, confirmRow4Field, confirmRow4LowerField,
				confirmRow4UpperField, confirmRow5Field, confirmRow5LowerField, confirmRow5UpperField, confirmRow6Field,
				confirmRow6LowerField, confirmRow6UpperField, add2Row1Field, add2Row1LowerField, add2Row1UpperField,
				add2Row2Field, add2Row2LowerField, add2Row2UpperField, add2Row3Field, add2Row3LowerField,
				add2Row3UpperField, add2Row4Field, add2Row4LowerField, add2Row4UpperField, add2Row5Field,
				add2Row5LowerField, add2Row5UpperField, add2Row6Field, add2Row6LowerField, add2Row6UpperField,
				add3Row1Field, add3Row1LowerField, add3Row1UpperField, add3Row2Field, add3Row2LowerField,
				add3Row2UpperField, add3Row3Field, add3Row3LowerField, add3Row3UpperField, add3Row4Field,
				add3Row4LowerField, add3Row4UpperField, add3Row5Field, add3Row5LowerField, add3Row5UpperField,
				add3Row6Field, add3Row6LowerField, add3Row6UpperField, add4Row1Field, add4Row1LowerField,
				add4Row1UpperField, add4Row2Field, add4Row2LowerField, add4Row2UpperField, add4Row3Field,
				add4Row3LowerField, add4Row3UpperField, add4Row4Field, add4Row4LowerField, add4Row4UpperField,
				add4Row5Field, add4Row5LowerField, add4Row5UpperField, add4Row6Field, add4Row6LowerField,
				add4Row6UpperField, add5Row1Field, add5Row1LowerField, add5Row1UpperField, add5Row2Field,
				add5Row2LowerField, add5Row2UpperField, add5Row3Field, add5Row3LowerField, add5Row3UpperField,
				add5Row4Field, add5Row4LowerField, add5Row4UpperField, add5Row5Field, add5Row5LowerField,
				add5Row5UpperField, add5Row6Field, add5Row6LowerField, add5Row6UpperField, addFunctionButton,
				validateTableButton, cancelButton }));
	}
}
