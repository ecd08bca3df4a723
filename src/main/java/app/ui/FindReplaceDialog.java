package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * Find/replace window. It validates the find text, closes itself, and then calls Main to search or
 * replace in the editor.
 */
public final class FindReplaceDialog extends JFrame implements ActionListener, KeyListener {
	private ResourceBundle bundle = Main.bundle;

	private JPanel panel;
	private JLabel findLabel;
	private JTextField findField;
	private JLabel replaceLabel;
	private JTextField replaceField;
	private JCheckBox caseSensitiveBox;
	private JButton findButton;
	private JButton replaceAllButton;
	private JButton cancelButton;

	/**
	 * Chord state shared by all FindReplaceDialog instances, independent of SettingsDialog's.
	 */
	private static boolean[] keyStates = new boolean[8];
	private static int pressedKeyCount = 0;

	/**
	 * constructeur
	 */
	public FindReplaceDialog() {
		super();
		this.setTitle(bundle.getString("Menu.name.find"));
		this.setType(javax.swing.JFrame.Type.NORMAL);
		// l'image de l'application
		URL url = Main.class.getResource("/logo.jpg");
		this.setIconImage((new ImageIcon(url)).getImage());
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setBounds(100, 100, 450, 300);

		panel = new JPanel();
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.setContentPane(panel);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;
		// le champ de recherche
		{
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			findLabel = new JLabel(bundle.getString("FindText.find"));
			{
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				panel.add(findLabel, gridBagConstraints);
			}
			findField = new JTextField();
			{
				findField.setColumns(8);
				// Both text fields carry this listener, so Enter runs a search and braille chords
				// insert into the field that has focus.
				findField.addKeyListener(this);
				findLabel.setLabelFor(findField);
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 0;
				panel.add(findField, gridBagConstraints);
			}
			{
				findButton = new JButton(bundle.getString("FindText.find"));
				findButton.addActionListener(this);
				findButton.addKeyListener(this);
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 0;
				panel.add(findButton, gridBagConstraints);
			}
		}

		// la zone de remplacement
		{
			replaceLabel = new JLabel(bundle.getString("FindText.replace"));
			{
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				panel.add(replaceLabel, gridBagConstraints);
			}
			replaceField = new JTextField();
			{
				replaceField.setColumns(8);
				replaceField.addKeyListener(this);
				replaceLabel.setLabelFor(replaceField);
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 1;
				panel.add(replaceField, gridBagConstraints);
			}
			{
				replaceAllButton = new JButton(bundle.getString("FindText.replaceAll"));
				replaceAllButton.addActionListener(this);
				replaceAllButton.addKeyListener(this);
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 1;
				panel.add(replaceAllButton, gridBagConstraints);
			}
		}

		// les options
		{
			caseSensitiveBox = new JCheckBox();
			caseSensitiveBox.setText(bundle.getString("FindText.CaseSensitive"));
			caseSensitiveBox.addKeyListener(this);
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			panel.add(caseSensitiveBox, gridBagConstraints);
		}

		// le bouton d'annulation de la boite de dialogue
		{
			cancelButton = new JButton(bundle.getString("Menu.name.cancel"));
			cancelButton.addActionListener(this);
			cancelButton.addKeyListener(this);
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 2;
			panel.add(cancelButton, gridBagConstraints);
		}

		// Tab order comes from this array; the labels are left out.
		this.setFocusTraversalPolicy(new app.focus.ComponentFocusPolicy(new Component[] {
				findField,
				replaceField,
				caseSensitiveBox,
				findButton,
				replaceAllButton,
				cancelButton }));

	}

	/**
	 * recherche & selection du texte
	 */
	private void performSearch() {
		// on ferme la boite de dialogue
		this.dispose();
		// maintenant ont peut rechercher & selectionner le texte
		Main.findFirst(findField.getText(), caseSensitiveBox.isSelected());
	}

	/**
	 * validation de la saisie
	 */
	private String checkInput() {
		// Returns "" when the input is valid. Only the find text is required; an empty replacement
		// is allowed.
		String message = "";
		if (findField.getText().length() == 0) {
			message = bundle.getString("AideSaisie.Input.ValidInput") +
				" '" + bundle.getString("FindText.find") + "'";
			// Focus goes back to the missing field so the user can type straight away.
			findField.requestFocus();
		}
		return message;
	}

