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

/**
 * Final, so the frame cannot be subclassed. This one instance serves as both the action listener
 * and the key listener, so any control given this frame as a listener reaches the same handlers.
 * Like all Swing components, it should be built and changed on the event dispatch thread.
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {

    /**
     * None of the component fields below has an initializer, so each stays null until assigned.
     * Calling a method on one before that throws NullPointerException.
     */
    private JPanel contentPanel;

    private JLabel label;
    private JTextField textField;
    private JPanel boundsPanel;

    /**
     * Six bound slots, each a label, a text field and a check box held in separate named fields. A
     * seventh slot means new fields and code, not a larger index.
     */
    private JLabel bound1Label;
    private JTextField bound1Field;
    private JCheckBox bound1Check;

    private JLabel bound2Label;
    private JTextField bound2Field;
    private JCheckBox bound2Check;

    private JLabel bound3Label;
    private JTextField bound3Field;
    private JCheckBox bound3Check;

    private JLabel bound4Label;
    private JTextField bound4Field;
    private JCheckBox bound4Check;

    private JLabel bound5Label;
    private JTextField bound5Field;
    private JCheckBox bound5Check;

    private JLabel bound6Label;
    private JTextField bound6Field;
    private JCheckBox bound6Check;

    private JButton addBoundButton;

    private JButton actionButton;

    /**
     * Each confirm row holds seven components in this order: label, field, value label, lower
     * field, upper label, upper value label, upper field. Rows 1 to 6 repeat the same set.
     */
    private JLabel confirmRow1Label;
    private JTextField confirmRow1Field;
    private JLabel confirmRow1ValueLabel;
    private JTextField confirmRow1LowerField;
    private JLabel confirmRow1UpperLabel;
    private JLabel confirmRow1UpperValueLabel;
    private JTextField confirmRow1UpperField;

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

    /**
     * The add2 to add5 groups repeat the confirm row layout exactly, six rows of seven components
     * each. Counting the confirm rows, that is 6 + 4 × 6 = 30 rows, so a change to one row's set
     * must be repeated in all thirty to keep them alike.
     */
    private JLabel add2Row1Label;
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
    private JTextField add5Row6UpperField;

    private JButton addFunctionButton;

    private JButton validateButton;
    private JButton cancelButton;

    /**
     * Field initializers run in declaration order before the constructor body, so the bundle is
     * already set when the constructor runs. An exception from loadBundle aborts creation of the
     * frame. loadBundle is called once per frame instance.
     */
    private ResourceBundle bundle = Messages.LocaleResources.loadBundle();
    /**
     * Starts at 0, the int default.
     */
    private int counter;
    /**
     * Starts at 1 rather than 0, so code reading it before any change sees 1.
     */
    private int levelCount = 1;

    /**
     * Static, so every FormFrame instance shares these eight flags, and creating a new frame does
     * not reset them. They all start false, and only indices 0 to 7 exist; index 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static boolean[] flags = new boolean[8];
    /**
     * Also static and shared by every frame, and never reset when a frame is created. As an int,
     * one increment past Integer.MAX_VALUE (2147483647) wraps it to -2147483648.
     */
    private static int pressedKeyCount = 0;
}
