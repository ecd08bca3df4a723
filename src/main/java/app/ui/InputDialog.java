/*
 * A small two-field window that builds an input-help snippet and inserts it into the editor at the
 * caret. The constructor lays out the labels, fields and OK/Cancel buttons with a SpringLayout and
 * fixes the focus order. OK, or Enter in a field, runs submit. submit checks the fields, wraps
 * their texts in fragments read from AideSaisie.properties by keyPrefix, closes the window and
 * inserts the result through TextLine at Main.caretPos. In braille keyboard mode, keyPressed
 * records eight chord keys in shared static state, and keyReleased turns the finished chord into a
 * character in the focused field.
 */
package app.ui;

import java.awt.Component;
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
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import app.editor.TextLine;
import app.focus.ComponentFocusPolicy;
import app.focus.LocaleResources;

/**
 * La classe InputDialog définit la boîte de dialogue de saisie d'une fonction
 * incluse dans le menu d'aide à la saisie plus d'autres composants.
 */
public final class InputDialog extends JFrame implements ActionListener, KeyListener
{

	private ResourceBundle bundle;
	private JPanel contentPanel;
	private JLabel firstLabel;
	private JLabel secondLabel;
	private JTextField firstField;
	private JTextField secondField;
	private JButton okButton;
	private JButton cancelButton;
	private String keyPrefix;
	/**
	 * Set to 1 when the title key contains "Somme" or "Int", otherwise 2; only when it is 2 is the
	 * second field required.
	 */
	private int fieldCount; // number of text fields that must be filled
	/**
	 * Static, so it is shared by every instance. The keys map to indices as follows: 'm' 0, 'q' 1,
	 * 'l' 2, 'k' 3, 'j' 4, 's' 5, 'd' 6, 'f' 7.
	 */
	private static boolean[] pressedKeys = new boolean[8]; // array to make the
	// trace of key
	// presses
	static private int countKeyPressed = 0;


