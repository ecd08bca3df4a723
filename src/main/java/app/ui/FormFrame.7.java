package app.ui;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Properties;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import app.focus.LocaleResources;

/**
 * Input frame.
 *
 * <p>Enter activates the focused check box or button, or validates the input;
 * Escape closes the frame. In braille input mode the keys s, d, f, j, k, l, q and m
 * act as eight chord keys whose combination is looked up in TbFr2007.properties.</p>
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {
  
  private JLabel firstLabel;
  private JTextField firstField;
  private JLabel secondLabel;
  private JCheckBox firstCheckBox;
  private JTextField secondField;
  private JCheckBox secondCheckBox;
  private JLabel thirdLabel;
  private JCheckBox thirdCheckBox;
  private JCheckBox fourthCheckBox;
  private JCheckBox fifthCheckBox;
  private JCheckBox sixthCheckBox;
  private JButton firstButton;
  private JButton secondButton;
  private JButton thirdButton;
  private JButton fourthButton;
  private JButton fifthButton;
  
  private ResourceBundle bundle = LocaleResources.loadBundle();
  
  // Braille dots currently held down, and how many chord keys are still pressed
  private static boolean[] brailleDots = new boolean[8];
  private static int pressedKeyCount = 0;

  @Override
  public final void keyPressed(KeyEvent e) {
      int keyCode = e.getKeyCode();
      if (keyCode == KeyEvent.VK_ENTER) {
          if (e.getSource() == firstCheckBox) {
              // A press time of 0 fires the action at once.
              firstCheckBox.doClick(0);
              return;
          } else if (e.getSource() == secondCheckBox) {
              secondCheckBox.doClick(0);
              return;
          } else if (e.getSource() == thirdCheckBox) {
              thirdCheckBox.doClick(0);
              return;
          } else if (e.getSource() == fourthCheckBox) {
              fourthCheckBox.doClick(0);
              return;
          } else if (e.getSource() == fifthCheckBox) {
              fifthCheckBox.doClick(0);
              return;
          } else if (e.getSource() == sixthCheckBox) {
              sixthCheckBox.doClick(0);
              return;
          } else if (e.getSource() == firstButton) {
              firstButton.doClick(0);
              return;
          } else if (e.getSource() == thirdButton) {
              thirdButton.doClick(0);
              return;
          } else if (e.getSource() == fifthButton) {
              fifthButton.doClick(0);
              return;
          } else if (e.getSource() == secondButton) {
              secondButton.doClick(0);
              return;
          } else if (e.getSource() == fourthButton) {
              fourthButton.doClick(0);
              return;
          }
          // Plain Enter: validate
          String err = f_f2_f3_f4_VerificationSaisie();
          // An empty message means the input passed validation.
          if (err.length() != 0) {
              JOptionPane.showMessageDialog(this, err, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
          } else {
              afficheResultats();
          }
          return;
      }
      if (keyCode == KeyEvent.VK_ESCAPE) {
          this.dispose();
          return;
      }
      if (Main.modeSaisieBraille) {
          char c = e.getKeyChar();
          switch (c) {
              case 'm': brailleDots[0] = true; pressedKeyCount++; break;
              case 'q': brailleDots[1] = true; pressedKeyCount++; break;
              case 'l': brailleDots[2] = true; pressedKeyCount++; break;
              case 'k': brailleDots[3] = true; pressedKeyCount++; break;
              case 'j': brailleDots[4] = true; pressedKeyCount++; break;
              case 's': brailleDots[5] = true; pressedKeyCount++; break;
              case 'd': brailleDots[6] = true; pressedKeyCount++; break;
              case 'f': brailleDots[7] = true; pressedKeyCount++; break;
          }
      }
  }

  @Override
  public final void keyReleased(KeyEvent e) {
      char c = e.getKeyChar();
      if (Main.modeSaisieBraille && (c == 's' || c == 'd' || c == 'f' || c == 'j' || c == 'k' || c == 'l' || c == 'q' || c == 'm')) {
          pressedKeyCount--;
          // The chord is read only once every chord key is up, so the dots held at any moment
          // during it combine into one character; a count below zero also ends the chord.
          if (pressedKeyCount <= 0) {
              int cumul = 0;
              for (int i = 0; i < brailleDots.length; i++) {
                  if (brailleDots[i]) {
                      // Dot index 0 ('m') weighs 128 and index 7 ('f') weighs 1, so holding 'j'
                      // (index 4) and 'f' gives 8 + 1 = 9; each dot is also cleared for the next
                      // chord.
                      cumul += (int) Math.pow(2, brailleDots.length - i - 1);
                      brailleDots[i] = false;
                  }
              }
              // A release with no dot recorded inserts nothing.
              if (cumul > 0) {
                  try {
                      Properties p = new Properties();
                      // The table is loaded again from the classpath on every chord.
                      p.load(getClass().getClassLoader().getResourceAsStream("TbFr2007.properties"));
                      // A chord with no entry yields an empty string, whose parse failure is
                      // caught below, so nothing is inserted.
                      int code = Integer.parseInt(p.getProperty(Main.formulaLabel(cumul), ""));
                      String braille = Character.toString((char) code);
                      // Only a focused text field receives the character; in other components the
                      // chord is just consumed.
                      if (e.getComponent() instanceof JTextField) {
                          JTextField field = (JTextField) e.getComponent();
                          String text = field.getText();
                          int pos = field.getCaretPosition();
                          // The single character goes in at the caret, and the caret then moves
                          // past it.
                          field.setText(text.substring(0, pos) + braille + text.substring(pos, text.length()));
                          field.setCaretPosition(pos + 1);
                      }
                  } catch (Exception ex) {
                      ex.printStackTrace();
                  }
              }
          }
      }
  }

  @Override
  public final void keyTyped(KeyEvent e) { }
}
