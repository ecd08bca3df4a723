package app.ui;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form that collects a name and up to six bounds, then one to five function levels entered against
 * those bounds. Each bound row has a text field and a checkbox. A selected checkbox gives that
 * bound a lower and an upper entry in every level; otherwise it gets a single value entry. Bounds
 * 1 and 2 are always part of the table, and bounds 3 to 6 join only in order.
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {
	private JPanel mainPanel;
	private JLabel nameLabel;
	private JTextField nameField;
	private JTextField bound1Field;
	/**
	 * When selected, every level shows both the lower field and the upper label, value label and
	 * field for bound 1. Its state is read each time a level is built, so it must not change once
	 * the bounds are validated.
	 */
	private JCheckBox bound1Check;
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
	/**
	 * Disabled once six bounds are shown, and again when the bounds are validated, so the bound
	 * count cannot change after the table exists.
	 */
	private JButton addBoundButton;
	private JButton actionButton;

	// Rows shown after validating the bounds
	private JLabel confirmRow1Label;
	private JTextField confirmRow1Field;
	private JLabel confirmRow1ValueLabel;
	/**
	 * Each row below follows the same pattern. Label, Field, ValueLabel and LowerField are shown
	 * for every bound in use. UpperLabel, UpperValueLabel and UpperField are shown only when that
	 * bound's checkbox is selected.
	 */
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

	// Rows of the second function level
	private JLabel add2Row1Label;
	/**
	 * Same row layout as the confirm rows. These rows are shown by the second press that passes
	 * validation on the Add function button.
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

	// Rows of the third function level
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

	// Rows of the fourth function level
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

	// First rows of the fifth function level
	private JLabel add5Row1Label;
	/**
	 * Only rows 1 and 2 of this level use add5 names. Rows 3 to 6 of the fifth level use the fn5g2
	 * to fn5g5 components set in actionPerformed.
	 */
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

	/**
	 * Single listener for all buttons. It compares the event source by reference, so each branch
	 * depends on the exact button instance registered. Only one branch runs per event.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {

			// Button "Cancel"
			if (e.getSource() == cancelButton) {
				// Closes this frame and releases its native resources. No entered data is kept by
				// this branch.
				dispose();

				// Button "Add bound"
			} else if (e.getSource() == addBoundButton) {
				// Incremented before the checks below, so the count already names the bound being
				// added. Only values 3 to 6 show anything. The button is disabled at 6, so this
				// branch never sees a higher count from this button.
				boundCount++;

				// Showing third bound parameters
				if(boundCount == 3) {
					bound3Label.setVisible(true);
					bound3Field.setVisible(true);
					bound3Check.setVisible(true);

					// Newly visible components only get room after pack recomputes the preferred
					// size and resizes the frame. Without pack the new row could stay clipped or
					// hidden.
					this.repaint();
					this.pack();

					// Focus moves after pack so it lands on a field that is already laid out and
					// showing.
					bound3Field.requestFocus();
				}

				// Showing fourth bound parameters
				else if(boundCount == 4) {
					bound4Label.setVisible(true);
					bound4Field.setVisible(true);
					bound4Check.setVisible(true);

					this.repaint();
					this.pack();

					bound4Field.requestFocus();
				}

				// Showing Fifth bound parameters
				else if(boundCount == 5) {
					bound5Label.setVisible(true);
					bound5Field.setVisible(true);
					bound5Check.setVisible(true);

					this.repaint();
					this.pack();

					bound5Field.requestFocus();
				}

				// Showing Sixth bound parameters
				else if(boundCount == 6) {
					bound6Label.setVisible(true);
					bound6Field.setVisible(true);
					bound6Check.setVisible(true);

					// Disabling the addBoundButton if the max number of bounds is reached
					addBoundButton.setEnabled(false);

					this.repaint();
					this.pack();

					bound6Field.requestFocus();
				}

				// Button "Validate the bounds"
			} else if (e.getSource() == actionButton) {

				// An empty string means every bound passed. Any other text is the message shown to
				// the user.
				String valid = validateVariables();

				if (valid.length() != 0) {
					BrailleConverter.showMessage(this, valid, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
					// Nothing below runs on failure, so all bound fields stay editable for
					// correction.
					return;
				}

				// Disabling the add bound button after validating the previous bounds
				addBoundButton.setEnabled(false);

				// Disabling the validation button after choosing the bounds
				actionButton.setEnabled(false);

				// Freezes the name and bound definitions. The confirm rows and every later level
				// read the bound texts and checkbox states again when they are built, so any
				// change after this point would give levels with different headings or layouts.
				nameField.setEditable(false);
				bound1Field.setEditable(false);
				bound1Check.setEnabled(false);
				bound2Field.setEditable(false);
				bound2Check.setEnabled(false);

				// Nested because bounds become visible strictly in order. A count of at least n
				// means bounds 3 to n are all showing.
				if (boundCount >= 3) {
					bound3Field.setEditable(false);
					bound3Check.setEnabled(false);

					if (boundCount >= 4) {
						bound4Field.setEditable(false);
						bound4Check.setEnabled(false);

						if (boundCount >= 5) {
							bound5Field.setEditable(false);
							bound5Check.setEnabled(false);

							if (boundCount >= 6) {
								bound6Field.setEditable(false);
								bound6Check.setEnabled(false);
							}
						}
					}
				}

				// Bounds 1 and 2 are always present, so their rows are shown without checking
				// boundCount.
				confirmRow1Label.setVisible(true);
				confirmRow1Field.setVisible(true);

				// A selected checkbox splits the bound into a left and a right entry. Otherwise
				// one value entry is shown and the upper components stay hidden.
				if (bound1Check.isSelected()) {
					confirmRow1ValueLabel.setVisible(true);
					// A text starting with "<html>" is rendered by Swing as HTML, so "<br>" puts
					// the bound text on a second line under the heading.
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
				if (boundCount > 2) {
					// Same nesting as the bound-freezing block above, so only rows for bounds that
					// were actually shown appear.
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
					if (boundCount > 3) {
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
						if (boundCount > 4) {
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
							if (boundCount > 5) {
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

				// Functions can only be added or shown once the bounds are fixed, which is why
				// these buttons appear only here.
				addFunctionButton.setVisible(true);
				showResultButton.setVisible(true);

				this.repaint();
				this.pack();

				// First entry of the first level, after pack has laid it out.
				confirmRow1Field.requestFocus();

				// Button "Add Function"
			} else if (e.getSource() == addFunctionButton) {

				// Checks the levels already on screen before a new one is shown. A failure leaves
				// levelCount and the visible rows unchanged.
				String valid = validateFunctions();

				if (valid.length() != 0) {
					BrailleConverter.showMessage(this, valid, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
					return;
				}

				// The confirm rows act as the first level, so the first successful press must give
				// 2 for the add2 rows to appear. Values 2 to 5 each show exactly one new level.
				levelCount++;

				// Stays a detached field if levelCount matches none of 2 to 5. A focus request on
				// a field that is not in any window cannot move focus, so nothing visible happens.
				JTextField field = new JTextField();

				// Binding one function level to the table
				if (levelCount == 2) {
					add2Row1Label.setVisible(true);
					add2Row1Field.setVisible(true);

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

					// Mirrors the confirm-row nesting, so every level has the same rows as the
					// first one. It uses the frozen bound texts and checkbox states.
					if (boundCount > 2) {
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

						if (boundCount > 3) {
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

							if (boundCount > 4) {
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

								if (boundCount > 5) {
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

					// Focus goes to the first entry of the level just added.
					field = add2Row1Field;
				}

				// Binding two function levels to the table
				if (levelCount == 3) {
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

					if (boundCount > 2) {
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

						if (boundCount > 3) {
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

							if (boundCount > 4) {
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

								if (boundCount > 5) {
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

					// Focus goes to the first entry of the level just added.
					field = add3Row1Field;
				}

				// Binding three function levels to the table
				if (levelCount == 4) {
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

					if (boundCount > 2) {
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

						if (boundCount > 3) {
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

							if (boundCount > 4) {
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

								if (boundCount > 5) {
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

					// Focus goes to the first entry of the level just added.
					field = add4Row1Field;
				}

				// Binding four function levels to the table
				if (levelCount == 5) {
					// Five is the last level with components, so further presses are blocked here.
					// That also keeps levelCount from reaching 6 through this button.
					addFunctionButton.setEnabled(false);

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

					// From row 3 on, this level uses the fn5g components, with the number shifted
					// down by one. fn5g2 holds bound 3 and fn5g5 holds bound 6. Label2 takes the
					// value label's place, Label3 the upper value label's, and Separator1 the
					// upper label's. Any change to the row count must keep this offset.
					if (boundCount > 2) {
						fn5g2Label1.setVisible(true);
						fn5g2Field.setVisible(true);

						if (bound3Check.isSelected()) {
							fn5g2Label2.setVisible(true);
							fn5g2Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound3Field.getText() + "</html>");
							fn5g2LowerField.setVisible(true);

							// Shown only in the split case, as UpperLabel is in the other levels.
							fn5g2Separator1.setVisible(true);

							fn5g2Label3.setVisible(true);
							fn5g2Label3.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound3Field.getText() + "</html>");
							fn5g2UpperField.setVisible(true);
						} else {
							fn5g2Label2.setVisible(true);
							fn5g2Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound3Field.getText() + "</html>");
							fn5g2LowerField.setVisible(true);
						}

						if (boundCount > 3) {
							fn5g3Label1.setVisible(true);
							fn5g3Field.setVisible(true);

							if (bound4Check.isSelected()) {
								fn5g3Label2.setVisible(true);
								fn5g3Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound4Field.getText() + "</html>");
								fn5g3LowerField.setVisible(true);

								fn5g3Separator1.setVisible(true);

								fn5g3Label3.setVisible(true);
								fn5g3Label3.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound4Field.getText() + "</html>");
								fn5g3UpperField.setVisible(true);
							} else {
								fn5g3Label2.setVisible(true);
								fn5g3Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound4Field.getText() + "</html>");
								fn5g3LowerField.setVisible(true);
							}

							if (boundCount > 4) {
								fn5g4Label1.setVisible(true);
								fn5g4Field.setVisible(true);

								if (bound5Check.isSelected()) {
									fn5g4Label2.setVisible(true);
									fn5g4Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound5Field.getText() + "</html>");
									fn5g4LowerField.setVisible(true);

									fn5g4Separator1.setVisible(true);

									fn5g4Label3.setVisible(true);
									fn5g4Label3.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound5Field.getText() + "</html>");
									fn5g4UpperField.setVisible(true);
								} else {
									fn5g4Label2.setVisible(true);
									fn5g4Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound5Field.getText() + "</html>");
									fn5g4LowerField.setVisible(true);
								}

								if (boundCount > 5) {
									fn5g5Label1.setVisible(true);
									fn5g5Field.setVisible(true);

									if (bound6Check.isSelected()) {
										fn5g5Label2.setVisible(true);
										fn5g5Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.LeftValue") + "<br>" + bound6Field.getText() + "</html>");
										fn5g5LowerField.setVisible(true);

										fn5g5Separator1.setVisible(true);

										fn5g5Label3.setVisible(true);
										fn5g5Label3.setText("<html>" + bundle.getString("AideSaisie.Tableau.RightValue") + "<br>" + bound6Field.getText() + "</html>");
										fn5g5UpperField.setVisible(true);
									} else {
										fn5g5Label2.setVisible(true);
										fn5g5Label2.setText("<html>" + bundle.getString("AideSaisie.Tableau.Value") + "<br>" + bound6Field.getText() + "</html>");
										fn5g5LowerField.setVisible(true);
									}
								}
							}
						}
					}

					// Focus goes to the first entry of the fifth level.
					field = add5Row1Field;
				}

				// Same reason as for the bounds: pack makes room for the rows just made visible
				// before focus moves.
				this.repaint();
				this.pack();

				field.requestFocus();

			// Button "Show result"
			} else if (e.getSource() == showResultButton) {

				// The most recently shown level has not been checked by the Add function branch,
				// so every level is validated again here before any result is built.
				String valid = validateFunctions();

				if (valid.length() != 0) {
					BrailleConverter.showMessage(this, valid, bundle.getString("AideSaisie.Input.Error"), JOptionPane.ERROR_MESSAGE);
					return;
				}

				// Runs only after the bounds were validated, because this button becomes visible
				// only in that branch, and after all shown levels pass validateFunctions.
				showResult();
			}
	}

}