	/**
	 * boxTitle is a bundle key for the title. The labels are shown as given. keyPrefix selects
	 * the AideSaisie.properties entries used on submit.
	 */
	public InputDialog(final String boxTitle, final String firstLabel, final String secondLabel, final String keyPrefix)
	{
		super();
		final ResourceBundle localeBundle = LocaleResources.loadBundle();
		this.keyPrefix = keyPrefix;
		fieldCount = 2;
		// The test runs on the raw bundle key passed in, before it is translated into the title.
		if (boxTitle.contains("Somme") || boxTitle.contains("Int"))
		{
			fieldCount = 1;
		}
		// Button labels come from Main.bundle, while the title and error texts come from
		// LocaleResources.
		bundle = Main.bundle;
		setTitle(localeBundle.getString(boxTitle));
		setType(Type.NORMAL);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 250, 200);
		// logo.jpg must be at the classpath root; a null URL makes the ImageIcon constructor
		// throw.
		final URL url = Main.class.getResource("/logo.jpg");
		setIconImage(new ImageIcon(url).getImage());
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		final SpringLayout sl_contentPanel = new SpringLayout();
		contentPanel.setLayout(sl_contentPanel);
		this.firstLabel = new JLabel(firstLabel);
		contentPanel.add(this.firstLabel);
		this.firstField = new JTextField();
		this.firstField.setColumns(20);
		this.firstField.addKeyListener(this);
		this.firstLabel.setLabelFor(this.firstField);
		getContentPane().add(this.firstField);
		sl_contentPanel.putConstraint(SpringLayout.NORTH, this.firstLabel, 20, SpringLayout.NORTH, contentPanel);
		sl_contentPanel.putConstraint(SpringLayout.WEST, this.firstLabel, 6, SpringLayout.WEST, contentPanel);
		// The bottom edge of the field sits 40 px below the top of its label, which stacks each
		// field under its label.
		sl_contentPanel.putConstraint(SpringLayout.SOUTH, this.firstField, 40, SpringLayout.NORTH, this.firstLabel);
		sl_contentPanel.putConstraint(SpringLayout.WEST, this.firstField, 6, SpringLayout.WEST, contentPanel);
		// --------
		this.secondLabel = new JLabel(secondLabel);
		contentPanel.add(this.secondLabel);
		this.secondField = new JTextField();
		this.secondField.setColumns(20);
		this.secondField.addKeyListener(this);
		this.secondLabel.setLabelFor(this.secondField);
		getContentPane().add(this.secondField);
		// The second pair starts 60 px from the top, which is 40 px below the first label.
		sl_contentPanel.putConstraint(SpringLayout.NORTH, this.secondLabel, 60, SpringLayout.NORTH, contentPanel);
		sl_contentPanel.putConstraint(SpringLayout.WEST, this.secondLabel, 6, SpringLayout.WEST, contentPanel);
		sl_contentPanel.putConstraint(SpringLayout.SOUTH, this.secondField, 40, SpringLayout.NORTH, this.secondLabel);
		sl_contentPanel.putConstraint(SpringLayout.WEST, this.secondField, 6, SpringLayout.WEST, contentPanel);
		// ---------
		this.okButton = new JButton(this.bundle.getString("Menu.name.ok"));
		sl_contentPanel.putConstraint(SpringLayout.WEST, this.okButton, 50, SpringLayout.WEST, contentPanel);
		contentPanel.add(this.okButton);
		this.okButton.addKeyListener(this); // implement the actions of
		// keyboard
		this.okButton.addActionListener(this); // implement the actions of
		// mouse
		// -------------
		this.cancelButton = new JButton(this.bundle.getString("Menu.name.cancel"));
		// OK is aligned with the top of Cancel and placed 6 px to its left. Cancel sits 10 px from
		// the bottom and from the right edge, and its west edge is 93 px from the panel's east
		// edge, which gives it a width of 83 px.
		sl_contentPanel.putConstraint(SpringLayout.NORTH, this.okButton, 0, SpringLayout.NORTH, this.cancelButton);
		sl_contentPanel.putConstraint(SpringLayout.EAST, this.okButton, -6, SpringLayout.WEST, this.cancelButton);
		sl_contentPanel.putConstraint(SpringLayout.SOUTH, this.cancelButton, -10, SpringLayout.SOUTH, contentPanel);
		sl_contentPanel.putConstraint(SpringLayout.WEST, this.cancelButton, -93, SpringLayout.EAST, contentPanel);
		sl_contentPanel.putConstraint(SpringLayout.EAST, this.cancelButton, -10, SpringLayout.EAST, contentPanel);
		contentPanel.add(this.cancelButton);
		this.cancelButton.addActionListener(this); // implement the actions of
		// mouse
		this.cancelButton.addKeyListener(this); // implement the actions of
		// keyboard
		final Component[] components = { this.firstField, this.secondField, this.okButton, this.cancelButton };
		// Tab order follows this array: first field, second field, OK, Cancel.
		final ComponentFocusPolicy aFocusPolicy = new ComponentFocusPolicy(components);
		setFocusTraversalPolicy(aFocusPolicy);
	}


	/**
	 * In braille keyboard mode, inserts the character of the chord once all
	 * its keys are released.
	 */
	@Override
	public final void keyReleased(final KeyEvent ke)
	{
		final char currentKey = ke.getKeyChar();
		// Only the eight chord keys are handled; any other release is ignored, even in braille
		// mode.
		if (Main.brailleKeyboardMode && (currentKey == 's' || currentKey == 'd' || currentKey == 'f' || currentKey == 'j' || currentKey == 'k' || currentKey == 'l' || currentKey == 'q' || currentKey == 'm'))
		{
			// The chord is decoded when the last held chord key is released; the <= 0 test still
			// fires if the counter has dropped below zero.
			if (--countKeyPressed <= 0)
			{
				int code = 0;
				for (int i = pressedKeys.length - 1; i >= 0; i--)
				{
					if (pressedKeys[i])
					{
						// Index i adds 2^(7-i), so 'm' at index 0 is 128 and 'f' at index 7 is 1;
						// for example, 'f' and 'd' together give 1 + 2 = 3. Each flag is cleared
						// as it is read, which leaves the array empty for the next chord.
						code = code + (int) Math.pow(2.0, pressedKeys.length - i - 1);
						pressedKeys[i] = false;
					}
				}
				if (code > 0)
				{
					try
					{
						final Properties properties = new Properties();
						// The file is read again for every chord; if the resource is missing, the
						// stream is null, load throws, and the catch below handles it.
						final InputStream stream = this.getClass().getClassLoader().getResourceAsStream("TbFr2007.properties");
						properties.load(stream);
						stream.close();
						// The value must be a decimal character code. A missing key yields "",
						// which makes parseInt throw, so nothing is inserted.
						final String charCode = properties.getProperty(Main.toDotCode(code), "");
						final String proposal = Character.toString((char) Integer.parseInt(charCode));
						// Only text fields receive the character; a chord finished while a button
						// has focus is decoded and then dropped.
						if (!(ke.getComponent() instanceof JTextField))
						{
							return;
						}
						final JTextField textField = (JTextField) ke.getComponent();
						final String text = textField.getText();
						final int pos = textField.getCaretPosition();
						final String allbefore = text.substring(0, pos);
						final String allafter = text.substring(pos, text.length());
						final String newString = allbefore + proposal + allafter;
						// Text was empty, so pos is 0 and the caret at 1 is the same as pos + 1.
						if (newString.length() == 1)
						{
							textField.setText(newString);
							textField.setCaretPosition(1);
						}
						else
						{
							textField.setText(newString);
							// The caret moves just past the inserted character; for example,
							// inserting X into "ab" at position 1 gives "aXb" with the caret at 2.
							textField.setCaretPosition(pos + 1);
						}
					}
					catch (final Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}


	/**
	 * Requires the first field, and also the second when fieldCount is 2. On failure it shows an
	 * error naming the empty field's label and focuses that field. On success it inserts param1,
	 * first text, param2, second text and param3 at Main.caretPos.
	 */
	private void submit()
	{
		// submit: retrieve parameters, run function
		String errorMessage = LocaleResources.loadBundle().getString("AideSaisie.Input.ValidInput");
		// valid stays false unless every required field is non-empty. Otherwise errorMessage gets
		// the label of the first empty field, which is the first field's label when both fields
		// are empty.
		boolean valid = false;
		if (this.firstField.getText().length() > 0)
		{
			if (this.fieldCount == 2)
			{
				if (this.secondField.getText().length() > 0)
				{
					valid = true;
				}
				else
				{
					String errorPrefix = errorMessage + " ";
					errorPrefix += "'" + this.secondLabel.getText() + "'";
					errorMessage = errorPrefix;
					// Focus moves to the field the message names, so the user can fill it in after
					// closing the error box.
					this.secondField.requestFocus();
				}
			}
			else
			{
				valid = true;
			}
		}
		else
		{
			String errorPrefix = errorMessage + " ";
			errorPrefix += "'" + this.firstLabel.getText() + "'";
			errorMessage = errorPrefix;
			this.firstField.requestFocus();
		}
		if (valid)
		{
			errorMessage = "";
		}
		if (errorMessage.length() != 0)
		{
			final String errorString = LocaleResources.loadBundle().getString("AideSaisie.Input.Error");
			JOptionPane.showMessageDialog(this, errorMessage, errorString, JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			final JEditorPane editor = Main.editor;
			final int caretPos = Main.caretPos;
			// gets a copy of AideSaisie.properties
			String newString = "";
			// If loading fails, the trace is printed and properties stays empty, so each
			// getProperty below returns null and the text "null" takes the place of that fragment.
			Properties properties = new Properties();
			try
			{
				final InputStream data = this.getClass().getClassLoader().getResourceAsStream("AideSaisie.properties");
				properties.load(data);
				data.close();
			}
			catch (final Exception e)
			{
				e.printStackTrace();
			}
			final String p1 = properties.getProperty(this.keyPrefix + "_param" + "1");
			newString = newString + p1;
			// The result is param1, first text, param2, second text and param3 joined in order;
			// for example, fragments A, B, C with texts x and y give "AxByC".
			newString = newString + this.firstField.getText();

			final String p2 = properties.getProperty(this.keyPrefix + "_param" + "2");
			newString = newString + p2;
			// The second text is appended even when fieldCount is 1; an empty field adds nothing.
			newString = newString + secondField.getText();

			final String p3 = properties.getProperty(this.keyPrefix + "_param" + "3");
			newString = newString + p3;
			// The window closes before the insertion, which uses the editor and caret offset
			// captured above.
			this.dispose();
			final TextLine myLine = new TextLine(editor, caretPos);
			myLine.insertAtCaret(newString);
		}
	}


	@Override
	public final void keyTyped(final KeyEvent ke)
	{
	}


	@Override
	public final void keyPressed(final KeyEvent ke)
	{
		int vk = ke.getKeyCode();
		if (vk == KeyEvent.VK_ENTER)
		{
			if (ke.getSource() == this.okButton)
			{
				// doClick(0) fires the button's action listener at once, so Enter on a focused
				// button acts like a mouse click.
				this.okButton.doClick(0);
			}
			else if (ke.getSource() == this.cancelButton)
			{
				this.cancelButton.doClick(0);
			}
			else
			{
				// Enter in either text field submits directly.
				submit();
			}
		}
		else if (vk == KeyEvent.VK_ESCAPE)
		{
			// Escape closes the window without clearing the fields, unlike Cancel.
			dispose();
		}
		else if (Main.brailleKeyboardMode)
		{
			final char currentkey = ke.getKeyChar();
			// Each chord key sets its flag and is counted only once, even under key auto-repeat,
			// because the count rises only while the flag is still false.
			switch (currentkey)
			{
			case 's':
				if (!pressedKeys[5]) countKeyPressed++;
				pressedKeys[5] = true;
				break;
			case 'd':
				if (!pressedKeys[6]) countKeyPressed++;
				pressedKeys[6] = true;
				break;
			case 'f':
				if (!pressedKeys[7]) countKeyPressed++;
				pressedKeys[7] = true;
				break;
			case 'j':
				if (!pressedKeys[4]) countKeyPressed++;
				pressedKeys[4] = true;
				break;
			case 'k':
				if (!pressedKeys[3]) countKeyPressed++;
				pressedKeys[3] = true;
				break;
			case 'l':
				if (!pressedKeys[2]) countKeyPressed++;
				pressedKeys[2] = true;
				break;
			case 'm':
				if (!pressedKeys[0]) countKeyPressed++;
				pressedKeys[0] = true;
				break;
			case 'q':
				if (!pressedKeys[1]) countKeyPressed++;
				pressedKeys[1] = true;
				break;
			}

		}
	}


	@Override
	public final void actionPerformed(final ActionEvent ae)
	{
		if (ae.getSource() == this.cancelButton)
		{
			this.firstField.setText("");
			this.secondField.setText("");
			this.dispose();
		}
		else if (ae.getSource() == this.okButton)
		{
			submit();
		}
	}

}
