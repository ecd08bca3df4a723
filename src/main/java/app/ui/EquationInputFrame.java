/*
 * Collects a system of equations from the user and inserts it into the main editor as one block of
 * text. The user picks a count first; OK locks that choice and reveals the matching labelled
 * fields plus the validate button. Validate, or Enter in a field, checks the shown fields in order
 * and, once all are filled, builds the block, disposes the frame and inserts the block at the
 * caret position stored in Main. One key listener serves the fields and buttons for Enter and
 * Escape. In braille keyboard mode it also gathers chords in static state shared by every instance
 * of the frame.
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
import javax.swing.border.EmptyBorder;

import app.editor.TextLine;
import app.focus.ComponentFocusPolicy;
import app.focus.LocaleResources;

/**
 * Dialog that builds a system of 2 to 10 equations and inserts it at the caret of Main.editor.
 * With the braille keyboard on, chords typed in the fields become characters when the keys are
 * released.
 */
public final class EquationInputFrame extends JFrame implements ActionListener, KeyListener {
   /**
    * Supplies the label and button texts; as a field initializer it is set before the constructor
    * body reads it.
    */
   private ResourceBundle messages = LocaleResources.loadBundle();
   /**
    * Supplies the validation error texts; it is taken from Main.bundle in the constructor, so
    * Main.bundle must be loaded before this frame is built.
    */
   private ResourceBundle inputMessages;
   private JPanel contentPanel;
   private JLabel countLabel;
   /**
    * Item index i stands for i + 2 equations, so index 0 is "2" and index 8 is "10"; the other
    * methods compare the selected index against these thresholds.
    */
   private JComboBox countCombo;
   private JButton okButton;
   private JButton validateButton;
   private JButton cancelButton;
   /**
    * Row n of the equation panel: field n is used whenever the chosen count is at least n, and
    * fields 1 and 2 are always used.
    */
   private JLabel equationLabel1;
   private JTextField equationField1;
   private JLabel equationLabel2;
   private JTextField equationField2;
   private JLabel equationLabel3;
   private JTextField equationField3;
   private JLabel equationLabel4;
   private JTextField equationField4;
   private JLabel equationLabel5;
   private JTextField equationField5;
   private JLabel equationLabel6;
   private JTextField equationField6;
   private JLabel equationLabel7;
   private JTextField equationField7;
   private JLabel equationLabel8;
   private JTextField equationField8;
   private JLabel equationLabel9;
   private JTextField equationField9;
   private JLabel equationLabel10;
   private JTextField equationField10;
   // Braille dots currently held down on the keyboard and how many keys are pressed
   private static boolean[] tabKEY = new boolean[8];
   /**
    * Static like tabKEY, so the count carries over between instances of the frame; it rises only
    * on the first press of a dot and falls on every release of a braille key.
    */
   private static int nKeyPressed = 0;

