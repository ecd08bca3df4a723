/*
 * Collects a function table in a Swing form and inserts it as plain text into the main editor at
 * the caret position saved in Main. Input comes in three stages. First the variable name and two
 * to six bounds are entered, each bound with a checkbox that picks a single value or a lower and
 * upper pair. Validating them freezes those inputs and reveals the first function level, and
 * further levels, up to five, are added one press at a time. actionPerformed drives the stages
 * through the shared counters counter, columnCount and levelCount, and every row is built in the
 * constructor so that each stage only changes visibility and calls pack. showResult measures
 * columns with columnWidth and baseColumnWidth, pads cells with centerText and formatRow, disposes
 * the frame and inserts the lines. The key handlers map Enter and Escape onto the same actions
 * and, in braille keyboard mode, turn a chord of eight letter keys into one character looked up in
 * a properties table.
 */
package app.ui;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import app.editor.TextLine;
import app.focus.ComponentFocusPolicy;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * Final, so the frame cannot be subclassed. This one instance serves as both the action listener
 * and the key listener, so any control given this frame as a listener reaches the same handlers.
 * Like all Swing components, it should be built and changed on the event dispatch thread.
 *
 * Form window for a variable name, up to six bounds with a checkbox each, and up to five function
 * blocks of values laid out between those bounds. After construction only the variable name,
 * bounds 1 and 2, and the add-bound, bound-action and cancel buttons are visible; everything else
 * exists but is hidden. The frame is its own action listener and its own key listener, so one
 * actionPerformed and one set of key handlers serve every input.
 *
 * Input form whose two validators check text fields in a fixed order and report only the first
 * empty one.
 *
 * Form that collects a name and up to six bounds, then one to five function levels entered against
 * those bounds. Each bound row has a text field and a checkbox. A selected checkbox gives that
 * bound a lower and an upper entry in every level; otherwise it gets a single value entry. Bounds
 * 1 and 2 are always part of the table, and bounds 3 to 6 join only in order.
 *
 * Frame of six numbered columns. Column n has a bound field, a fix box and, for each level, lower
 * and upper fields in row n, and rows 2 to 6 also have a plain field. The width helpers read Swing
 * components, so they belong on the event dispatch thread.
 *
 * Produces the formatted plain-text table inserted into the editor.
 *
 * Input frame.
 *
 * <p>Enter activates the focused check box or button, or validates the input;
 * Escape closes the frame. In braille input mode the keys s, d, f, j, k, l, q and m
 * act as eight chord keys whose combination is looked up in TbFr2007.properties.</p>
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {

    /**
     * None of the component fields below has an initializer, so each stays null until assigned.
     * Calling a method on one before that throws NullPointerException.
     *
     * Root panel installed as the content pane. Its grid uses three columns: 0 for names, 1 for
     * bounds or values, 2 for buttons. It uses seven rows: 0 is the header, 1 to 5 hold one
     * function block each, and 6 holds the validate and cancel buttons.
     */
    private JPanel contentPanel;

    /**
     * Caption for the variable name, read from the bundle key AideSaisie.Tableau.VarName.
     * setLabelFor ties it to textField, so the field's accessible name comes from this caption
     * rather than from an empty default.
     */
    private JLabel label;
    /**
     * Variable name entry. validateVariables checks it before any bound, actionPerformed makes it
     * read-only once the bounds pass, and showResult centers it as the first cell of the top
     * border and starts the first column's width from its length.
     */
    private JTextField textField;
    /**
     * Holds the bound columns in a grid. Bound n puts its label and field in grid column 2(n-1)
     * and its checkbox in column 2(n-1)+1, so bound 3 uses columns 4 and 5 and bound 6 uses
     * columns 10 and 11.
     */
    private JPanel boundsPanel;

    /**
     * Caption made of the bundle word for a bound followed by its number. It spans two grid
     * columns so that it sits over both the field and the checkbox of the same bound.
     */
    private JLabel bound1Label;
    /**
     * Bounds 1 to 6 each own a label, a text field and a checkbox. All six are created in the
     * constructor, and bounds 3 to 6 start hidden, so showing another bound is only a visibility
     * change.
     *
     * The length of bound field n is the least width that columnWidth and baseColumnWidth report
     * for column n, even when every row field is empty.
     *
     * boundKField is the heading of column K in the top border. boundKCheck is passed to formatRow
     * for an inner column and decides, for the last column, whether the upper value is shown.
     * Either way it applies to every level at once.
     */
    private JTextField bound1Field;
    /**
     * When selected, every level shows both the lower field and the upper label, value label and
     * field for bound 1. Its state is read each time a level is built, so it must not change once
     * the bounds are validated.
     *
     * One fix box per column is applied to every level of that column at once. When it is ticked,
     * the upper field counts toward widths; when it is not, the upper field is ignored even if it
     * has text.
     */
    private JCheckBox bound1Check;

    /**
     * Bound 2 is visible from construction like bound 1, so the form always offers at least two
     * bounds and validateVariables requires both of them in every case.
     */
    private JLabel bound2Label;
    /**
     * Its text is the heading of column 2. showResult writes it inside the column loop when
     * columnCount is above 2, and in the last-column block, with a space on each side, when
     * columnCount is exactly 2.
     */
    private JTextField bound2Field;
    /**
     * Read by actionPerformed for every level it reveals and by showResult, columnWidth and
     * baseColumnWidth. It is disabled once the bounds pass, so all of those readers see the same
     * ticked or unticked state.
     */
    private JCheckBox bound2Check;

    /**
     * Bound 3's label, field and checkbox start hidden. The first Add bound press raises counter
     * to 3 and makes all three visible in one step.
     */
    private JLabel bound3Label;
    /**
     * Required by validateVariables only while counter is at least 3. Its text becomes the caption
     * of the row 3 entries on every level and the heading of column 3.
     */
    private JTextField bound3Field;
    private JCheckBox bound3Check;

    /**
     * Bound 4's trio is revealed by the Add bound press that raises counter to 4.
     */
    private JLabel bound4Label;
    private JTextField bound4Field;
    private JCheckBox bound4Check;

    /**
     * Bound 5's trio is revealed by the Add bound press that raises counter to 5.
     */
    private JLabel bound5Label;
    private JTextField bound5Field;
    private JCheckBox bound5Check;

    /**
     * Bound 6 is the last one. The press that reveals it also disables addBoundButton, so six is
     * the most columns the table can have.
     */
    private JLabel bound6Label;
    private JTextField bound6Field;
    private JCheckBox bound6Check;

    /* Action button section */
    private JButton addBoundButton;

    /**
     * Validate bounds button. A press that passes validateVariables freezes the name and bound
     * inputs, copies counter into columnCount and reveals level 1, then disables this button, so
     * that step runs at most once per frame.
     */
    private JButton actionButton;

    /**
     * Each confirm row holds seven components in this order: label, field, value label, lower
     * field, upper label, upper value label, upper field. Rows 1 to 6 repeat the same set.
     */
    // Rows shown after validating the bounds
    private JLabel confirmRow1Label;
    /**
     * Each function block follows one scheme. Row1Field is the name. Each RowN has a Lower/Upper
     * field pair forming one slot, six slots in all. Row2Field to Row6Field are the five interval
     * fields, each placed between two consecutive slots.
     *
     * confirmRowN fields belong to data line 1, and addKRowN fields to data line K; N is the
     * column index. Row1Field supplies the first-column cell, RowNLower and RowNUpper feed column
     * N, and RowNField for N from 2 to 6 goes to column N-1.
     */
    private JTextField confirmRow1Field;
    /**
     * Filled when the bounds pass with a two-line HTML caption: the Value text, or LeftValue when
     * bound1Check is ticked, above the bound 1 text. Each entry therefore names the bound it
     * belongs to.
     */
    private JLabel confirmRow1ValueLabel;
    /**
     * Each row below follows the same pattern. Label, Field, ValueLabel and LowerField are shown
     * for every bound in use. UpperLabel, UpperValueLabel and UpperField are shown only when that
     * bound's checkbox is selected.
     *
     * Row 1 has only lower and upper fields. Rows 2 to 6 also carry a plain field, which
     * columnWidth borrows for the column one to the left.
     */
    private JTextField confirmRow1LowerField;
    /**
     * The "||" separator between the lower and the upper entry of a ticked bound. For an unticked
     * bound it stays hidden together with the upper caption and field.
     */
    private JLabel confirmRow1UpperLabel;
    /**
     * Caption over the upper entry, made of the RightValue text and the bound 1 text. It is set
     * only on the ticked branch, so for an unticked bound it keeps its empty construction text.
     */
    private JLabel confirmRow1UpperValueLabel;
    /**
     * Upper value of slot 1. showResult passes it to formatRow as the middle text, and formatRow
     * writes the middle text only when bound1Check is ticked.
     */
    private JTextField confirmRow1UpperField;

    /**
     * Caption for the interval value between bound 1 and bound 2, read from
     * AideSaisie.Tableau.IntervalValue. Because bound 2 always exists, it is shown in every form
     * that passes the bounds step.
     */
    private JLabel confirmRow2Label;
    /**
     * Value between bounds 1 and 2. showResult uses it as the right-hand text of column 1, and it
     * counts toward columnWidth(1), not toward column 2.
     */
    private JTextField confirmRow2Field;
    /**
     * Caption over confirmRow2LowerField. Its text carries the bound 2 value, prefixed by Value or
     * LeftValue depending on bound2Check.
     */
    private JLabel confirmRow2ValueLabel;
    /**
     * Lower or single value at bound 2. In a two-bound form it is written by showResult's
     * last-column block; otherwise it is formatRow's left text for column 2.
     */
    private JTextField confirmRow2LowerField;
    private JLabel confirmRow2UpperLabel;
    private JLabel confirmRow2UpperValueLabel;
    private JTextField confirmRow2UpperField;

    /**
     * Row 3 belongs to the second value sub-panel and is shown only when counter is above 2 at
     * validation.
     */
    private JLabel confirmRow3Label;
    /**
     * Interval value between bounds 2 and 3. It becomes the right-hand text of column 2 and is
     * counted by columnWidth(2).
     */
    private JTextField confirmRow3Field;
    private JLabel confirmRow3ValueLabel;
    private JTextField confirmRow3LowerField;
    private JLabel confirmRow3UpperLabel;
    private JLabel confirmRow3UpperValueLabel;
    private JTextField confirmRow3UpperField;

    /**
     * Row 4 lives in the third sub-panel and is shown when counter is above 3.
     */
    private JLabel confirmRow4Label;
    private JTextField confirmRow4Field;
    private JLabel confirmRow4ValueLabel;
    private JTextField confirmRow4LowerField;
    private JLabel confirmRow4UpperLabel;
    private JLabel confirmRow4UpperValueLabel;
    private JTextField confirmRow4UpperField;

    /**
     * Row 5 lives in the fourth sub-panel and is shown when counter is above 4.
     */
    private JLabel confirmRow5Label;
    private JTextField confirmRow5Field;
    private JLabel confirmRow5ValueLabel;
    private JTextField confirmRow5LowerField;
    private JLabel confirmRow5UpperLabel;
    private JLabel confirmRow5UpperValueLabel;
    private JTextField confirmRow5UpperField;

    /**
     * Row 6 lives in the fifth sub-panel and is shown only when all six bounds are in use.
     */
    private JLabel confirmRow6Label;
    /**
     * Interval value between bounds 5 and 6. It is the right-hand text of column 5, the last
     * column whose width comes from columnWidth rather than baseColumnWidth.
     */
    private JTextField confirmRow6Field;
    private JLabel confirmRow6ValueLabel;
    private JTextField confirmRow6LowerField;
    private JLabel confirmRow6UpperLabel;
    private JLabel confirmRow6UpperValueLabel;
    private JTextField confirmRow6UpperField;

    /**
     * The add2 to add5 groups repeat the confirm row layout exactly, six rows of seven components
     * each. Counting the confirm rows, that is 6 + 4 × 6 = 30 rows, so a change to one row's set
     * must be repeated in all thirty to keep them alike.
     */
    // Rows of the second function level
    private JLabel add2Row1Label;
    /**
     * The second function block repeats the first block's component set field for field, and the
     * tab order lists it in the same sequence.
     *
     * Same row layout as the confirm rows. These rows are shown by the second press that passes
     * validation on the Add function button.
     */
    private JTextField add2Row1Field;
    /**
     * Level 2 captions are filled by the Add function press that raises levelCount from 1 to 2.
     * Like level 1, their text is rebuilt at that moment from the frozen bound fields and
     * checkboxes.
     */
    private JLabel add2Row1ValueLabel;
    /**
     * Lower value at bound 1 on level 2. columnWidth(1) counts it only while levelCount is at
     * least 2, and showResult writes it only then.
     */
    private JTextField add2Row1LowerField;
    private JLabel add2Row1UpperLabel;
    private JLabel add2Row1UpperValueLabel;
    /**
     * Upper value at bound 1 on level 2. It is shown and written only when bound1Check is ticked.
     */
    private JTextField add2Row1UpperField;

    private JLabel add2Row2Label;
    /**
     * Interval between bounds 1 and 2 on level 2. It is the right-hand text of column 1 in the
     * second data line.
     */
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

    // Rows of the third function level
    private JLabel add3Row1Label;
    /**
     * Name of level 3. validateFunctions requires it once levelCount is at least 3, and showResult
     * centers it as the first cell of the third data line.
     */
    private JTextField add3Row1Field;
    private JLabel add3Row1ValueLabel;
    /**
     * Lower value at bound 1 on level 3, counted by columnWidth(1) from levelCount 3 upward.
     */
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

    // Rows of the fourth function level
    private JLabel add4Row1Label;
    /**
     * Name of level 4. It is required and written from levelCount 4 upward.
     */
    private JTextField add4Row1Field;
    private JLabel add4Row1ValueLabel;
    /**
     * Lower value at bound 1 on level 4, counted by columnWidth(1) from levelCount 4 upward.
     */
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

    // First rows of the fifth function level
    private JLabel add5Row1Label;
    /**
     * Name of level 5, the last level: the Add function press that reveals it also disables that
     * button.
     */
    private JTextField add5Row1Field;
    private JLabel add5Row1ValueLabel;
    /**
     * Lower value at bound 1 on level 5. The width helpers read it only when levelCount reaches 5.
     */
    private JTextField add5Row1LowerField;
    private JLabel add5Row1UpperLabel;
    private JLabel add5Row1UpperValueLabel;
    private JTextField add5Row1UpperField;

    private JLabel add5Row2Label;
    private JTextField add5Row2Field;
    private JLabel add5Row2ValueLabel;
    private JTextField add5Row2LowerField;
    private JLabel add5Row2UpperLabel;
    private JLabel add5Row2UpperValueLabel;
    private JTextField add5Row2UpperField;

    private JLabel add5Row3Label;
    private JTextField add5Row3Field;
    private JLabel add5Row3ValueLabel;
    private JTextField add5Row3LowerField;
    private JLabel add5Row3UpperLabel;
    private JLabel add5Row3UpperValueLabel;
    private JTextField add5Row3UpperField;

    private JLabel add5Row4Label;
    private JTextField add5Row4Field;
    private JLabel add5Row4ValueLabel;
    private JTextField add5Row4LowerField;
    private JLabel add5Row4UpperLabel;
    private JLabel add5Row4UpperValueLabel;
    private JTextField add5Row4UpperField;

    private JLabel add5Row5Label;
    private JTextField add5Row5Field;
    private JLabel add5Row5ValueLabel;
    private JTextField add5Row5LowerField;
    private JLabel add5Row5UpperLabel;
    private JLabel add5Row5UpperValueLabel;
    private JTextField add5Row5UpperField;

    private JLabel add5Row6Label;
    private JTextField add5Row6Field;
    private JLabel add5Row6ValueLabel;
    private JTextField add5Row6LowerField;
    private JLabel add5Row6UpperLabel;
    private JLabel add5Row6UpperValueLabel;
    /**
     * Upper value at bound 6 on level 5, the last input of the focus order before the three
     * closing buttons.
     */
    private JTextField add5Row6UpperField;

    /**
     * Hidden until the bounds pass. Each press validates the level names already shown and then
     * reveals one more level; the press that reaches level 5 disables it.
     */
    private JButton addFunctionButton;

    /**
     * Validate table button, hidden until the bounds pass. It reruns validateFunctions and, on
     * success, calls showResult to build and insert the table.
     */
    private JButton validateButton;
    /**
     * Cancel button, visible from the start. Its press disposes the frame without touching the
     * editor.
     */
    private JButton cancelButton;

    /**
     * Every caption and error message built in this frame is looked up in this bundle.
     * ResourceBundle.getString throws MissingResourceException for a key it lacks, so a missing
     * key stops the constructor.
     */
    private ResourceBundle bundle = app.focus.LocaleResources.loadBundle();
    /**
     * Starts at 0, the int default.
     *
     * Number of bound fields required, counting from 1. At its default of 0, only bounds 1 and 2
     * are checked.
     */
    private int counter;
    /**
     * Starts at 1 rather than 0, so code reading it before any change sees 1.
     *
     * Number of function fields required, counting from 1. It starts at 1, so only the first is
     * checked until it is raised.
     *
     * Number of row sets counted in widths. The confirm rows count even when this is below 1.
     * Values above 5 act as 5, because the checks stop at add5.
     *
     * Number of data lines, starting at 1. Line 1 is always written, even if this drops below 1.
     * The addK fields are read only when levelCount is at least K, and values above 5 behave like
     * 5.
     */
    private int levelCount = 1;
    /**
     * Compared with the column number at the top of columnWidth. Nothing in this class assigns it,
     * so it keeps 0, and columns 1 to 5 never match it.
     */
    private int hiddenColumn;
    /**
     * Number of bound columns in the finished table. It stays 0 until a bounds press passes
     * validation and then copies counter, which is 2 to 6. showResult loops over columns 1 to
     * columnCount - 1 and handles column columnCount separately.
     */
    private int columnCount;

    /**
     * Static, so every FormFrame instance shares these eight flags, and creating a new frame does
     * not reset them. They all start false, and only indices 0 to 7 exist; index 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    // Braille dots currently held down, and how many chord keys are still pressed
    private static boolean[] flags = new boolean[8];
    /**
     * Number of chord keys currently counted as held, shared by every frame like flags. keyPressed
     * raises it only on a key's first press, so auto-repeat does not count a key twice;
     * keyReleased lowers it and reads the chord once it reaches zero or less.
     */
    private static int pressedKeyCount = 0;

	/**
	 * Create the frame
	 */
	public FormFrame() {
		// The frame starts untitled and invisible. Nothing in the constructor calls setVisible, so
		// the caller has to show the frame.
		super();

		// counter counts the bounds in use. Bounds 1 and 2 are visible from the start, so it
		// begins at 2; each Add bound press adds one, and the new value decides which trio to
		// reveal.
		counter = 2;
		ResourceBundle messages = Main.bundle;
		// The title comes from key AideSaisie.Tableau.Create in this frame's own bundle field, the
		// one returned by LocaleResources.
		setTitle(bundle.getString("AideSaisie.Tableau.Create"));
		setType(Window.Type.NORMAL);
		// Closing the window disposes only this frame. The editor and the rest of the program keep
		// running, and nothing is inserted.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Starting position and size only. Each stage later calls pack, which resizes the frame to
		// fit the rows that are visible.
		setBounds(100, 100, 500, 160);

		//Affiche l'icone dans la barre de programme
		final URL coolIconURL = Main.class.getResource("/logo.jpg");
		// The icon image comes from /logo.jpg, resolved as a class path resource through Main's
		// class.
		setIconImage(new ImageIcon(coolIconURL).getImage());

		contentPanel = new JPanel();
		// A 5-pixel empty border on every side keeps the grid away from the frame edges.
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		contentPanel.setLayout(new GridBagLayout());

		GridBagConstraints contentPanelC = new GridBagConstraints();
		// These insets apply to every top-level cell. contentPanelC is reused for each add, so
		// between adds only gridx and gridy change.
		contentPanelC.insets = new Insets(5, 5, 5, 5);

		/* Variable name section */

		JPanel variableNamePanel = new JPanel();
		// The name caption and the name field stack in one column, at grid rows 0 and 1.
		variableNamePanel.setLayout(new GridBagLayout());

		GridBagConstraints cellConstraints = new GridBagConstraints();

		/* Variable name */
		label = new JLabel(bundle.getString("AideSaisie.Tableau.VarName"));
		cellConstraints.gridx = 0;
		cellConstraints.gridy = 0;
		variableNamePanel.add(label, cellConstraints);

		textField = new JTextField();
		// setColumns(4) only sets a preferred width of about four characters; it does not limit
		// how much text can be typed. The same holds for every field below that uses it.
		textField.setColumns(4);
		// The frame listens to keys on this field. Enter here reaches the plain-Enter branch of
		// keyPressed, and braille chords released while this field has focus are inserted into it.
		textField.addKeyListener(this);
		label.setLabelFor(textField);
		cellConstraints.gridx = 0;
		cellConstraints.gridy = 1;
		variableNamePanel.add(textField, cellConstraints);

		contentPanelC.gridx = 0;
		contentPanelC.gridy = 0;
		// The name panel takes the top-left cell, grid (0, 0).
		contentPanel.add(variableNamePanel, contentPanelC);

		/* Bounds section */
		boundsPanel = new JPanel();
		// boundsPanel gets its own GridBagLayout, so bound columns line up among themselves and
		// not with the value strips below.
		boundsPanel.setLayout(new GridBagLayout());
		GridBagConstraints boundsPanelConstraints = new GridBagConstraints();

		/* First bound section */
		/* Bound 1 label */
		bound1Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 1");
		// gridwidth 2 makes the caption cover both the field and the checkbox of bound 1. It is
		// set back to 1 before the field is added.
		boundsPanelConstraints.gridwidth = 2;
		boundsPanelConstraints.gridx = 0;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound1Label, boundsPanelConstraints);

		/* Bound 1 field */
		bound1Field = new JTextField();
		bound1Field.setColumns(4);
		bound1Field.addKeyListener(this);
		bound1Label.setLabelFor(bound1Field);
		// Reset to one column so that the field and the checkbox each take a single cell under the
		// caption.
		boundsPanelConstraints.gridwidth = 1;
		boundsPanelConstraints.gridx = 0;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound1Field, boundsPanelConstraints);

		/* Bound 1 checkbox */
		bound1Check = new JCheckBox(bundle.getString("AideSaisie.Tableau.ValFb"));
		// The checkbox gets a key listener but no action listener. Its state is read only later,
		// at the bounds step and in showResult, and Enter on it is turned into a click by
		// keyPressed.
		bound1Check.addKeyListener(this);
		boundsPanelConstraints.gridx = 1;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound1Check, boundsPanelConstraints);

		/* Second bound section */
		/* Bound 2 label */
		bound2Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 2");
		// Bound 2's caption starts at grid column 2, right of bound 1's field and checkbox.
		boundsPanelConstraints.gridwidth = 2;
		boundsPanelConstraints.gridx = 2;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound2Label, boundsPanelConstraints);

		/* Bound 2 field */
		bound2Field = new JTextField();
		bound2Field.setColumns(4);
		bound2Field.addKeyListener(this);
		bound2Label.setLabelFor(bound2Field);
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
		// Bound 3's trio is added to the panel already, hidden, so that revealing it needs only
		// setVisible and a pack.
		bound3Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
		boundsPanelConstraints.gridx = 4;
		boundsPanelConstraints.gridy = 0;
		boundsPanel.add(bound3Label, boundsPanelConstraints);

		/* Bound 3 field */
		bound3Field = new JTextField();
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
		bound3Check.setVisible(false);
		boundsPanelConstraints.gridx = 5;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound3Check, boundsPanelConstraints);

		/* Fourth bound section */
		/* Bound 4 label */
		bound4Label = new JLabel(bundle.getString("AideSaisie.Tableau.Bound") + " 4");
		// Bound 4's trio is added hidden at grid columns 6 and 7.
		bound4Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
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
		// Bound 5's trio is added hidden at grid columns 8 and 9.
		bound5Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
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
		// Bound 6's trio is added hidden at grid columns 10 and 11.
		bound6Label.setVisible(false);
		boundsPanelConstraints.gridwidth = 2;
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
		boundsPanelConstraints.gridx = 11;
		boundsPanelConstraints.gridy = 1;
		boundsPanel.add(bound6Check, boundsPanelConstraints);

		contentPanelC.gridx = 1;
		contentPanelC.gridy = 0;
		// The bounds grid sits at grid (1, 0), between the name and the two bound buttons.
		contentPanel.add(boundsPanel, contentPanelC);

		JPanel buttonsSection = new JPanel();
		buttonsSection.setLayout(new GridBagLayout());
		GridBagConstraints buttonsSectionC = new GridBagConstraints();

		/* Add bound button */
		addBoundButton = new JButton(bundle.getString("AideSaisie.Tableau.AddBound"));
		// The frame is the action listener; actionPerformed tells the buttons apart by comparing
		// the event source with each field.
		addBoundButton.addActionListener(this);
		// With the key listener, Enter on this focused button is turned into doClick(0) by
		// keyPressed, so it acts like a mouse click.
		addBoundButton.addKeyListener(this);
		buttonsSectionC.gridx = 0;
		buttonsSectionC.gridy = 0;
		buttonsSection.add(addBoundButton, buttonsSectionC);

		/* Validate bounds button */
		actionButton = new JButton(bundle.getString("AideSaisie.Tableau.ValidBound"));
		// Shares the frame's actionPerformed; its branch runs validateVariables before anything is
		// frozen.
		actionButton.addActionListener(this);
		actionButton.addKeyListener(this);
		buttonsSectionC.gridx = 0;
		buttonsSectionC.gridy = 1;
		buttonsSection.add(actionButton, buttonsSectionC);

		contentPanelC.gridx = 2;
		contentPanelC.gridy = 0;
		// The two bound buttons stack at grid (2, 0), right of the bounds.
		contentPanel.add(buttonsSection, contentPanelC);

		/* First function section */
		/* Function name */
		JPanel confirmRow1Section = new JPanel();
		// Level 1's name gets its own panel, which is placed at grid (0, 1) in the left column.
		confirmRow1Section.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow1SectionC = new GridBagConstraints();

		// Caption "FunctionName 1" from the bundle, hidden until the bounds pass.
		confirmRow1Label = new JLabel(bundle.getString("AideSaisie.Tableau.FunctionName") + " 1");
		confirmRow1Label.setVisible(false);
		confirmRow1SectionC.gridx = 0;
		confirmRow1SectionC.gridy = 0;
		confirmRow1Section.add(confirmRow1Label, confirmRow1SectionC);

		// Name of level 1. It is the only field validateFunctions requires for level 1, and
		// showResult centers it at the start of the first data line.
		confirmRow1Field = new JTextField();
		confirmRow1Field.setColumns(4);
		confirmRow1Field.addKeyListener(this);
		confirmRow1Label.setLabelFor(confirmRow1Field);
		confirmRow1Field.setVisible(false);
		confirmRow1SectionC.gridx = 0;
		confirmRow1SectionC.gridy = 1;
		confirmRow1Section.add(confirmRow1Field, confirmRow1SectionC);

		contentPanelC.gridx = 0;
		contentPanelC.gridy = 1;
		// Level 1's name panel goes to grid (0, 1), next to its value strip at (1, 1).
		contentPanel.add(confirmRow1Section, contentPanelC);

		/* First function values */
		JPanel confirmRow2Section = new JPanel();
		confirmRow2Section.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2SectionC = new GridBagConstraints();
		// Left and bottom gaps of 5 pixels separate the five value sub-panels of the strip.
		confirmRow2SectionC.insets = new Insets(0, 5, 5, 0);

		/* First group: values around the first two bounds */
		JPanel confirmRow2Section1 = new JPanel();
		// The first sub-panel holds slot 1, the interval field after it and slot 2 in grid columns
		// 0 to 6. That is why slot 2 uses x 4, 5 and 6 while later slots use 1, 2 and 3 in their
		// own panels.
		confirmRow2Section1.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2Section1C = new GridBagConstraints();

		/* Lower value label */
		confirmRow1ValueLabel = new JLabel();
		// Hidden until the bounds pass. Its text is left empty here and set then from the bound 1
		// value.
		confirmRow1ValueLabel.setVisible(false);
		confirmRow2Section1C.gridx = 0;
		confirmRow2Section1C.gridy = 0;
		confirmRow2Section1.add(confirmRow1ValueLabel, confirmRow2Section1C);

		/* Lower value field */
		confirmRow1LowerField = new JTextField();
		confirmRow1LowerField.setVisible(false);
		confirmRow1LowerField.setColumns(4);
		confirmRow1LowerField.addKeyListener(this);
		// Ties the caption to the lower field so that the field is announced with the bound value
		// it belongs to.
		confirmRow1ValueLabel.setLabelFor(confirmRow1LowerField);
		confirmRow2Section1C.gridx = 0;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow1LowerField, confirmRow2Section1C);

		/* Separator */
		confirmRow1UpperLabel = new JLabel("||");
		// Hidden like the rest of slot 1, and shown only if bound1Check is ticked at the bounds
		// step.
		confirmRow1UpperLabel.setVisible(false);
		confirmRow2Section1C.gridx = 1;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow1UpperLabel, confirmRow2Section1C);

		/* Upper value label */
		confirmRow1UpperValueLabel = new JLabel();
		// Upper caption, given its text only on the ticked branch of the bounds step.
		confirmRow1UpperValueLabel.setVisible(false);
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
		// Interval caption, shown for every validated form because the interval between bounds 1
		// and 2 always exists.
		confirmRow2Label.setVisible(false);
		confirmRow2Section1C.gridx = 3;
		confirmRow2Section1C.gridy = 0;
		confirmRow2Section1.add(confirmRow2Label, confirmRow2Section1C);

		/* Interval value field */
		confirmRow2Field = new JTextField();
		// Interval field between slot 1 and slot 2. It stays hidden until the bounds pass, like
		// every value entry.
		confirmRow2Field.setColumns(4);
		confirmRow2Field.addKeyListener(this);
		confirmRow2Label.setLabelFor(confirmRow2Field);
		confirmRow2Field.setVisible(false);
		confirmRow2Section1C.gridx = 3;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow2Field, confirmRow2Section1C);

		/* Lower value label */
		confirmRow2ValueLabel = new JLabel();
		// Caption over slot 2's lower field, at grid column 4 of the first sub-panel.
		confirmRow2ValueLabel.setVisible(false);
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
		// Slot 2's separator, shown only when bound2Check is ticked.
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
		confirmRow2Section1C.gridx = 6;
		confirmRow2Section1C.gridy = 1;
		confirmRow2Section1.add(confirmRow2UpperField, confirmRow2Section1C);

		// The first sub-panel takes x 0 of the level 1 strip.
		confirmRow2SectionC.gridx = 0;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section1, confirmRow2SectionC);

		/* Second group */
		JPanel confirmRow2Section2 = new JPanel();
		// The second sub-panel holds row 3: the interval between bounds 2 and 3, then slot 3, in
		// columns 0 to 3.
		confirmRow2Section2.setLayout(new GridBagLayout());
		GridBagConstraints confirmRow2Section2C = new GridBagConstraints();
		confirmRow2Section2C.insets = new Insets(0, 5, 5, 0);

		// Interval caption for row 3, shown when counter is above 2 at the bounds step.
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
		confirmRow2Section2C.gridx = 1;
		confirmRow2Section2C.gridy = 0;
		confirmRow2Section2.add(confirmRow3ValueLabel, confirmRow2Section2C);

		// Slot 3's lower field. It is formatRow's left text for column 3, or the last-column value
		// when columnCount is 3.
		confirmRow3LowerField = new JTextField();
		confirmRow3LowerField.setVisible(false);
		confirmRow3LowerField.setColumns(4);
		confirmRow3LowerField.addKeyListener(this);
		confirmRow3ValueLabel.setLabelFor(confirmRow3LowerField);
		confirmRow2Section2C.gridx = 1;
		confirmRow2Section2C.gridy = 1;
		confirmRow2Section2.add(confirmRow3LowerField, confirmRow2Section2C);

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

		// The second sub-panel takes x 1 of the strip.
		confirmRow2SectionC.gridx = 1;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section2, confirmRow2SectionC);

		/* Third group */
		JPanel confirmRow2Section3 = new JPanel();
		// The third sub-panel holds row 4, the interval before bound 4 and slot 4.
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

		// The third sub-panel takes x 2.
		confirmRow2SectionC.gridx = 2;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section3, confirmRow2SectionC);

		/* Fourth group */
		JPanel confirmRow2Section4 = new JPanel();
		// The fourth sub-panel holds row 5, the interval before bound 5 and slot 5.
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

		// The fourth sub-panel takes x 3.
		confirmRow2SectionC.gridx = 3;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section4, confirmRow2SectionC);

		/* Fifth group */
		JPanel confirmRow2Section5 = new JPanel();
		// The fifth sub-panel holds row 6, the interval before bound 6 and slot 6.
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

		// The fifth sub-panel takes x 4, the end of the strip.
		confirmRow2SectionC.gridx = 4;
		confirmRow2SectionC.gridy = 0;
		confirmRow2Section.add(confirmRow2Section5, confirmRow2SectionC);

		contentPanelC.gridx = 1;
		contentPanelC.gridy = 1;
		// The whole level 1 value strip sits at grid (1, 1), beside the level 1 name.
		contentPanel.add(confirmRow2Section, contentPanelC);

		/* Second function section */
		/* Function name */
		JPanel fn2Row1Section = new JPanel();
		fn2Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn2Row1SectionC = new GridBagConstraints();

		// Level 2's caption is a literal string rather than a bundle lookup, unlike level 1's
		// caption.
		add2Row1Label = new JLabel("Nom de la fonction 2");
		add2Row1Label.setVisible(false);
		fn2Row1SectionC.gridx = 0;
		fn2Row1SectionC.gridy = 0;
		fn2Row1Section.add(add2Row1Label, fn2Row1SectionC);

		// Name of level 2, required by validateFunctions once levelCount is at least 2.
		add2Row1Field = new JTextField();
		add2Row1Field.setColumns(4);
		add2Row1Field.addKeyListener(this);
		add2Row1Label.setLabelFor(add2Row1Field);
		add2Row1Field.setVisible(false);
		fn2Row1SectionC.gridx = 0;
		fn2Row1SectionC.gridy = 1;
		fn2Row1Section.add(add2Row1Field, fn2Row1SectionC);

		contentPanelC.gridx = 0;
		contentPanelC.gridy = 2;
		// Level K's name panel goes to grid row K in the left column; this one is at (0, 2).
		contentPanel.add(fn2Row1Section, contentPanelC);

		/* Second function values */
		JPanel add2Row2Section = new JPanel();
		// Level 2's value strip repeats level 1's strip with add2 fields, five sub-panels in the
		// same grid positions.
		add2Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2SectionC = new GridBagConstraints();
		add2Row2SectionC.insets = new Insets(0, 5, 5, 0);

		/* First group: values around the first two bounds */
		JPanel add2Row2Section1 = new JPanel();
		// The first sub-panel of level 2, holding slot 1, the first interval and slot 2 in columns
		// 0 to 6.
		add2Row2Section1.setLayout(new GridBagLayout());
		GridBagConstraints add2Row2Section1C = new GridBagConstraints();

		// Caption filled by the Add function press that shows level 2, using bound 1's text and
		// bound1Check.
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
		// Interval caption of level 2 for the value between bounds 1 and 2.
		add2Row2Label.setVisible(false);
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

		add2Row2SectionC.gridx = 0;
		add2Row2SectionC.gridy = 0;
		add2Row2Section.add(add2Row2Section1, add2Row2SectionC);

		/* Second group */
		JPanel add2Row2Section2 = new JPanel();
		// The second sub-panel of level 2 holds row 3.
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
		// The third sub-panel of level 2 holds row 4.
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
		// The fourth sub-panel of level 2 holds row 5.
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
		// The fifth sub-panel of level 2 holds row 6.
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

		add2Row2SectionC.gridx = 4;
		add2Row2SectionC.gridy = 0;
		add2Row2Section.add(add2Row2Section5, add2Row2SectionC);

		contentPanelC.gridx = 1;
		contentPanelC.gridy = 2;
		// Level 2's value strip sits at grid (1, 2), under level 1's.
		contentPanel.add(add2Row2Section, contentPanelC);

		/* Third function section */
		/* Function name */
		JPanel fn3Row1Section = new JPanel();
		fn3Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn3Row1SectionC = new GridBagConstraints();

		// Level 3's caption is also a literal string rather than a bundle lookup.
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

		contentPanelC.gridx = 0;
		contentPanelC.gridy = 3;
		// Level 3's name panel sits at grid (0, 3).
		contentPanel.add(fn3Row1Section, contentPanelC);

		/* Third function values */
		JPanel add3Row2Section = new JPanel();
		// Level 3's value strip, the same five sub-panels filled with add3 fields.
		add3Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add3Row2SectionC = new GridBagConstraints();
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

		contentPanelC.gridx = 1;
		contentPanelC.gridy = 3;
		// Level 3's value strip sits at grid (1, 3).
		contentPanel.add(add3Row2Section, contentPanelC);

		/* Fourth function section */
		/* Function name */
		JPanel fn4Row1Section = new JPanel();
		fn4Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn4Row1SectionC = new GridBagConstraints();

		// Level 4's caption is a literal string too.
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

		contentPanelC.gridx = 0;
		contentPanelC.gridy = 4;
		// Level 4's name panel sits at grid (0, 4).
		contentPanel.add(fn4Row1Section, contentPanelC);

		/* Fourth function values */
		JPanel add4Row2Section = new JPanel();
		// Level 4's value strip, the same five sub-panels filled with add4 fields.
		add4Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add4Row2SectionC = new GridBagConstraints();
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

		contentPanelC.gridx = 1;
		contentPanelC.gridy = 4;
		// Level 4's value strip sits at grid (1, 4).
		contentPanel.add(add4Row2Section, contentPanelC);

		/* Fifth function section */
		/* Function name */
		JPanel fn5Row1Section = new JPanel();
		fn5Row1Section.setLayout(new GridBagLayout());
		GridBagConstraints fn5Row1SectionC = new GridBagConstraints();

		// Level 5's caption is a literal string too.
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

		contentPanelC.gridx = 0;
		contentPanelC.gridy = 5;
		// Level 5's name panel sits at grid (0, 5).
		contentPanel.add(fn5Row1Section, contentPanelC);

		/* Fifth function values */
		JPanel add5Row2Section = new JPanel();
		// Level 5's value strip, the last copy of the five-panel layout.
		add5Row2Section.setLayout(new GridBagLayout());
		GridBagConstraints add5Row2SectionC = new GridBagConstraints();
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

		contentPanelC.gridx = 1;
		contentPanelC.gridy = 5;
		// Level 5's value strip sits at grid (1, 5).
		contentPanel.add(add5Row2Section, contentPanelC);

		JPanel rowExtentBoundPanel = new JPanel();
		// A separate panel for the Add function button, placed at grid (2, 5), beside level 5.
		rowExtentBoundPanel.setLayout(new GridBagLayout());
		GridBagConstraints rowExtentBoundPanelConstraints = new GridBagConstraints();

		/* add button */
		addFunctionButton = new JButton(bundle.getString("AideSaisie.Tableau.AddFunction"));
		addFunctionButton.addActionListener(this);
		addFunctionButton.addKeyListener(this);
		// Hidden until the bounds pass, because a level cannot be added before the columns are
		// fixed.
		addFunctionButton.setVisible(false);
		rowExtentBoundPanelConstraints.gridx = 0;
		rowExtentBoundPanelConstraints.gridy = 0;
		rowExtentBoundPanel.add(addFunctionButton, rowExtentBoundPanelConstraints);

		contentPanelC.gridx = 2;
		contentPanelC.gridy = 5;
		// The Add function panel occupies grid (2, 5).
		contentPanel.add(rowExtentBoundPanel, contentPanelC);

		/* Cancel button */
		cancelButton = new JButton(bundle.getString("Menu.name.cancel"));
		// Cancel shares actionPerformed, whose first branch disposes the frame.
		cancelButton.addActionListener(this);
		cancelButton.addKeyListener(this);
		contentPanelC.gridwidth = 1;
		contentPanelC.gridx = 2;
		contentPanelC.gridy = 6;
		// Cancel sits at grid (2, 6), the bottom-right cell, and is visible from the start.
		contentPanel.add(cancelButton, contentPanelC);

		/* Create table button */
		validateButton = new JButton(bundle.getString("AideSaisie.Tableau.ValidTable"));
		// Validate table stays hidden until the bounds pass, together with Add function.
		validateButton.setVisible(false);
		validateButton.addActionListener(this);
		validateButton.addKeyListener(this);
		contentPanelC.gridx = 1;
		contentPanelC.gridy = 6;
		// Validate table sits at grid (1, 6), under the value strips and left of Cancel.
		contentPanel.add(validateButton, contentPanelC);

		// The array lists every input in the order Tab should visit: name, each bound field with
		// its checkbox, the two bound buttons, then for each level and row the plain or name
		// field, the lower field and the upper field, and finally the three closing buttons.
		// Labels are not in it, and hidden components are listed too, so how they are passed over
		// depends on ComponentFocusPolicy.
		setFocusTraversalPolicy(new ComponentFocusPolicy(new Component[] { textField, bound1Field, bound1Check,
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
				validateButton, cancelButton }));
	}

	/**
	 * Validates the user's input for the variable and its bounds.
	 * 
	 * @return an empty string if the input is complete, otherwise an error message
	 */
	private String validateVariables() {
		// Starts from the ValidInput text. A failing check appends the quoted name of the first
		// empty field, and success replaces the whole message with "" at the end.
		String message = bundle.getString("AideSaisie.Input.ValidInput");
    	// Set only on a branch where every field required by counter is non-empty.
    	boolean isfilled = false;
    		// Only the text length is tested, so a field holding spaces counts as filled, and no
    		// number format is checked.
    		if(textField.getText().length() > 0){
    			if(bound1Field.getText().length() > 0){
    				if(bound2Field.getText().length() > 0){
    					// Bound k, for k from 3 to 6, is required only when counter >= k. Any
    					// counter above 6 still stops at bound 6.
    					if(counter >= 3){
    						// Bound k, for k from 3 to 6, is required only while counter is at
    						// least k, so hidden bounds are never demanded.
    						if(bound3Field.getText().length() > 0){
    							if(counter >= 4){
    								// Reached only when bound 3 is filled and counter is at least
    								// 4.
    								if(bound4Field.getText().length() > 0){
    									if(counter >= 5){
        									if(bound5Field.getText().length() > 0){
        										if(counter >= 6){
            										// Reached only with all six bounds in use; an empty
            										// bound 6 is the last possible failure.
            										if(bound6Field.getText().length() > 0){
            											isfilled = true;
            										}else{
            											message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 6'";
                        								// Focus moves to the empty field, so after the error
                        								// dialog closes the user is already in the field to
                        								// fill.
                        								bound6Field.requestFocus();
            										}
        										}else{
        											isfilled = true;
        										}
        									}else{
        										message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 5'";
                        						bound5Field.requestFocus();
        									}
    									}else{
    										isfilled = true;
    									}
    								}else{
    									message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 4'";
                    					bound4Field.requestFocus();
    								}
    							}else{
    								isfilled = true;
    							}
    						}else{
    							message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") +" 3'";
            					bound3Field.requestFocus();
    						}
    					}else{
    						// counter is 2: only the name and the first two bounds are required,
    						// and all three are filled.
    						isfilled = true;
    					}
    				}else{
    					message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 2'";
    					bound2Field.requestFocus();
    				}
    			}else{
    				message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 1'";
    				bound1Field.requestFocus();
    			}
    		}else{
    			// The name is tested first, so an empty name is reported even when bounds are
    			// empty too.
    			message = message + " '" + bundle.getString("AideSaisie.Tableau.Var") + "'";
    			textField.requestFocus();
    		}      
    		
    	if(isfilled){
    		message= "";
    	}
    	// Example: counter 3, name "x", bounds "0" and "1", bound 3 empty. The result is the
    	// ValidInput text followed by a space and the quoted bundle word for a bound with " 3",
    	// and bound3Field has focus.
    	return message;
	}
	
	/**
	 * Validates the user's input for the functions.
	 * 
	 * @return an empty string if the input is complete, otherwise an error message
	 */
	private String validateFunctions() {
		// Same pattern as validateVariables, but only level names are required; lower, upper and
		// interval fields may stay empty.
		String message = bundle.getString("AideSaisie.Input.ValidInput");
		boolean isfilled = false;
			// Level 1's name is tested whatever levelCount holds.
			if(confirmRow1Field.getText().length() > 0){
				// Levels beyond levelCount are skipped. An Add function press calls this before
				// raising levelCount, so the level about to appear is not yet required.
				if(levelCount >= 2){
					if(add2Row1Field.getText().length() > 0){
						if(levelCount >= 3){
							if(add3Row1Field.getText().length() > 0){
								if(levelCount >= 4){
									if(add4Row1Field.getText().length() > 0){
										if(levelCount >= 5){
											if(add5Row1Field.getText().length() > 0){
												isfilled = true;
											}else{
												// Level 5 is the deepest check; an empty name there
												// is the last possible failure.
												message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") +" 5'";
				      							add5Row1Field.requestFocus();		
											}
										}else {
											isfilled = true;
										}
									}else{
										message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") + " 4'";
		      	      							add4Row1Field.requestFocus();	
									}
								}else{
									isfilled = true;
								}
							}else{
								message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") + " 3'";
	          				add3Row1Field.requestFocus();	
							}
						} else {
							isfilled =true;
						}
					}else {
						message = message + " '" +  bundle.getString("AideSaisie.Tableau.Function") + " 2'";
      					add2Row1Field.requestFocus();
					}	
				}else {
					// levelCount 1 with a non-empty level 1 name is accepted.
					isfilled =true;
				}
			}else {
				message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") + " 1'";
				confirmRow1Field.requestFocus();	
			}
		
		if(isfilled){
    		message= "";
    	}
		// Returns "" when every name up to levelCount is filled, otherwise the message naming the
		// first empty one.
		return message;
	}

	/**
	 * One handler serves all five buttons, told apart by the identity of e.getSource(); the
	 * checkboxes have no action listener and never reach it. Add bound raises counter, Validate
	 * bounds freezes the bounds and shows level 1, Add function shows one more level, Validate
	 * table builds and inserts the table, and Cancel disposes the frame.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {

			// Button "Cancel"
			if (e.getSource() == cancelButton) {
				// Disposing releases the window; nothing is inserted into the editor.
				dispose();

				// Button "Add bound"
			} else if (e.getSource() == addBoundButton) {
				// counter is raised before the tests, so each branch matches the new count: a
				// press at 2 reveals bound 3. If counter ever passed 6, no branch would match and
				// nothing would change on screen.
				counter++;

				// Showing third bound parameters
				if(counter == 3) {
					bound3Label.setVisible(true);
					bound3Field.setVisible(true);
					bound3Check.setVisible(true);

					// repaint and then pack, so the frame grows to fit the newly visible trio
					// before focus moves into the new field.
					this.repaint();
					this.pack();

					// Focus goes to the new bound field so the user can type its value at once.
					bound3Field.requestFocus();
				}

				// Showing fourth bound parameters
				else if(counter == 4) {
					bound4Label.setVisible(true);
					bound4Field.setVisible(true);
					bound4Check.setVisible(true);

					// Same repaint and pack for bound 4's trio.
					this.repaint();
					this.pack();

					bound4Field.requestFocus();
				}

				// Showing Fifth bound parameters
				else if(counter == 5) {
					bound5Label.setVisible(true);
					bound5Field.setVisible(true);
					bound5Check.setVisible(true);

					// Same repaint and pack for bound 5's trio.
					this.repaint();
					this.pack();

					bound5Field.requestFocus();
				}

				// Showing Sixth bound parameters
				else if(counter == 6) {
					bound6Label.setVisible(true);
					bound6Field.setVisible(true);
					bound6Check.setVisible(true);

					// Disabling the addBoundButton if the max number of bounds is reached
					addBoundButton.setEnabled(false);

					// Same repaint and pack for bound 6's trio; the Add bound button is already
					// disabled at this point.
					this.repaint();
					this.pack();

					bound6Field.requestFocus();
				}

				// Button "Validate the bounds"
			} else if (e.getSource() == actionButton) {

				// Bounds are checked before anything is frozen. On failure the error is shown and
				// the method returns, so the user can fill the field, which validateVariables has
				// already focused, and press again.
				String valid = validateVariables();

				if (valid.length() != 0) {
					// The error goes through BrailleConverter.showMessage with this frame as
					// parent and the AideSaisie.Input.Error text as title.
					BrailleConverter.showMessage(this, valid, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
					return;
				}

				// Disabling the add bound button after validating the previous bounds
				addBoundButton.setEnabled(false);
				// From here the number of table columns is fixed. addBoundButton is disabled on
				// the line before, so later presses cannot raise counter.
				columnCount = counter;

				// Disabling the validation button after choosing the bounds
				actionButton.setEnabled(false);

				// The name and the bounds in use become read-only and their checkboxes disabled,
				// because every later level's captions and every width calculation read them
				// again.
				textField.setEditable(false);
				bound1Field.setEditable(false);
				bound1Check.setEnabled(false);
				bound2Field.setEditable(false);
				bound2Check.setEnabled(false);

				// The nesting follows counter, so only bounds that were revealed are locked.
				if (counter >= 3) {
					bound3Field.setEditable(false);
					bound3Check.setEnabled(false);

					if (counter >= 4) {
						bound4Field.setEditable(false);
						bound4Check.setEnabled(false);

						if (counter >= 5) {
							bound5Field.setEditable(false);
							bound5Check.setEnabled(false);

							if (counter >= 6) {
								bound6Field.setEditable(false);
								bound6Check.setEnabled(false);
							}
						}
					}
				}

				// Bounds 1 and 2 are always present, so their rows are shown without checking
				// counter.
				confirmRow1Label.setVisible(true);
				// The level 1 name field appears, together with its caption on the line above.
				confirmRow1Field.setVisible(true);

				// The checkbox picks the layout. Ticked gives a lower entry, the separator and an
				// upper entry captioned LeftValue and RightValue; unticked gives one entry
				// captioned Value.
				if (bound1Check.isSelected()) {
					confirmRow1ValueLabel.setVisible(true);
					// A JLabel whose text begins with "<html>" is rendered as HTML, so the <br>
					// puts the caption word and the bound text on two lines.
					confirmRow1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound1Field.getText() + "</html>");
					confirmRow1LowerField.setVisible(true);

					confirmRow1UpperLabel.setVisible(true);
					confirmRow1UpperValueLabel.setVisible(true);
					confirmRow1UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound1Field.getText() + "</html>");
					confirmRow1UpperField.setVisible(true);
				} else {
					confirmRow1ValueLabel.setVisible(true);
					confirmRow1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound1Field.getText() + "</html>");
					confirmRow1LowerField.setVisible(true);
				}

				// The interval between bounds 1 and 2 appears in every validated form, since two
				// bounds always exist.
				confirmRow2Label.setVisible(true);
				confirmRow2Field.setVisible(true);

				if (bound2Check.isSelected()) {
					confirmRow2ValueLabel.setVisible(true);
					confirmRow2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound2Field.getText() + "</html>");
					confirmRow2LowerField.setVisible(true);

					confirmRow2UpperLabel.setVisible(true);
					confirmRow2UpperValueLabel.setVisible(true);
					confirmRow2UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound2Field.getText() + "</html>");
					confirmRow2UpperField.setVisible(true);
				} else {
					confirmRow2ValueLabel.setVisible(true);
					confirmRow2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound2Field.getText() + "</html>");
					confirmRow2LowerField.setVisible(true);
				}

				// Showing third bound tab after validating
				if (counter > 2) {
					// Row 3, the interval before bound 3 and slot 3, exists only with three bounds
					// or more; each nested test below adds the next row.
					confirmRow3Label.setVisible(true);
					confirmRow3Field.setVisible(true);

					if (bound3Check.isSelected()) {
						confirmRow3ValueLabel.setVisible(true);
						confirmRow3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound3Field.getText() + "</html>");
						confirmRow3LowerField.setVisible(true);

						confirmRow3UpperLabel.setVisible(true);
						confirmRow3UpperValueLabel.setVisible(true);
						confirmRow3UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound3Field.getText() + "</html>");
						confirmRow3UpperField.setVisible(true);
					} else {
						confirmRow3ValueLabel.setVisible(true);
						confirmRow3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound3Field.getText() + "</html>");
						confirmRow3LowerField.setVisible(true);
					}

					// Showing fourth bound tab after validating
					if (counter > 3) {
						// Row 4 appears only when counter is above 3.
						confirmRow4Label.setVisible(true);
						confirmRow4Field.setVisible(true);

						if (bound4Check.isSelected()) {
							confirmRow4ValueLabel.setVisible(true);
							confirmRow4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound4Field.getText() + "</html>");
							confirmRow4LowerField.setVisible(true);

							confirmRow4UpperLabel.setVisible(true);
							confirmRow4UpperValueLabel.setVisible(true);
							confirmRow4UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound4Field.getText() + "</html>");
							confirmRow4UpperField.setVisible(true);			
						} else {
							confirmRow4ValueLabel.setVisible(true);
							confirmRow4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound4Field.getText() + "</html>");
							confirmRow4LowerField.setVisible(true);
						}

						// Showing fifth bound tab after validating
						if (counter > 4) {
							// Row 5 appears only when counter is above 4.
							confirmRow5Label.setVisible(true);
							confirmRow5Field.setVisible(true);

							if (bound5Check.isSelected()) {
								confirmRow5ValueLabel.setVisible(true);
								confirmRow5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound5Field.getText() + "</html>");
								confirmRow5LowerField.setVisible(true);

								confirmRow5UpperLabel.setVisible(true);
								confirmRow5UpperValueLabel.setVisible(true);
								confirmRow5UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound5Field.getText() + "</html>");
								confirmRow5UpperField.setVisible(true);
							} else {
								confirmRow5ValueLabel.setVisible(true);
								confirmRow5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound5Field.getText() + "</html>");
								confirmRow5LowerField.setVisible(true);
							}

							// Showing sixth bound tab after validating
							if (counter > 5) {
								// Row 6 appears only with all six bounds.
								confirmRow6Label.setVisible(true);
								confirmRow6Field.setVisible(true);

								if (bound6Check.isSelected()) {
									confirmRow6ValueLabel.setVisible(true);
									confirmRow6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound6Field.getText() + "</html>");
									confirmRow6LowerField.setVisible(true);

									confirmRow6UpperLabel.setVisible(true);
									confirmRow6UpperValueLabel.setVisible(true);
									confirmRow6UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound6Field.getText() + "</html>");
									confirmRow6UpperField.setVisible(true);
								} else {
									confirmRow6ValueLabel.setVisible(true);
									confirmRow6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound6Field.getText() + "</html>");
									confirmRow6LowerField.setVisible(true);
								}
							}
						}
					}
				}

				// The level buttons appear. addBoundButton and actionButton stay visible but
				// disabled.
				addFunctionButton.setVisible(true);
				validateButton.setVisible(true);

				this.repaint();
				// pack enlarges the frame to fit the level 1 strip that has just been revealed.
				this.pack();

				// Focus goes to level 1's name, the first field validateFunctions requires.
				confirmRow1Field.requestFocus();

				// Button "Add Function"
			} else if (e.getSource() == addFunctionButton) {

				// Checks the names of the levels already shown, from 1 to levelCount, before
				// adding one. An empty name stops here with an error and leaves levelCount
				// unchanged.
				String valid = validateFunctions();

				if (valid.length() != 0) {
					BrailleConverter.showMessage(this, valid, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
					return;
				}

				// levelCount now names the level to reveal: at 2 the add2 rows appear, at 5 the
				// add5 rows.
				levelCount++;

				// A stand-alone field in no container, used as the focus target at the end. Each
				// branch for levels 2 to 5 replaces it with the new level's name field.
				JTextField field = new JTextField();

				// Binding one function level to the table
				if (levelCount == 2) {
					// Level 2 repeats the bounds-step logic for the add2 fields. Captions are
					// rebuilt from the frozen bound texts and checkboxes, and rows 3 to 6 follow
					// counter.
					add2Row1Label.setVisible(true);
					add2Row1Field.setVisible(true);

					// bound1Check is disabled by now, so level 2 gets the same one-entry or
					// two-entry layout that level 1 got.
					if (bound1Check.isSelected()) {
						add2Row1ValueLabel.setVisible(true);
						add2Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound1Field.getText() + "</html>");
						add2Row1LowerField.setVisible(true);

						add2Row1UpperLabel.setVisible(true);
						add2Row1UpperValueLabel.setVisible(true);
						add2Row1UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound1Field.getText() + "</html>");
						add2Row1UpperField.setVisible(true);
					} else {
						add2Row1ValueLabel.setVisible(true);
						add2Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound1Field.getText() + "</html>");
						add2Row1LowerField.setVisible(true);
					}

					// The interval between bounds 1 and 2 on level 2 appears in every form.
					add2Row2Label.setVisible(true);
					add2Row2Field.setVisible(true);

					if (bound2Check.isSelected()) {
						add2Row2ValueLabel.setVisible(true);
						add2Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound2Field.getText() + "</html>");
						add2Row2LowerField.setVisible(true);

						add2Row2UpperLabel.setVisible(true);
						add2Row2UpperValueLabel.setVisible(true);
						add2Row2UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound2Field.getText() + "</html>");
						add2Row2UpperField.setVisible(true);
					} else {
						add2Row2ValueLabel.setVisible(true);
						add2Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound2Field.getText() + "</html>");
						add2Row2LowerField.setVisible(true);
					}

					// Rows 3 to 6 of level 2 follow the same counter tests as the bounds step, so
					// every level has the same number of columns.
					if (counter > 2) {
						add2Row3Label.setVisible(true);
						add2Row3Field.setVisible(true);

						if (bound3Check.isSelected()) {
							add2Row3ValueLabel.setVisible(true);
							add2Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound3Field.getText() + "</html>");
							add2Row3LowerField.setVisible(true);

							add2Row3UpperLabel.setVisible(true);
							add2Row3UpperValueLabel.setVisible(true);
							add2Row3UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound3Field.getText() + "</html>");
							add2Row3UpperField.setVisible(true);
						} else {
							add2Row3ValueLabel.setVisible(true);
							add2Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound3Field.getText() + "</html>");
							add2Row3LowerField.setVisible(true);
						}

						if (counter > 3) {
							add2Row4Label.setVisible(true);
							add2Row4Field.setVisible(true);

							if (bound4Check.isSelected()) {
								add2Row4ValueLabel.setVisible(true);
								add2Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound4Field.getText() + "</html>");
								add2Row4LowerField.setVisible(true);

								add2Row4UpperLabel.setVisible(true);
								add2Row4UpperValueLabel.setVisible(true);
								add2Row4UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound4Field.getText() + "</html>");
								add2Row4UpperField.setVisible(true);
							} else {
								add2Row4ValueLabel.setVisible(true);
								add2Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound4Field.getText() + "</html>");
								add2Row4LowerField.setVisible(true);
							}

							if (counter > 4) {
								add2Row5Label.setVisible(true);
								add2Row5Field.setVisible(true);

								if (bound5Check.isSelected()) {
									add2Row5ValueLabel.setVisible(true);
									add2Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound5Field.getText() + "</html>");
									add2Row5LowerField.setVisible(true);

									add2Row5UpperLabel.setVisible(true);
									add2Row5UpperValueLabel.setVisible(true);
									add2Row5UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound5Field.getText() + "</html>");
									add2Row5UpperField.setVisible(true);
								} else {
									add2Row5ValueLabel.setVisible(true);
									add2Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound5Field.getText() + "</html>");
									add2Row5LowerField.setVisible(true);
								}

								if (counter > 5) {
									add2Row6Label.setVisible(true);
									add2Row6Field.setVisible(true);

									if (bound6Check.isSelected()) {
										add2Row6ValueLabel.setVisible(true);
										add2Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound6Field.getText() + "</html>");
										add2Row6LowerField.setVisible(true);

										add2Row6UpperLabel.setVisible(true);
										add2Row6UpperValueLabel.setVisible(true);
										add2Row6UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound6Field.getText() + "</html>");
										add2Row6UpperField.setVisible(true);
									} else {
										add2Row6ValueLabel.setVisible(true);
										add2Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound6Field.getText() + "</html>");
										add2Row6LowerField.setVisible(true);
									}
								}
							}
						}
					}

					// Level 2's name field receives focus after the pack below.
					field = add2Row1Field;
				}

				// Binding two function levels to the table
				if (levelCount == 3) {
					// Level 3 repeats the scheme with the add3 fields.
					add3Row1Label.setVisible(true);
					add3Row1Field.setVisible(true);

					if (bound1Check.isSelected()) {
						add3Row1ValueLabel.setVisible(true);
						add3Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound1Field.getText() + "</html>");
						add3Row1LowerField.setVisible(true);

						add3Row1UpperLabel.setVisible(true);
						add3Row1UpperValueLabel.setVisible(true);
						add3Row1UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound1Field.getText() + "</html>");
						add3Row1UpperField.setVisible(true);
					} else {
						add3Row1ValueLabel.setVisible(true);
						add3Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound1Field.getText() + "</html>");
						add3Row1LowerField.setVisible(true);
					}

					// Level 3's first interval and slot 2.
					add3Row2Label.setVisible(true);
					add3Row2Field.setVisible(true);

					if (bound2Check.isSelected()) {
						add3Row2ValueLabel.setVisible(true);
						add3Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound2Field.getText() + "</html>");
						add3Row2LowerField.setVisible(true);

						add3Row2UpperLabel.setVisible(true);
						add3Row2UpperValueLabel.setVisible(true);
						add3Row2UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound2Field.getText() + "</html>");
						add3Row2UpperField.setVisible(true);
					} else {
						add3Row2ValueLabel.setVisible(true);
						add3Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound2Field.getText() + "</html>");
						add3Row2LowerField.setVisible(true);
					}

					// Level 3's rows 3 to 6, gated by counter.
					if (counter > 2) {
						add3Row3Label.setVisible(true);
						add3Row3Field.setVisible(true);

						if (bound3Check.isSelected()) {
							add3Row3ValueLabel.setVisible(true);
							add3Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound3Field.getText() + "</html>");
							add3Row3LowerField.setVisible(true);

							add3Row3UpperLabel.setVisible(true);
							add3Row3UpperValueLabel.setVisible(true);
							add3Row3UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound3Field.getText() + "</html>");
							add3Row3UpperField.setVisible(true);
						} else {
							add3Row3ValueLabel.setVisible(true);
							add3Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound3Field.getText() + "</html>");
							add3Row3LowerField.setVisible(true);
						}

						if (counter > 3) {
							add3Row4Label.setVisible(true);
							add3Row4Field.setVisible(true);

							if (bound4Check.isSelected()) {
								add3Row4ValueLabel.setVisible(true);
								add3Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound4Field.getText() + "</html>");
								add3Row4LowerField.setVisible(true);

								add3Row4UpperLabel.setVisible(true);
								add3Row4UpperValueLabel.setVisible(true);
								add3Row4UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound4Field.getText() + "</html>");
								add3Row4UpperField.setVisible(true);
							} else {
								add3Row4ValueLabel.setVisible(true);
								add3Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound4Field.getText() + "</html>");
								add3Row4LowerField.setVisible(true);
							}

							if (counter > 4) {
								add3Row5Label.setVisible(true);
								add3Row5Field.setVisible(true);

								if (bound5Check.isSelected()) {
									add3Row5ValueLabel.setVisible(true);
									add3Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound5Field.getText() + "</html>");
									add3Row5LowerField.setVisible(true);

									add3Row5UpperLabel.setVisible(true);
									add3Row5UpperValueLabel.setVisible(true);
									add3Row5UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound5Field.getText() + "</html>");
									add3Row5UpperField.setVisible(true);
								} else {
									add3Row5ValueLabel.setVisible(true);
									add3Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound5Field.getText() + "</html>");
									add3Row5LowerField.setVisible(true);
								}

								if (counter > 5) {
									add3Row6Label.setVisible(true);
									add3Row6Field.setVisible(true);

									if (bound6Check.isSelected()) {
										add3Row6ValueLabel.setVisible(true);
										add3Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound6Field.getText() + "</html>");
										add3Row6LowerField.setVisible(true);

										add3Row6UpperLabel.setVisible(true);
										add3Row6UpperValueLabel.setVisible(true);
										add3Row6UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound6Field.getText() + "</html>");
										add3Row6UpperField.setVisible(true);
									} else {
										add3Row6ValueLabel.setVisible(true);
										add3Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound6Field.getText() + "</html>");
										add3Row6LowerField.setVisible(true);
									}
								}
							}
						}
					}

					// Level 3's name field receives focus after the pack.
					field = add3Row1Field;
				}

				// Binding three function levels to the table
				if (levelCount == 4) {
					// Level 4 repeats the scheme with the add4 fields.
					add4Row1Label.setVisible(true);
					add4Row1Field.setVisible(true);

					if (bound1Check.isSelected()) {
						add4Row1ValueLabel.setVisible(true);
						add4Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound1Field.getText() + "</html>");
						add4Row1LowerField.setVisible(true);

						add4Row1UpperLabel.setVisible(true);
						add4Row1UpperValueLabel.setVisible(true);
						add4Row1UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound1Field.getText() + "</html>");
						add4Row1UpperField.setVisible(true);
					} else {
						add4Row1ValueLabel.setVisible(true);
						add4Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound1Field.getText() + "</html>");
						add4Row1LowerField.setVisible(true);
					}

					// Level 4's first interval and slot 2.
					add4Row2Label.setVisible(true);
					add4Row2Field.setVisible(true);

					if (bound2Check.isSelected()) {
						add4Row2ValueLabel.setVisible(true);
						add4Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound2Field.getText() + "</html>");
						add4Row2LowerField.setVisible(true);

						add4Row2UpperLabel.setVisible(true);
						add4Row2UpperValueLabel.setVisible(true);
						add4Row2UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound2Field.getText() + "</html>");
						add4Row2UpperField.setVisible(true);
					} else {
						add4Row2ValueLabel.setVisible(true);
						add4Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound2Field.getText() + "</html>");
						add4Row2LowerField.setVisible(true);
					}

					// Level 4's rows 3 to 6, gated by counter.
					if (counter > 2) {
						add4Row3Label.setVisible(true);
						add4Row3Field.setVisible(true);

						if (bound3Check.isSelected()) {
							add4Row3ValueLabel.setVisible(true);
							add4Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound3Field.getText() + "</html>");
							add4Row3LowerField.setVisible(true);

							add4Row3UpperLabel.setVisible(true);
							add4Row3UpperValueLabel.setVisible(true);
							add4Row3UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound3Field.getText() + "</html>");
							add4Row3UpperField.setVisible(true);
						} else {
							add4Row3ValueLabel.setVisible(true);
							add4Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound3Field.getText() + "</html>");
							add4Row3LowerField.setVisible(true);
						}

						if (counter > 3) {
							add4Row4Label.setVisible(true);
							add4Row4Field.setVisible(true);

							if (bound4Check.isSelected()) {
								add4Row4ValueLabel.setVisible(true);
								add4Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound4Field.getText() + "</html>");
								add4Row4LowerField.setVisible(true);

								add4Row4UpperLabel.setVisible(true);
								add4Row4UpperValueLabel.setVisible(true);
								add4Row4UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound4Field.getText() + "</html>");
								add4Row4UpperField.setVisible(true);
							} else {
								add4Row4ValueLabel.setVisible(true);
								add4Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound4Field.getText() + "</html>");
								add4Row4LowerField.setVisible(true);
							}

							if (counter > 4) {
								add4Row5Label.setVisible(true);
								add4Row5Field.setVisible(true);

								if (bound5Check.isSelected()) {
									add4Row5ValueLabel.setVisible(true);
									add4Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound5Field.getText() + "</html>");
									add4Row5LowerField.setVisible(true);

									add4Row5UpperLabel.setVisible(true);
									add4Row5UpperValueLabel.setVisible(true);
									add4Row5UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound5Field.getText() + "</html>");
									add4Row5UpperField.setVisible(true);
								} else {
									add4Row5ValueLabel.setVisible(true);
									add4Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound5Field.getText() + "</html>");
									add4Row5LowerField.setVisible(true);
								}

								if (counter > 5) {
									add4Row6Label.setVisible(true);
									add4Row6Field.setVisible(true);

									if (bound6Check.isSelected()) {
										add4Row6ValueLabel.setVisible(true);
										add4Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound6Field.getText() + "</html>");
										add4Row6LowerField.setVisible(true);

										add4Row6UpperLabel.setVisible(true);
										add4Row6UpperValueLabel.setVisible(true);
										add4Row6UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound6Field.getText() + "</html>");
										add4Row6UpperField.setVisible(true);
									} else {
										add4Row6ValueLabel.setVisible(true);
										add4Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound6Field.getText() + "</html>");
										add4Row6LowerField.setVisible(true);
									}
								}
							}
						}
					}

					// Level 4's name field receives focus after the pack.
					field = add4Row1Field;
				}

				// Binding four function levels to the table
				if (levelCount == 5) {
					// At level 5 the button disables itself, so no later press can raise
					// levelCount further.
					addFunctionButton.setEnabled(false);

					// Level 5 repeats the scheme with the add5 fields.
					add5Row1Label.setVisible(true);
					add5Row1Field.setVisible(true);

					if (bound1Check.isSelected()) {
						add5Row1ValueLabel.setVisible(true);
						add5Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound1Field.getText() + "</html>");
						add5Row1LowerField.setVisible(true);

						add5Row1UpperLabel.setVisible(true);
						add5Row1UpperValueLabel.setVisible(true);
						add5Row1UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound1Field.getText() + "</html>");
						add5Row1UpperField.setVisible(true);
					} else {
						add5Row1ValueLabel.setVisible(true);
						add5Row1ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound1Field.getText() + "</html>");
						add5Row1LowerField.setVisible(true);
					}

					// Level 5's first interval and slot 2.
					add5Row2Label.setVisible(true);
					add5Row2Field.setVisible(true);

					if (bound2Check.isSelected()) {
						add5Row2ValueLabel.setVisible(true);
						add5Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound2Field.getText() + "</html>");
						add5Row2LowerField.setVisible(true);

						add5Row2UpperLabel.setVisible(true);
						add5Row2UpperValueLabel.setVisible(true);
						add5Row2UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound2Field.getText() + "</html>");
						add5Row2UpperField.setVisible(true);
					} else {
						add5Row2ValueLabel.setVisible(true);
						add5Row2ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound2Field.getText() + "</html>");
						add5Row2LowerField.setVisible(true);
					}

					// Level 5's rows 3 to 6, gated by counter.
					if (counter > 2) {
						add5Row3Label.setVisible(true);
						add5Row3Field.setVisible(true);

						if (bound3Check.isSelected()) {
							add5Row3ValueLabel.setVisible(true);
							add5Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound3Field.getText() + "</html>");
							add5Row3LowerField.setVisible(true);

							add5Row3UpperLabel.setVisible(true);

							add5Row3UpperValueLabel.setVisible(true);
							add5Row3UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound3Field.getText() + "</html>");
							add5Row3UpperField.setVisible(true);
						} else {
							add5Row3ValueLabel.setVisible(true);
							add5Row3ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound3Field.getText() + "</html>");
							add5Row3LowerField.setVisible(true);
						}

						if (counter > 3) {
							add5Row4Label.setVisible(true);
							add5Row4Field.setVisible(true);

							if (bound4Check.isSelected()) {
								add5Row4ValueLabel.setVisible(true);
								add5Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound4Field.getText() + "</html>");
								add5Row4LowerField.setVisible(true);

								add5Row4UpperLabel.setVisible(true);

								add5Row4UpperValueLabel.setVisible(true);
								add5Row4UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound4Field.getText() + "</html>");
								add5Row4UpperField.setVisible(true);
							} else {
								add5Row4ValueLabel.setVisible(true);
								add5Row4ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound4Field.getText() + "</html>");
								add5Row4LowerField.setVisible(true);
							}

							if (counter > 4) {
								add5Row5Label.setVisible(true);
								add5Row5Field.setVisible(true);

								if (bound5Check.isSelected()) {
									add5Row5ValueLabel.setVisible(true);
									add5Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound5Field.getText() + "</html>");
									add5Row5LowerField.setVisible(true);

									add5Row5UpperLabel.setVisible(true);

									add5Row5UpperValueLabel.setVisible(true);
									add5Row5UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound5Field.getText() + "</html>");
									add5Row5UpperField.setVisible(true);
								} else {
									add5Row5ValueLabel.setVisible(true);
									add5Row5ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound5Field.getText() + "</html>");
									add5Row5LowerField.setVisible(true);
								}

								if (counter > 5) {
									add5Row6Label.setVisible(true);
									add5Row6Field.setVisible(true);

									if (bound6Check.isSelected()) {
										add5Row6ValueLabel.setVisible(true);
										add5Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound6Field.getText() + "</html>");
										add5Row6LowerField.setVisible(true);

										add5Row6UpperLabel.setVisible(true);

										add5Row6UpperValueLabel.setVisible(true);
										add5Row6UpperValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound6Field.getText() + "</html>");
										add5Row6UpperField.setVisible(true);
									} else {
										add5Row6ValueLabel.setVisible(true);
										add5Row6ValueLabel.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound6Field.getText() + "</html>");
										add5Row6LowerField.setVisible(true);
									}
								}
							}
						}
					}

					// Level 5's name field receives focus after the pack.
					field = add5Row1Field;
				}

				this.repaint();
				// pack makes room for the new level's strip before focus moves into it.
				this.pack();

				// Moves focus to the name field of the level just shown.
				field.requestFocus();

			// Button "Show result"
			} else if (e.getSource() == validateButton) {

				// Same name check as Add function, using the current levelCount, so every visible
				// level must be named before the table is built.
				String valid = validateFunctions();

				if (valid.length() != 0) {
					// The error goes through BrailleConverter.showMessage, the same path as the
					// other buttons.
					BrailleConverter.showMessage(this, valid, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
					return;
				}

				// showResult builds the table, disposes this frame and inserts the text.
				showResult();
			}
	}

    /**
     * Pads text with spaces to columnWidth: lpad = (width - length) / 2 before it and the
     * remainder after, so an odd slack puts the extra space on the right. Example: "ab" at width 7
     * gives lpad 2, rpad 3, "  ab   ". When the text is longer than the width, lpad is zero or
     * negative and rpad negative, neither loop runs, and the text comes back unpadded and
     * untruncated.
     */
    private static String centerText(String text, int columnWidth) {
        String result = "";
        int lpad = (columnWidth - text.length()) / 2;
        for (int i = 0; i < lpad; i++) {
            result = result + " ";
        }
        result = result + text;
        // rpad is derived from lpad, so lpad + length + rpad equals the width whenever the text
        // fits.
        int rpad = columnWidth - (lpad + text.length());
        for (int i = 0; i < rpad; i++) {
            result = result + " ";
        }
        return result;
    }

    // Pads the right-hand text so that the whole row fills the column; the middle text is only shown when sel is set.
    private static String formatRow(String left, String mid, String right, boolean sel, int columnWidth) {
        String line = "";
        // Ticked: left, the é separator, mid, a space, then right with half the remaining slack
        // before it and the rest after. Example: left "1", mid "2", right "x", width 8 uses 5
        // characters, so lpad 1 and rpad 2 give "1é2  x  ".
        if (sel) {
            line = line + left + "é";
            line = line + mid;
            line = line + " ";
            // The two 1s count the é and the space, so this sum is the row length before any
            // padding.
            int lpad = (columnWidth - (left.length() + 1 + mid.length() + 1 + right.length())) / 2;
            for (int i = 0; i < lpad; i++) {
                line = line + " ";
            }
            line = line + right;
            // rpad uses lpad, so a row that fits totals exactly columnWidth characters.
            int rpad = columnWidth - (lpad + left.length() + 1 + mid.length() + 1 + right.length());
            for (int i = 0; i < rpad; i++) {
                line = line + " ";
            }
            return line;
        }
        // Unticked: mid is dropped, and left and right are joined by one space plus padding.
        // Example: left "3", right "y", width 5 uses 3, so lpad 1 and rpad 1 give "3  y ". When
        // the width is below the used length, no padding is added and the row is longer than the
        // width.
        line = line + left + " ";
        int lpad = (columnWidth - (left.length() + 1 + right.length())) / 2;
        for (int i = 0; i < lpad; i++) {
            line = line + " ";
        }
        line = line + right;
        int rpad = columnWidth - (lpad + left.length() + 1 + right.length());
        for (int i = 0; i < rpad; i++) {
            line = line + " ";
        }
        return line;
    }

    // Widest text in the given column over all visible levels; -1 for the hidden column or an unknown one.
    private int columnWidth(int column) {
        // A column equal to hiddenColumn reports -1. showResult's heading padding and rule loops
        // then run zero times for it.
        if (this.hiddenColumn == column) {
            return -1;
        }
        int length;
        if (column == 1) {
            // Column 1 starts from the length of bound 1's text, the heading showResult writes
            // over that column.
            length = this.bound1Field.getText().length();
            if (this.bound1Check.isSelected()) {
                // Ticked: lower + interval + upper + 2, the length of formatRow's ticked layout
                // before padding. Example: lower "12", interval "abc", upper "7" give 2 + 3 + 1 +
                // 2 = 8.
                int fix = this.confirmRow1LowerField.getText().length() + this.confirmRow2Field.getText().length() + this.confirmRow1UpperField.getText().length() + 2;
                if (fix > length) {
                    length = fix;
                }
            } else {
                // Unticked: lower + interval + 1 for the joining space, matching formatRow's
                // unticked layout; the upper field is not counted even if it holds text.
                int var = this.confirmRow1LowerField.getText().length() + this.confirmRow2Field.getText().length() + 1;
                if (var > length) {
                    length = var;
                }
            }
            // Each further level is compared only while levelCount reaches it, so text left in
            // hidden levels does not widen the column.
            if (this.levelCount >= 2) {
                if (this.bound1Check.isSelected()) {
                    int fix = this.add2Row1LowerField.getText().length() + this.add2Row2Field.getText().length() + this.add2Row1UpperField.getText().length() + 2;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row1LowerField.getText().length() + this.add2Row2Field.getText().length() + 1;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound1Check.isSelected()) {
                        int fix = this.add3Row1LowerField.getText().length() + this.add3Row2Field.getText().length() + this.add3Row1UpperField.getText().length() + 2;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row1LowerField.getText().length() + this.add3Row2Field.getText().length() + 1;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound1Check.isSelected()) {
                            int fix = this.add4Row1LowerField.getText().length() + this.add4Row2Field.getText().length() + this.add4Row1UpperField.getText().length() + 2;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row1LowerField.getText().length() + this.add4Row2Field.getText().length() + 1;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound1Check.isSelected()) {
                                int fix = this.add5Row1LowerField.getText().length() + this.add5Row2Field.getText().length() + this.add5Row1UpperField.getText().length() + 2;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row1LowerField.getText().length() + this.add5Row2Field.getText().length() + 1;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 2) {
            // Same scheme as column 1, shifted by one row: row 2's lower and upper fields with row
            // 3's plain field, under bound2Check.
            length = this.bound2Field.getText().length();
            if (this.bound2Check.isSelected()) {
                int fix = this.confirmRow2LowerField.getText().length() + this.confirmRow3Field.getText().length() + this.confirmRow2UpperField.getText().length() + 2;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow2LowerField.getText().length() + this.confirmRow3Field.getText().length() + 1;
                if (var > length) {
                    length = var;
                }
            }
            // Levels 2 to 5 of column 2 are compared in turn, and the column keeps the largest
            // value found.
            if (this.levelCount >= 2) {
                if (this.bound2Check.isSelected()) {
                    int fix = this.add2Row2LowerField.getText().length() + this.add2Row3Field.getText().length() + this.add2Row2UpperField.getText().length() + 2;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row2LowerField.getText().length() + this.add2Row3Field.getText().length() + 1;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound2Check.isSelected()) {
                        int fix = this.add3Row2LowerField.getText().length() + this.add3Row3Field.getText().length() + this.add3Row2UpperField.getText().length() + 2;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row2LowerField.getText().length() + this.add3Row3Field.getText().length() + 1;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound2Check.isSelected()) {
                            int fix = this.add4Row2LowerField.getText().length() + this.add4Row3Field.getText().length() + this.add4Row2UpperField.getText().length() + 2;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row2LowerField.getText().length() + this.add4Row3Field.getText().length() + 1;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound2Check.isSelected()) {
                                int fix = this.add5Row2LowerField.getText().length() + this.add5Row3Field.getText().length() + this.add5Row2UpperField.getText().length() + 2;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row2LowerField.getText().length() + this.add5Row3Field.getText().length() + 1;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 3) {
            // Row 3's bounds with row 4's plain field, under bound3Check.
            length = this.bound3Field.getText().length();
            if (this.bound3Check.isSelected()) {
                int fix = this.confirmRow3LowerField.getText().length() + this.confirmRow4Field.getText().length() + this.confirmRow3UpperField.getText().length() + 2;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow3LowerField.getText().length() + this.confirmRow4Field.getText().length() + 1;
                if (var > length) {
                    length = var;
                }
            }
            // Levels 2 to 5 of column 3, under the same levelCount nesting.
            if (this.levelCount >= 2) {
                if (this.bound3Check.isSelected()) {
                    int fix = this.add2Row3LowerField.getText().length() + this.add2Row4Field.getText().length() + this.add2Row3UpperField.getText().length() + 2;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row3LowerField.getText().length() + this.add2Row4Field.getText().length() + 1;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound3Check.isSelected()) {
                        int fix = this.add3Row3LowerField.getText().length() + this.add3Row4Field.getText().length() + this.add3Row3UpperField.getText().length() + 2;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row3LowerField.getText().length() + this.add3Row4Field.getText().length() + 1;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound3Check.isSelected()) {
                            int fix = this.add4Row3LowerField.getText().length() + this.add4Row4Field.getText().length() + this.add4Row3UpperField.getText().length() + 2;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row3LowerField.getText().length() + this.add4Row4Field.getText().length() + 1;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound3Check.isSelected()) {
                                int fix = this.add5Row3LowerField.getText().length() + this.add5Row4Field.getText().length() + this.add5Row3UpperField.getText().length() + 2;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row3LowerField.getText().length() + this.add5Row4Field.getText().length() + 1;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 4) {
            // Row 4's bounds with row 5's plain field, under bound4Check.
            length = this.bound4Field.getText().length();
            if (this.bound4Check.isSelected()) {
                int fix = this.confirmRow4LowerField.getText().length() + this.confirmRow5Field.getText().length() + this.confirmRow4UpperField.getText().length() + 2;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow4LowerField.getText().length() + this.confirmRow5Field.getText().length() + 1;
                if (var > length) {
                    length = var;
                }
            }
            // Levels 2 to 5 of column 4, under the same levelCount nesting.
            if (this.levelCount >= 2) {
                if (this.bound4Check.isSelected()) {
                    int fix = this.add2Row4LowerField.getText().length() + this.add2Row5Field.getText().length() + this.add2Row4UpperField.getText().length() + 2;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row4LowerField.getText().length() + this.add2Row5Field.getText().length() + 1;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound4Check.isSelected()) {
                        int fix = this.add3Row4LowerField.getText().length() + this.add3Row5Field.getText().length() + this.add3Row4UpperField.getText().length() + 2;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row4LowerField.getText().length() + this.add3Row5Field.getText().length() + 1;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound4Check.isSelected()) {
                            int fix = this.add4Row4LowerField.getText().length() + this.add4Row5Field.getText().length() + this.add4Row4UpperField.getText().length() + 2;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row4LowerField.getText().length() + this.add4Row5Field.getText().length() + 1;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound4Check.isSelected()) {
                                int fix = this.add5Row4LowerField.getText().length() + this.add5Row5Field.getText().length() + this.add5Row4UpperField.getText().length() + 2;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row4LowerField.getText().length() + this.add5Row5Field.getText().length() + 1;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 5) {
            // Row 5's bounds with row 6's plain field, under bound5Check. This is the last column
            // that has a next row.
            length = this.bound5Field.getText().length();
            if (this.bound5Check.isSelected()) {
                int fix = this.confirmRow5LowerField.getText().length() + this.confirmRow6Field.getText().length() + this.confirmRow5UpperField.getText().length() + 2;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow5LowerField.getText().length() + this.confirmRow6Field.getText().length() + 1;
                if (var > length) {
                    length = var;
                }
            }
            // Levels 2 to 5 of column 5, under the same levelCount nesting.
            if (this.levelCount >= 2) {
                if (this.bound5Check.isSelected()) {
                    int fix = this.add2Row5LowerField.getText().length() + this.add2Row6Field.getText().length() + this.add2Row5UpperField.getText().length() + 2;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row5LowerField.getText().length() + this.add2Row6Field.getText().length() + 1;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound5Check.isSelected()) {
                        int fix = this.add3Row5LowerField.getText().length() + this.add3Row6Field.getText().length() + this.add3Row5UpperField.getText().length() + 2;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row5LowerField.getText().length() + this.add3Row6Field.getText().length() + 1;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound5Check.isSelected()) {
                            int fix = this.add4Row5LowerField.getText().length() + this.add4Row6Field.getText().length() + this.add4Row5UpperField.getText().length() + 2;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row5LowerField.getText().length() + this.add4Row6Field.getText().length() + 1;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound5Check.isSelected()) {
                                int fix = this.add5Row5LowerField.getText().length() + this.add5Row6Field.getText().length() + this.add5Row5UpperField.getText().length() + 2;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row5LowerField.getText().length() + this.add5Row6Field.getText().length() + 1;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Column 6 and any other number give -1. showResult asks only for columns 1 to
            // columnCount - 1, which is at most 5.
            return -1;
        }
        // The result is at least the bound's text length, because length starts there and only
        // grows.
        return length;
    }

    // Widest lower bound in the given column over all visible levels, with the upper bound when its box is ticked.
    private int baseColumnWidth(int column) {
        if (column == 2) {
            // For the last column no interval follows. Ticked counts lower + upper + 1 for the é,
            // unticked only the lower value, and the bound text length is the floor.
            int length = this.bound2Field.getText().length();
            if (this.bound2Check.isSelected()) {
                // Example: lower "1", upper "10", ticked: 1 + 2 + 1 = 4, kept if the bound text is
                // shorter than 4.
                int fix = this.confirmRow2LowerField.getText().length() + this.confirmRow2UpperField.getText().length() + 1;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow2LowerField.getText().length();
                if (var > length) {
                    length = var;
                }
            }
            // Later levels count only while levelCount reaches them, the same rule as in
            // columnWidth.
            if (this.levelCount >= 2) {
                if (this.bound2Check.isSelected()) {
                    int fix = this.add2Row2LowerField.getText().length() + this.add2Row2UpperField.getText().length() + 1;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row2LowerField.getText().length();
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound2Check.isSelected()) {
                        int fix = this.add3Row2LowerField.getText().length() + this.add3Row2UpperField.getText().length() + 1;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row2LowerField.getText().length();
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound2Check.isSelected()) {
                            int fix = this.add4Row2LowerField.getText().length() + this.add4Row2UpperField.getText().length() + 1;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row2LowerField.getText().length();
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound2Check.isSelected()) {
                                int fix = this.add5Row2LowerField.getText().length() + this.add5Row2UpperField.getText().length() + 1;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row2LowerField.getText().length();
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            // Column 2's width is used only for the rule's colons when columnCount is 2.
            return length;
        } else if (column == 3) {
            // Row 3's lower and upper fields under bound3Check; the scheme matches column 2.
            int length = this.bound3Field.getText().length();
            if (this.bound3Check.isSelected()) {
                int fix = this.confirmRow3LowerField.getText().length() + this.confirmRow3UpperField.getText().length() + 1;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow3LowerField.getText().length();
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.bound3Check.isSelected()) {
                    int fix = this.add2Row3LowerField.getText().length() + this.add2Row3UpperField.getText().length() + 1;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row3LowerField.getText().length();
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound3Check.isSelected()) {
                        int fix = this.add3Row3LowerField.getText().length() + this.add3Row3UpperField.getText().length() + 1;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row3LowerField.getText().length();
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound3Check.isSelected()) {
                            int fix = this.add4Row3LowerField.getText().length() + this.add4Row3UpperField.getText().length() + 1;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row3LowerField.getText().length();
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound3Check.isSelected()) {
                                int fix = this.add5Row3LowerField.getText().length() + this.add5Row3UpperField.getText().length() + 1;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row3LowerField.getText().length();
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            // Column 3's width, used when columnCount is 3.
            return length;
        } else if (column == 4) {
            // Row 4's lower and upper fields under bound4Check.
            int length = this.bound4Field.getText().length();
            if (this.bound4Check.isSelected()) {
                int fix = this.confirmRow4LowerField.getText().length() + this.confirmRow4UpperField.getText().length() + 1;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow4LowerField.getText().length();
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.bound4Check.isSelected()) {
                    int fix = this.add2Row4LowerField.getText().length() + this.add2Row4UpperField.getText().length() + 1;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row4LowerField.getText().length();
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound4Check.isSelected()) {
                        int fix = this.add3Row4LowerField.getText().length() + this.add3Row4UpperField.getText().length() + 1;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row4LowerField.getText().length();
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound4Check.isSelected()) {
                            int fix = this.add4Row4LowerField.getText().length() + this.add4Row4UpperField.getText().length() + 1;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row4LowerField.getText().length();
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound4Check.isSelected()) {
                                int fix = this.add5Row4LowerField.getText().length() + this.add5Row4UpperField.getText().length() + 1;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row4LowerField.getText().length();
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            // Column 4's width, used when columnCount is 4.
            return length;
        } else if (column == 5) {
            // Row 5's lower and upper fields under bound5Check.
            int length = this.bound5Field.getText().length();
            if (this.bound5Check.isSelected()) {
                int fix = this.confirmRow5LowerField.getText().length() + this.confirmRow5UpperField.getText().length() + 1;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow5LowerField.getText().length();
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.bound5Check.isSelected()) {
                    int fix = this.add2Row5LowerField.getText().length() + this.add2Row5UpperField.getText().length() + 1;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row5LowerField.getText().length();
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound5Check.isSelected()) {
                        int fix = this.add3Row5LowerField.getText().length() + this.add3Row5UpperField.getText().length() + 1;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row5LowerField.getText().length();
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound5Check.isSelected()) {
                            int fix = this.add4Row5LowerField.getText().length() + this.add4Row5UpperField.getText().length() + 1;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row5LowerField.getText().length();
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound5Check.isSelected()) {
                                int fix = this.add5Row5LowerField.getText().length() + this.add5Row5UpperField.getText().length() + 1;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row5LowerField.getText().length();
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            // Column 5's width, used when columnCount is 5.
            return length;
        } else if (column != 6) {
            // Column 1 and any number outside 2 to 6 give 0.
            return 0;
        } else {
            // Column 6 can only be the last column, so this is the only helper that measures it.
            int length = this.bound6Field.getText().length();
            if (this.bound6Check.isSelected()) {
                int fix = this.confirmRow6LowerField.getText().length() + this.confirmRow6UpperField.getText().length() + 1;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow6LowerField.getText().length();
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.bound6Check.isSelected()) {
                    int fix = this.add2Row6LowerField.getText().length() + this.add2Row6UpperField.getText().length() + 1;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row6LowerField.getText().length();
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.bound6Check.isSelected()) {
                        int fix = this.add3Row6LowerField.getText().length() + this.add3Row6UpperField.getText().length() + 1;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row6LowerField.getText().length();
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.bound6Check.isSelected()) {
                            int fix = this.add4Row6LowerField.getText().length() + this.add4Row6UpperField.getText().length() + 1;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row6LowerField.getText().length();
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.bound6Check.isSelected()) {
                                int fix = this.add5Row6LowerField.getText().length() + this.add5Row6UpperField.getText().length() + 1;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row6LowerField.getText().length();
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            // Column 6's width, used when columnCount is 6.
            return length;
        }
    }

	/**
	 * Builds the table as 2 + levelCount lines: a top border with the name and bound headings, a
	 * rule of colons, and one data line per level. Widths come from the level names for the first
	 * column, from columnWidth for the inner columns and from baseColumnWidth for the last one. It
	 * relies on columnCount from the bounds step; with columnCount below 2 only the first-column
	 * cells are produced.
	 */
	private void showResult() {
		// Read once at entry; the insert below uses this position even if Main.caretPos
		// changes while the table is built.
		int caret = Main.caretPos;
		// The editor pane that receives the table.
		JEditorPane display = Main.editor;
		// topBorder collects the headings, headerRow the rule, and endCenterK the data line of
		// level K; lines for levels above levelCount stay empty and are not appended.
		String topBorder = "";
		String headerRow = "";
		String endCenter1 = "";
		String endCenter2 = "";
		String endCenter3 = "";
		String endCenter4 = "";
		String endCenter5 = "";

		// width of the first column: its widest entry
		int dimC = textField.getText().length();
		// dimC has to be settled before any first-column cell is built, because the top border and
		// every data line pass the same width to centerText. Only levels up to levelCount count.
		// With textField "Name" and line 1 "Alpha", dimC is 5 even if an unused level holds a longer
		// entry.
		if (confirmRow1Field.getText().length() > dimC) {
			dimC = confirmRow1Field.getText().length();
		}
		// The same nesting as validateFunctions, so only names that were checked widen the first
		// column.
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

		// The top border begins with the variable name centered in dimC and the U+00B8 character;
		// each data line uses the same two parts after a leading space.
		topBorder = topBorder + centerText(textField.getText(), dimC)
				+ "\u00b8";
		// The rule line opens with dimC colons, at least the two that "::w::" needs, followed by
		// 'w'; with dimC 5 it starts ":::::w". Each later column adds its own dimRest colons with
		// nothing between them.
		for (int i = 0; i < Math.max(dimC, 2); i++) {
			headerRow = headerRow + ":";
		}
		// The 'w' closes the first column of the rule; every later column only adds colons.
		headerRow = headerRow + "w";

		endCenter1 = endCenter1 + " "
				+ centerText(confirmRow1Field.getText(), dimC)
				+ "\u00b8";
		// Lines for levels 2 to 5 start the same way, each only when levelCount reaches it.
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
			// One width per column feeds the heading padding, the rule colons and every level's
			// cell of that column.
			int dimRest = columnWidth(row);

			// Column 1's cells get no leading space, because the first cell already ends with
			// U+00B8; columns 2 to 5 prefix one.
			if (row == 1) {
				// Heading: bound text, one space, then spaces up to dimRest. Since columnWidth
				// never drops below the bound length, the heading spans dimRest + 1 characters.
				topBorder = topBorder + bound1Field.getText() + " ";
				for (int i = 0; i < dimRest-bound1Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				// formatRow gets the lower value as left, the upper value as mid and the row 2
				// interval as right, the same fields columnWidth(1) counted.
				endCenter1 = endCenter1
						+ formatRow(confirmRow1LowerField.getText(), confirmRow1UpperField.getText(),confirmRow2Field.getText(),
								bound1Check.isSelected(), dimRest);
				// Each deeper level is appended only while levelCount reaches it, with the same
				// width.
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

			// Column 2 uses bound 2's heading and the row 3 interval as right-hand text.
			if (row == 2) {
				topBorder = topBorder + bound2Field.getText() + " ";
				for (int i = 0; i < dimRest - bound2Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				// A space separates column 2's cell from column 1's.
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

			// Column 3 uses bound 3's heading and the row 4 interval.
			if (row == 3) {
				topBorder = topBorder + bound3Field.getText() + " ";
				for (int i = 0; i < dimRest - bound3Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				// A space separates column 3's cell from the previous one.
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

			// Column 4 uses bound 4's heading and the row 5 interval.
			if (row == 4) {
				topBorder = topBorder + bound4Field.getText() + " ";
				for (int i = 0; i < dimRest - bound4Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				// A space separates column 4's cell from the previous one.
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

			// Column 5 uses bound 5's heading and the row 6 interval; it is the last inner column
			// possible.
			if (row == 5) {
				topBorder = topBorder + bound5Field.getText() + " ";
				for (int i = 0; i < dimRest - bound5Field.getText().length(); i++) {
					topBorder = topBorder + " ";
				}
				for (int i = 0; i < dimRest; i++) {
					headerRow = headerRow + ":";
				}

				// A space separates column 5's cell from the previous one.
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
			// The last column's heading has a space on each side, and its data cells are not
			// padded because nothing follows them.
			topBorder = topBorder + " " + bound2Field.getText() + " ";
			// baseColumnWidth sizes only the rule for this column.
			int dimRest = baseColumnWidth(2);
			for (int i = 0; i < dimRest; i++) {
				headerRow = headerRow + ":";
			}
			// Ticked: lower, é, upper; unticked: the lower value alone, the same rule formatRow
			// applies to inner columns.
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
		// Last column for three bounds, with bound 3 and the row 3 fields.
		if (columnCount == 3) {
			topBorder = topBorder + " " + bound3Field.getText() + " ";
			int dimRest = baseColumnWidth(3);
			for (int i = 0; i < dimRest; i++) {
				headerRow = headerRow + ":";
			}
			// bound3Check chooses between lower é upper and the lower value alone.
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
		// Last column for four bounds, with bound 4 and the row 4 fields.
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
		// Last column for five bounds, with bound 5 and the row 5 fields.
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
		// Last column for six bounds, with bound 6 and the row 6 fields.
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
		// The frame is disposed before insertion; every field value has already been copied into
		// the strings above.
		dispose();

		// TextLine wraps the editor and the caret position read at the start of this method, and
		// insertAtCaret places the text there.
		TextLine theNiceCursor = new TextLine(display, caret);

		// Example: name "f", bounds "0" and "5", both unticked, level 1 named "g" with lower "a",
		// interval "+", lower "b". dimC is 1, columnWidth(1) is 3, baseColumnWidth(2) is 1, so the
		// lines are "f¸0    5 ", "::w::::" and " g¸a + b".
		String theBreakdance = topBorder + "\n" + headerRow + "\n" + endCenter1;
		// Data lines for levels 2 to 5 are joined with newlines only while levelCount reaches
		// them.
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
		// The text has no trailing newline, so whatever followed the caret continues right after
		// the last data line.
		theNiceCursor.insertAtCaret(theBreakdance);
	}

  /**
   * Enter either clicks the focused checkbox or button or builds the table; Escape closes the
   * frame; in braille keyboard mode the eight chord letters are recorded for keyReleased.
   */
  @Override
  public final void keyPressed(KeyEvent e) {
      int keyCode = e.getKeyCode();
      // doClick(0) presses with no hold time: for a button it reaches actionPerformed, for a
      // checkbox it toggles the box.
      if (keyCode == KeyEvent.VK_ENTER) {
          if (e.getSource() == bound1Check) {
              bound1Check.doClick(0);
              return;
          } else if (e.getSource() == bound2Check) {
              bound2Check.doClick(0);
              return;
          } else if (e.getSource() == bound3Check) {
              bound3Check.doClick(0);
              return;
          } else if (e.getSource() == bound4Check) {
              bound4Check.doClick(0);
              return;
          } else if (e.getSource() == bound5Check) {
              bound5Check.doClick(0);
              return;
          } else if (e.getSource() == bound6Check) {
              bound6Check.doClick(0);
              return;
          } else if (e.getSource() == addBoundButton) {
              addBoundButton.doClick(0);
              return;
          } else if (e.getSource() == addFunctionButton) {
              addFunctionButton.doClick(0);
              return;
          } else if (e.getSource() == validateButton) {
              validateButton.doClick(0);
              return;
          } else if (e.getSource() == actionButton) {
              actionButton.doClick(0);
              return;
          } else if (e.getSource() == cancelButton) {
              cancelButton.doClick(0);
              return;
          }
          // Plain Enter: validate
          String err = validateFunctions();
          // Enter from any other source, in practice a text field, goes straight to the table
          // check and build, at any stage of the form. Errors here use JOptionPane directly rather
          // than BrailleConverter.showMessage.
          if (err.length() != 0) {
              JOptionPane.showMessageDialog(this, err, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
          } else {
              // Same path as the Validate table button after a passing check.
              showResult();
          }
          return;
      }
      if (keyCode == KeyEvent.VK_ESCAPE) {
          // Escape has the same effect as Cancel.
          this.dispose();
          return;
      }
      // Braille mode is read from Main on each event, so switching it takes effect on the next
      // key.
      if (Main.brailleKeyboardMode) {
          char c = e.getKeyChar();
          switch (c) {
              // Each case counts the key only if its flag was clear, so auto-repeat does not raise
              // pressedKeyCount twice; m sets flag 0 and f sets flag 7.
              case 'm': if (!flags[0]) pressedKeyCount++; flags[0] = true; break;
              case 'q': if (!flags[1]) pressedKeyCount++; flags[1] = true; break;
              case 'l': if (!flags[2]) pressedKeyCount++; flags[2] = true; break;
              case 'k': if (!flags[3]) pressedKeyCount++; flags[3] = true; break;
              case 'j': if (!flags[4]) pressedKeyCount++; flags[4] = true; break;
              case 's': if (!flags[5]) pressedKeyCount++; flags[5] = true; break;
              case 'd': if (!flags[6]) pressedKeyCount++; flags[6] = true; break;
              case 'f': if (!flags[7]) pressedKeyCount++; flags[7] = true; break;
          }
      }
  }

  /**
   * Ends a chord when the last counted key is released and turns the held flags into one number:
   * flag i weighs 2 to the power 7 - i, so s, d and f weigh 4, 2 and 1, s with f gives 5, and m
   * alone gives 128.
   */
  @Override
  public final void keyReleased(KeyEvent e) {
      char c = e.getKeyChar();
      if (Main.brailleKeyboardMode && (c == 's' || c == 'd' || c == 'f' || c == 'j' || c == 'k' || c == 'l' || c == 'q' || c == 'm')) {
          // Every release of a chord letter lowers the count. A release without a counted press
          // can take it below zero, and the <= 0 test still reads the chord.
          pressedKeyCount--;
          if (pressedKeyCount <= 0) {
              int cumul = 0;
              // The loop clears each flag as it adds its weight, so the next chord starts from
              // nothing held.
              for (int i = 0; i < flags.length; i++) {
                  if (flags[i]) {
                      cumul += (int) Math.pow(2, flags.length - i - 1);
                      flags[i] = false;
                  }
              }
              // A cumul of 0 means no flag was set, and no lookup is made.
              if (cumul > 0) {
                  try {
                      // The table is loaded from the class path on every chord.
                      Properties p = new Properties();
                      InputStream stream = getClass().getClassLoader().getResourceAsStream("TbFr2007.properties");
                      // Properties.load throws NullPointerException when the stream is null, which
                      // is the case if the file is missing; the catch below takes it.
                      p.load(stream);
                      stream.close();
                      int code = Integer.parseInt(p.getProperty(Main.toDotCode(cumul), ""));
                      // The parsed int is cast to char, giving a single UTF-16 unit.
                      String braille = Character.toString((char) code);
                      // Only a text field source receives the character; checkboxes and buttons
                      // ignore chords.
                      if (e.getComponent() instanceof JTextField) {
                          JTextField field = (JTextField) e.getComponent();
                          String text = field.getText();
                          int pos = field.getCaretPosition();
                          // The character is spliced in at the caret by rebuilding the whole text,
                          // then the caret moves one place past it.
                          field.setText(text.substring(0, pos) + braille + text.substring(pos, text.length()));
                          field.setCaretPosition(pos + 1);
                      }
                  } catch (Exception ex) {
                      // Any failure is printed and the chord is dropped; the flags were already
                      // cleared above.
                      ex.printStackTrace();
                  }
              }
          }
      }
  }

  /**
   * Required by KeyListener and left empty; typed characters reach the fields through Swing's own
   * handling.
   */
  @Override
  public final void keyTyped(KeyEvent e) { }
}