	/**
	 * gestionnaire d'évènements des boutons
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		// gestion des évènements sur les boutons
		if (event.getSource() == cancelButton)
			// on interrompt la boite de dialogue
			this.dispose();
		else if (event.getSource() == findButton) {
			String message = checkInput();
			if (message.length() != 0) {
				javax.swing.JOptionPane.showMessageDialog(this,
						message,
						bundle.getString("AideSaisie.Input.Error"),
						javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
				performSearch();
		}
		else if (event.getSource() == replaceAllButton) {
			String message = checkInput();
			if (message.length() != 0) {
				javax.swing.JOptionPane.showMessageDialog(this,
						message,
						bundle.getString("AideSaisie.Input.Error"),
						javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			}
			else {
				// on ferme la boite de dialogue
				this.dispose();

				Main.replaceMatches(findField.getText(), replaceField.getText(),
						caseSensitiveBox.isSelected());
			}
		}
	}

	/**
	 * gestionnaire d'évènements lors d'un appui sur une touche de clavier
	 */
	@Override
	public final void keyPressed(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// Enter on a button or the checkbox clicks it and returns. Enter anywhere else, including
		// the replace field, runs a search, never a replace.
		if (keyCode == KeyEvent.VK_ENTER) {
			if (event.getSource() == cancelButton) {	// appui sur le bouton cancel
				cancelButton.doClick(0);
				return;
			}
			else
				if (event.getSource() == findButton) {	// entrée de validation de saisie dans le champ de recherche à le même effet que le clic sur le bouton trouver
					findButton.doClick(0);
					return;
				}
				else
					if (event.getSource() == replaceAllButton) {		// appui sur le bouton remplacer tout
						replaceAllButton.doClick(0);
						return;
					}
					else
						if (event.getSource() == caseSensitiveBox) {	// appui sur les checkbox
							caseSensitiveBox.doClick(0);
							return;
						}
			String message = checkInput();
			if (message.length() != 0) {
				javax.swing.JOptionPane.showMessageDialog(this,
						message,
						bundle.getString("AideSaisie.Input.Error"),
						javax.swing.JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
				performSearch();
		}
		else
			if (keyCode == KeyEvent.VK_ESCAPE)			// touche escape: on ferme la boite de dialogue
				this.dispose();
			else {
				// le clavier braille est utilisé
				if (Main.brailleKeyboardMode) {
					char c = event.getKeyChar();
					switch(c) {
					case 'q':
						if (!keyStates[1]) pressedKeyCount++;
						keyStates[1] = true;
						break;
					case 's':
						if (!keyStates[5]) pressedKeyCount++;
						keyStates[5] = true;
						break;
					case 'd':
						if (!keyStates[6]) pressedKeyCount++;
						keyStates[6] = true;
						break;
					case 'f':
						if (!keyStates[7]) pressedKeyCount++;
						keyStates[7] = true;
						break;
					case 'j':
						if (!keyStates[4]) pressedKeyCount++;
						keyStates[4] = true;
						break;
					case 'k':
						if (!keyStates[3]) pressedKeyCount++;
						keyStates[3] = true;
						break;
					case 'l':
						if (!keyStates[2]) pressedKeyCount++;
						keyStates[2] = true;
						break;
					case 'm':
						if (!keyStates[0]) pressedKeyCount++;
						keyStates[0] = true;
						break;
					}
				}
			}
	}

	/**
	 * gestionnaire d'évènements lors de la libération d'une touche de clavier
	 */
	@Override
	public final void keyReleased(KeyEvent event) {
		char c = event.getKeyChar();
		// Must list the same keys as the switch in keyPressed, or pressedKeyCount drifts.
		if (Main.brailleKeyboardMode &&
				(c == 'q' || c == 's' || c == 'd' || c == 'f' || c == 'j' || c == 'k' || c == 'l' || c == 'm')) { // touches q s d f j k l m
			pressedKeyCount--;
			// A chord is emitted once every held key is released. Example: q and m together give
			// 64 + 128 = 192.
			if (pressedKeyCount <= 0) {
				int index = 0;
				for(int i = 0; i < keyStates.length; i++) {
					if (keyStates[i]) {
						index += Math.pow(2, keyStates.length - i - 1);
						keyStates[i] = false;
					}
				}
				if (index > 0) {
					try {
						// chargement du mapping des caractères
						Properties properties = new Properties();
						ClassLoader loader = this.getClass().getClassLoader();
						InputStream stream = loader.getResourceAsStream("TbFr2007.properties");
						properties.load(stream);
						stream.close();
						// on récupére dans le fichier de propriétés la chaine unicode correspondante à la chaine "index"
						// A missing mapping yields "". parseInt then throws, and the catch inserts
						// nothing.
						String unicode = properties.getProperty(Main.toDotCode(index), "");
						String toInsert = Character.toString((char)Integer.parseInt(unicode));

						// on insère la chaine dans le composant selectionné
						if (event.getComponent() instanceof JTextField) {
							JTextField field = (JTextField)event.getComponent();
							String text = field.getText();
							int caretPosition = field.getCaretPosition();
							String toCaret = text.substring(0, caretPosition);
							String fromCaret = text.substring(caretPosition, text.length());
							toCaret = toCaret + toInsert;
							field.setText(toCaret + fromCaret);
							// Places the caret after the one inserted char.
							field.setCaretPosition(caretPosition + 1);
						}
					}
					catch(Exception ex) {
						ex.printStackTrace();
					}

				}
			}
		}
	}

	@Override
	public final void keyTyped(KeyEvent event) {
	}
}