   public EquationInputFrame() {
      this.inputMessages = Main.bundle;
      this.setTitle(this.messages.getString("AideSaisie.System.Create"));
      this.setType(Window.Type.NORMAL);
      // Closing releases this frame without exiting the application.
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      // This starting size fits the count row only; pack in actionPerformed enlarges the frame
      // once the fields are shown.
      this.setBounds(100, 100, 500, 160);
      URL logo = Main.class.getResource("/logo.jpg");
      this.setIconImage((new ImageIcon(logo)).getImage());
      this.contentPanel = new JPanel();
      this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
      this.setContentPane(this.contentPanel);
      this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
      this.setContentPane(this.contentPanel);
      this.contentPanel.setLayout(new GridBagLayout());
      GridBagConstraints mainConstraints = new GridBagConstraints();
      mainConstraints.insets = new Insets(5, 5, 5, 5);
      JPanel countPanel = new JPanel();
      countPanel.setLayout(new GridBagLayout());
      GridBagConstraints countConstraints = new GridBagConstraints();
      // Count row: the label sits above the combo, and OK sits to the right of the combo.
      this.countLabel = new JLabel(this.messages.getString("AideSaisie.Systeme.NbEq"));
      countConstraints.gridx = 0;
      countConstraints.gridy = 0;
      countPanel.add(this.countLabel, countConstraints);
      // The combo gets no key listener, so this class does not handle Enter or Escape while the
      // combo has focus.
      this.countCombo = new JComboBox();
      this.countCombo.addItem("2");
      this.countCombo.addItem("3");
      this.countCombo.addItem("4");
      this.countCombo.addItem("5");
      this.countCombo.addItem("6");
      this.countCombo.addItem("7");
      this.countCombo.addItem("8");
      this.countCombo.addItem("9");
      this.countCombo.addItem("10");
      this.countLabel.setLabelFor(this.countCombo);
      countConstraints.gridx = 0;
      countConstraints.gridy = 1;
      countPanel.add(this.countCombo, countConstraints);
      this.okButton = new JButton(this.messages.getString("Menu.name.ok"));
      // OK listens for both actions and keys, so Enter on it reaches keyPressed, which clicks it.
      this.okButton.addActionListener(this);
      this.okButton.addKeyListener(this);
      countConstraints.gridx = 1;
      countConstraints.gridy = 1;
      countPanel.add(this.okButton, countConstraints);
      mainConstraints.gridx = 0;
      mainConstraints.gridy = 0;
      this.contentPanel.add(countPanel, mainConstraints);
      JPanel equationPanel = new JPanel();
      equationPanel.setLayout(new GridBagLayout());
      GridBagConstraints equationConstraints = new GridBagConstraints();
      equationConstraints.insets = new Insets(5, 5, 5, 5);
      // Labels sit in column 0 and fields in column 1, one row per equation, all hidden until OK
      // is pressed.
      this.equationLabel1 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 1");
      this.equationLabel1.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 0;
      equationPanel.add(this.equationLabel1, equationConstraints);
      this.equationField1 = new JTextField();
      this.equationField1.setColumns(10);
      this.equationField1.setVisible(false);
      this.equationLabel1.setLabelFor(this.equationField1);
      // Every field shares this listener, which gives Enter, Escape and braille chords in each of
      // them.
      this.equationField1.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 0;
      equationPanel.add(this.equationField1, equationConstraints);
      this.equationLabel2 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 2");
      this.equationLabel2.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 1;
      equationPanel.add(this.equationLabel2, equationConstraints);
      this.equationField2 = new JTextField();
      this.equationField2.setColumns(10);
      this.equationField2.setVisible(false);
      this.equationLabel2.setLabelFor(this.equationField2);
      this.equationField2.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 1;
      equationPanel.add(this.equationField2, equationConstraints);
      this.equationLabel3 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 3");
      this.equationLabel3.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 2;
      equationPanel.add(this.equationLabel3, equationConstraints);
      this.equationField3 = new JTextField();
      this.equationField3.setColumns(10);
      this.equationField3.setVisible(false);
      this.equationLabel3.setLabelFor(this.equationField3);
      this.equationField3.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 2;
      equationPanel.add(this.equationField3, equationConstraints);
      this.equationLabel4 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 4");
      this.equationLabel4.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 3;
      equationPanel.add(this.equationLabel4, equationConstraints);
      this.equationField4 = new JTextField();
      this.equationField4.setColumns(10);
      this.equationField4.setVisible(false);
      this.equationLabel4.setLabelFor(this.equationField4);
      this.equationField4.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 3;
      equationPanel.add(this.equationField4, equationConstraints);
      this.equationLabel5 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 5");
      this.equationLabel5.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 4;
      equationPanel.add(this.equationLabel5, equationConstraints);
      this.equationField5 = new JTextField();
      this.equationField5.setColumns(10);
      this.equationField5.setVisible(false);
      this.equationLabel5.setLabelFor(this.equationField5);
      this.equationField5.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 4;
      equationPanel.add(this.equationField5, equationConstraints);
      this.equationLabel6 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 6");
      this.equationLabel6.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 5;
      equationPanel.add(this.equationLabel6, equationConstraints);
      this.equationField6 = new JTextField();
      this.equationField6.setColumns(10);
      this.equationField6.setVisible(false);
      this.equationLabel6.setLabelFor(this.equationField6);
      this.equationField6.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 5;
      equationPanel.add(this.equationField6, equationConstraints);
      this.equationLabel7 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 7");
      this.equationLabel7.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 6;
      equationPanel.add(this.equationLabel7, equationConstraints);
      this.equationField7 = new JTextField();
      this.equationField7.setColumns(10);
      this.equationField7.setVisible(false);
      this.equationLabel7.setLabelFor(this.equationField7);
      this.equationField7.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 6;
      equationPanel.add(this.equationField7, equationConstraints);
      this.equationLabel8 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 8");
      this.equationLabel8.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 7;
      equationPanel.add(this.equationLabel8, equationConstraints);
      this.equationField8 = new JTextField();
      this.equationField8.setColumns(10);
      this.equationField8.setVisible(false);
      this.equationLabel8.setLabelFor(this.equationField8);
      this.equationField8.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 7;
      equationPanel.add(this.equationField8, equationConstraints);
      this.equationLabel9 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 9");
      this.equationLabel9.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 8;
      equationPanel.add(this.equationLabel9, equationConstraints);
      this.equationField9 = new JTextField();
      this.equationField9.setColumns(10);
      this.equationField9.setVisible(false);
      this.equationLabel9.setLabelFor(this.equationField9);
      this.equationField9.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 8;
      equationPanel.add(this.equationField9, equationConstraints);
      this.equationLabel10 = new JLabel(this.messages.getString("AideSaisie.Systeme.Equation") + " 10");
      this.equationLabel10.setVisible(false);
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 9;
      equationPanel.add(this.equationLabel10, equationConstraints);
      this.equationField10 = new JTextField();
      this.equationField10.setColumns(10);
      this.equationField10.setVisible(false);
      this.equationLabel10.setLabelFor(this.equationField10);
      this.equationField10.addKeyListener(this);
      equationConstraints.gridx = 1;
      equationConstraints.gridy = 9;
      equationPanel.add(this.equationField10, equationConstraints);
      // Validate spans columns 0 and 1 on row 10, under the fields, and stays hidden until OK is
      // pressed.
      this.validateButton = new JButton(this.messages.getString("AideSaisie.Systeme.ValidSystem"));
      this.validateButton.setVisible(false);
      this.validateButton.addKeyListener(this);
      this.validateButton.addActionListener(this);
      equationConstraints.gridwidth = 2;
      equationConstraints.gridx = 0;
      equationConstraints.gridy = 10;
      equationPanel.add(this.validateButton, equationConstraints);
      this.cancelButton = new JButton(this.messages.getString("Menu.name.cancel"));
      this.cancelButton.addKeyListener(this);
      this.cancelButton.addActionListener(this);
      // gridwidth is reset so that cancel takes a single cell, column 2 of the same row; unlike
      // validate, it is visible from the start.
      equationConstraints.gridwidth = 1;
      equationConstraints.gridx = 2;
      equationConstraints.gridy = 10;
      equationPanel.add(this.cancelButton, equationConstraints);
      mainConstraints.gridx = 0;
      mainConstraints.gridy = 1;
      this.contentPanel.add(equationPanel, mainConstraints);
      // The traversal order lists every component from the combo through cancel, hidden fields
      // included.
      this.setFocusTraversalPolicy(new ComponentFocusPolicy(new Component[]{this.countCombo, this.okButton, this.equationField1, this.equationField2, this.equationField3, this.equationField4, this.equationField5, this.equationField6, this.equationField7, this.equationField8, this.equationField9, this.equationField10, this.validateButton, this.cancelButton}));
   }

   // Returns an error message and focuses the first empty equation field, or "" if all are filled.
   private String validateInput() {
      // Fields are checked from 1 upward, and the valid flag stops at the first empty one, so only
      // that field gets focus. Example: with "4" selected (index 2), fields 1 to 4 are checked and
      // fields 5 onward are ignored. Only an empty text fails; spaces count as content.
      String prefix = this.inputMessages.getString("AideSaisie.Input.Input");
      boolean valid = true;
      if (this.equationField1.getText().length() == 0) {
         valid = false;
         this.equationField1.requestFocus();
      }

      if (this.equationField2.getText().length() == 0 && valid) {
         valid = false;
         this.equationField2.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() > 0 && valid && this.equationField3.getText().length() == 0) {
         valid = false;
         this.equationField3.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() >= 2 && valid && this.equationField4.getText().length() == 0) {
         valid = false;
         this.equationField4.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() >= 3 && valid && this.equationField5.getText().length() == 0) {
         valid = false;
         this.equationField5.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() >= 4 && valid && this.equationField6.getText().length() == 0) {
         valid = false;
         this.equationField6.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() >= 5 && valid && this.equationField7.getText().length() == 0) {
         valid = false;
         this.equationField7.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() >= 6 && valid && this.equationField8.getText().length() == 0) {
         valid = false;
         this.equationField8.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() >= 7 && valid && this.equationField9.getText().length() == 0) {
         valid = false;
         this.equationField9.requestFocus();
      }

      if (this.countCombo.getSelectedIndex() >= 8 && valid && this.equationField10.getText().length() == 0) {
         valid = false;
         this.equationField10.requestFocus();
      }

      String error = "";
      if (!valid) {
         // The message is the prefix with the equation text appended; the caller shows it in an
         // error dialog.
         error = prefix + this.inputMessages.getString("AideSaisie.Input.Equation");
      }

      return error;
   }

   private void submitSystem() {
      // The insertion point comes from Main.caretPos; the editor pane's own caret is not read
      // here.
      int caretPos = Main.caretPos;
      JEditorPane editorPane = Main.editor;
      // Builds the block: "¸(" followed by each equation on its own line, every line after the
      // first indented by two spaces, and each line ending in a newline. Example: equations a, b,
      // c give "¸(a", "  b", "  c", each followed by "\n". Equation text goes in exactly as typed.
      String system = "¸(";
      system = system + this.equationField1.getText() + "\n";
      system = system + "  " + this.equationField2.getText() + "\n";
      // These nested checks mirror the visibility rules in actionPerformed, so only the fields
      // that were shown are read.
      if (this.countCombo.getSelectedIndex() > 0) {
         system = system + "  " + this.equationField3.getText() + "\n";
         if (this.countCombo.getSelectedIndex() >= 2) {
            system = system + "  " + this.equationField4.getText() + "\n";
            if (this.countCombo.getSelectedIndex() >= 3) {
               system = system + "  " + this.equationField5.getText() + "\n";
               if (this.countCombo.getSelectedIndex() >= 4) {
                  system = system + "  " + this.equationField6.getText() + "\n";
                  if (this.countCombo.getSelectedIndex() >= 5) {
                     system = system + "  " + this.equationField7.getText() + "\n";
                     if (this.countCombo.getSelectedIndex() >= 6) {
                        system = system + "  " + this.equationField8.getText() + "\n";
                        if (this.countCombo.getSelectedIndex() >= 7) {
                           system = system + "  " + this.equationField9.getText() + "\n";
                           if (this.countCombo.getSelectedIndex() >= 8) {
                              system = system + "  " + this.equationField10.getText() + "\n";
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The frame is disposed before inserting. The editor pane and caret were read at the start of
      // this method.
      this.dispose();
      TextLine editorLine = new TextLine(editorPane, caretPos);
      editorLine.insertAtCaret(system);
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      // The sources are tested in three separate ifs; each event comes from one component, so at
      // most one branch runs.
      if (event.getSource() == this.okButton) {
         // Locking the combo and OK keeps the shown fields, the validation and the built block in
         // step with one fixed count.
         this.countCombo.setEnabled(false);
         this.okButton.setEnabled(false);
         // Index 0 shows fields 1 and 2 only, and each further level shows one more field, so
         // index 8 shows all ten.
         if (this.countCombo.getSelectedIndex() >= 0) {
            this.equationLabel1.setVisible(true);
            this.equationField1.setVisible(true);
            this.equationLabel2.setVisible(true);
            this.equationField2.setVisible(true);
            if (this.countCombo.getSelectedIndex() > 0) {
               this.equationLabel3.setVisible(true);
               this.equationField3.setVisible(true);
               if (this.countCombo.getSelectedIndex() >= 2) {
                  this.equationLabel4.setVisible(true);
                  this.equationField4.setVisible(true);
                  if (this.countCombo.getSelectedIndex() >= 3) {
                     this.equationLabel5.setVisible(true);
                     this.equationField5.setVisible(true);
                     if (this.countCombo.getSelectedIndex() >= 4) {
                        this.equationLabel6.setVisible(true);
                        this.equationField6.setVisible(true);
                        if (this.countCombo.getSelectedIndex() >= 5) {
                           this.equationLabel7.setVisible(true);
                           this.equationField7.setVisible(true);
                           if (this.countCombo.getSelectedIndex() >= 6) {
                              this.equationLabel8.setVisible(true);
                              this.equationField8.setVisible(true);
                              if (this.countCombo.getSelectedIndex() >= 7) {
                                 this.equationLabel9.setVisible(true);
                                 this.equationField9.setVisible(true);
                                 if (this.countCombo.getSelectedIndex() >= 8) {
                                    this.equationLabel10.setVisible(true);
                                    this.equationField10.setVisible(true);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         this.validateButton.setVisible(true);
         this.equationField1.requestFocus();
         this.repaint();
         // pack resizes the frame to fit the newly shown rows, replacing the fixed bounds set in
         // the constructor.
         this.pack();
      }

      if (event.getSource() == this.validateButton) {
         // Validate becomes visible only after OK, so the count is already locked when this runs.
         String error = this.validateInput();
         if (error.length() != 0) {
            String title = this.inputMessages.getString("AideSaisie.Input.Error");
            // On error the frame stays open, and validateInput has already moved focus to the
            // first empty field.
            JOptionPane.showMessageDialog(this, error, title, JOptionPane.ERROR_MESSAGE);
         } else {
            this.submitSystem();
         }
      }

      if (event.getSource() == this.cancelButton) {
         // Cancel discards all input, and nothing is inserted into the editor.
         this.dispose();
      }

   }

   @Override
   public final void keyPressed(KeyEvent event) {
      int keyCode = event.getKeyCode();
      // Enter on a button clicks that button; in any other listened component, the equation
      // fields, it validates and submits like the validate button.
      if (keyCode == KeyEvent.VK_ENTER) {
         if (event.getSource() == this.cancelButton) {
            // doClick(0) fires the button's action at once, so Enter on a button goes through
            // actionPerformed just like a mouse click.
            this.cancelButton.doClick(0);
         } else if (event.getSource() == this.okButton) {
            this.okButton.doClick(0);
         } else if (event.getSource() == this.validateButton) {
            this.validateButton.doClick(0);
         } else {
            // The same checks and submission as the validate branch of actionPerformed, so Enter
            // in a field gives the same error dialog or insertion.
            String error = this.validateInput();
            if (error.length() != 0) {
               String title = this.inputMessages.getString("AideSaisie.Input.Error");
               JOptionPane.showMessageDialog(this, error, title, JOptionPane.ERROR_MESSAGE);
            } else {
               this.submitSystem();
            }
         }
      } else if (keyCode == KeyEvent.VK_ESCAPE) {
         // Escape closes the frame from any listened component.
         this.dispose();
      } else if (Main.brailleKeyboardMode) {
         // Keys of the braille keyboard mark their dot as held down
         switch(event.getKeyChar()) {
         // Each key sets one fixed dot slot: m 0, q 1, l 2, k 3, j 4, s 5, d 6, f 7. The count
         // rises only when the slot was not already set, so auto-repeat while a key is held counts
         // it once. Matching is on the typed character, so upper-case letters are not chord keys.
         case 'd':
            if (!tabKEY[6]) ++nKeyPressed;
            tabKEY[6] = true;
            break;
         case 'f':
            if (!tabKEY[7]) ++nKeyPressed;
            tabKEY[7] = true;
            break;
         case 'j':
            if (!tabKEY[4]) ++nKeyPressed;
            tabKEY[4] = true;
            break;
         case 'k':
            if (!tabKEY[3]) ++nKeyPressed;
            tabKEY[3] = true;
            break;
         case 'l':
            if (!tabKEY[2]) ++nKeyPressed;
            tabKEY[2] = true;
            break;
         case 'm':
            if (!tabKEY[0]) ++nKeyPressed;
            tabKEY[0] = true;
            break;
         case 'q':
            if (!tabKEY[1]) ++nKeyPressed;
            tabKEY[1] = true;
            break;
         case 's':
            if (!tabKEY[5]) ++nKeyPressed;
            tabKEY[5] = true;
         }
      }
   }

   @Override
   public final void keyReleased(KeyEvent event) {
      char keyChar = event.getKeyChar();
      // Every release of one of the eight keys lowers the count, whether or not this listener
      // counted its press.
      if (Main.brailleKeyboardMode && (keyChar == 's' || keyChar == 'd' || keyChar == 'f' || keyChar == 'j' || keyChar == 'k' || keyChar == 'l' || keyChar == 'm' || keyChar == 'q')) {
         --nKeyPressed;
         // The chord is emitted once the count reaches zero or below, so the cell is built from
         // every dot set since the last emit.
         if (nKeyPressed <= 0) {
            // Once every key is released, the held dots form one braille cell
            int dots = 0;

            // Slot i is worth 2 to the power 7 - i, so slot 0 (m) is 128 and slot 7 (f) is 1.
            // Example: d and f held together give 2 + 1 = 3. Each slot is cleared as it is read,
            // ready for the next chord.
            for(int index = 0; index < tabKEY.length; ++index) {
               if (tabKEY[index]) {
                  dots += (int)Math.pow(2.0, tabKEY.length - index - 1);
                  tabKEY[index] = false;
               }
            }

            // A release with no dot set produces nothing.
            if (dots > 0) {
               try {
                  Properties table = new Properties();
                  ClassLoader loader = this.getClass().getClassLoader();
                  // The table is reloaded from the class path on every chord; a missing resource
                  // makes load throw, and the exception is only printed.
                  InputStream stream = loader.getResourceAsStream("TbFr2007.properties");
                  table.load(stream);
                  stream.close();
                  String character = Character.toString((char)Integer.parseInt(table.getProperty(Main.toDotCode(dots), "")));
                  // Only text fields receive the character; a chord released on a button is
                  // dropped.
                  if (event.getComponent() instanceof JTextField) {
                     JTextField field = (JTextField)event.getComponent();
                     String current = field.getText();
                     int caret = field.getCaretPosition();
                     String before = current.substring(0, caret);
                     String inserted = before + character;
                     // The character is spliced in at the caret between the text before and after
                     // it, and any selection stays in place; since setText replaces the whole
                     // text, the caret is then set just after the new character.
                     field.setText(inserted + current.substring(caret, current.length()));
                     field.setCaretPosition(caret + 1);
                  }
               } catch (Exception exception) {
                  exception.printStackTrace();
               }
            }
         }
      }
   }

   @Override
   public final void keyTyped(KeyEvent event) {
   }
}
