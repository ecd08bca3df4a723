package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import app.focus.LocaleResources;

/**
 * Settings window. On OK it saves the choices in the "Braille Maths" preferences node and applies
 * them to the editor.
 */
public final class SettingsDialog extends JFrame implements ActionListener, KeyListener {
	private ResourceBundle bundle = Main.bundle;

	private JPanel panel;
	private JLabel languageLabel;
	private JComboBox languageCombo;
	private JComboBox colorCombo;
	private JButton okButton;
	private JButton cancelButton;
	private JRadioButton soundMessageRadio;
	private JRadioButton vocalMessageRadio;
	private JTextField fontSizeField;
	private JCheckBox perkinsClipboardBox;

	/**
	 * Static, so a half-entered chord carries over to the next SettingsDialog. FindReplaceDialog
	 * keeps its own separate copy.
	 */
	private static boolean[] keyStates = new boolean[8];
	private static int pressedKeyCount = 0;

	/**
	 * constructeur
	 */
	public SettingsDialog() {
		super();

		// pour afficher les divers composants dans la bonne locale...
		Locale locale = bundle.getLocale();
		// Locale.setDefault is JVM-wide, so every later window follows the bundle's locale, not
		// only this dialog.
		Locale.setDefault(locale);
		javax.swing.UIManager.getDefaults().setDefaultLocale(locale);
		javax.swing.JComponent.setDefaultLocale(locale);

		this.setTitle(bundle.getString("Menu.name.settings"));
		this.setType(javax.swing.JFrame.Type.NORMAL);
		// Closing disposes only this window; the application keeps running.
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// l'image de l'application
		URL url = Main.class.getResource("/logo.jpg");
		this.setIconImage((new ImageIcon(url)).getImage());

		// Only the position 100,100 survives; pack() at the end resizes the window to the layout's
		// preferred size.
		this.setBounds(100, 100, 450, 300);

		panel = new JPanel();
		this.setContentPane(panel);
		panel.setLayout(new GridBagLayout());

		// la taille de la police
		GridBagConstraints gridBagConstraints;
		{
			// This one constraints object is reused for every add, so any field set here stays in
			// effect until reassigned, gridwidth included.
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints.anchor = GridBagConstraints.WEST;

			JLabel fontSizeLabel;
			{
				fontSizeLabel = new JLabel(bundle.getString("Forms.fontSize"));
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				panel.add(fontSizeLabel, gridBagConstraints);
			}
			{
				fontSizeField = new JTextField();
				fontSizeField.setColumns(2);
				fontSizeField.setText(String.valueOf(BrailleConverter.getFontSize()));
				fontSizeField.addKeyListener(this);
				fontSizeLabel.setLabelFor(fontSizeField);
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 1;
				panel.add(fontSizeField, gridBagConstraints);
			}
		}
		
		// les couleurs
		{
			JLabel colorLabel;
			{
				colorLabel = new JLabel(bundle.getString("Forms.Couleurs"));
			}
			{
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 2;
				panel.add(colorLabel, gridBagConstraints);
			}
			{
				colorCombo = new JComboBox(new String[] {        // la combo box pour les couleurs
						bundle.getString("Options.Colors.blackOnWhite"),
						bundle.getString("Options.Colors.whiteOnBlack"),
						bundle.getString("Options.Colors.blackOnYellow"),
						bundle.getString("Options.Colors.yellowOnBlack")
				});
				Preferences node;			// un objet preference pour récuperer simplement la couleur
				// initialiser avec la couleur en cours d'utilisation...
				node = Preferences.userRoot().node("Braille Maths");
				// The stored "couleur" value is the combo index, written back at OK. Reordering
				// these four entries changes what saved values mean. A stored value outside 0..3
				// makes setSelectedIndex throw IllegalArgumentException.
				colorCombo.setSelectedIndex(node.getInt("couleur", 0));
				colorLabel.setLabelFor(colorCombo);
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 2;
				panel.add(colorCombo, gridBagConstraints);
			}
		}

		// l'option de dictée du clipboard
		perkinsClipboardBox = new JCheckBox(bundle.getString("Options.PerkinsClipboard"),
				BrailleConverter.isFdsjklKeyboard());
		perkinsClipboardBox.addKeyListener(this);
		// Spans both columns; reset to 1 before the radio row.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		panel.add(perkinsClipboardBox, gridBagConstraints);

		// le message audio d'avancée de la dictée
		{
			soundMessageRadio = new JRadioButton(bundle.getString("Options.ClipboardSoundMessage"));
			vocalMessageRadio = new JRadioButton(bundle.getString("Options.ClipboardVocalMessage"));

			ButtonGroup buttonGroup;			// regroupe les 2 bouton radio
			buttonGroup = new ButtonGroup();
			buttonGroup.add(soundMessageRadio);
			buttonGroup.add(vocalMessageRadio);

			// The ButtonGroup keeps exactly one of the two selected, so OK can store soundMessage
			// as just soundMessageRadio's state.
			if (BrailleConverter.isSoundMessage())
				soundMessageRadio.setSelected(true);
			else
				vocalMessageRadio.setSelected(true);

			// le label du message audio
			JLabel messageLabel;
			{
				messageLabel = new JLabel(bundle.getString("Options.ClipboardMessage.Label"));
				messageLabel.setLabelFor(soundMessageRadio);
				messageLabel.setLabelFor(vocalMessageRadio);
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 4;
				panel.add(messageLabel, gridBagConstraints);
			}
			{
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 5;
				panel.add(soundMessageRadio, gridBagConstraints);
			}
			{
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 5;
				panel.add(vocalMessageRadio, gridBagConstraints);
			}
		}

		// la langue
		{
			languageLabel = new JLabel(bundle.getString("Forms.Language"));
			languageLabel.setVisible(true);
			{
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 6;
				panel.add(languageLabel, gridBagConstraints);
			}
			languageCombo = new JComboBox();
			{
				languageLabel.setLabelFor(languageCombo);
				languageCombo.setModel(new DefaultComboBoxModel(new String[] {
						bundle.getString("Options.languages.french") + " "
								+ bundle.getString("Options.languages.default"),
								bundle.getString("Options.languages.english") }));
				Preferences node;			// un objet preference pour récuperer simplement la langue
				// initialiser avec la langue en cours d'utilisation...
				node = Preferences.userRoot().node("Braille Maths");
				// "langue" is an index into this combo and into LocaleResources.locales at OK.
				// Both must list languages in the same order.
				languageCombo.setSelectedIndex(node.getInt("langue", 0));
				languageCombo.setEditable(false);
				languageCombo.requestFocusInWindow();
				languageCombo.setVisible(true);
			}
			{
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 6;
				panel.add(languageCombo, gridBagConstraints);
			}
		}

		// les boutons ok et cancel
		{
			okButton = new JButton(bundle.getString("Menu.name.ok"));
			okButton.addActionListener(this);
			okButton.addKeyListener(this);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 7;
			panel.add(okButton, gridBagConstraints);
		}
		{
			cancelButton = new JButton(bundle.getString("Menu.name.cancel"));
			cancelButton.addActionListener(this);
			cancelButton.addKeyListener(this);
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 7;
			panel.add(cancelButton, gridBagConstraints);
		}

		// l'ordre de focus pour notre dialogue
		KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// Tab order comes from this array, not from grid position. Keep it in step when a control
		// is added or removed.
		this.setFocusTraversalPolicy(new app.focus.ComponentFocusPolicy(new Component[] {
				fontSizeField,
				colorCombo,
				perkinsClipboardBox,
				soundMessageRadio,
				vocalMessageRadio,
				languageCombo,
				okButton,
				cancelButton }));

		this.pack();
	}

	/**
	 * gestionnaire d'évènements des boutons
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		// gestion des évènements sur les boutons
		if (event.getSource() == cancelButton)
			// on interrompt la boite de dialogue
			dispose();
		else if (event.getSource() == okButton) {
			// on valide les saisies
			Preferences node;				// un objet preference pour récupérer des données
			// on regarde s'il faut modifier la langue dans un premier temps
			node = Preferences.userRoot().node("Braille Maths");
			// A language change is stored only after the user confirms the restart. Cancelling
			// that prompt keeps the old language but still saves the other settings below.
			int newLanguage = languageCombo.getSelectedIndex(); // la langue choisie
			Preferences prefs = Preferences.userRoot().node("Braille Maths");
			int oldLanguage = prefs.getInt("langue", -1); // la langue utilisée depuis la précédente exécution
			if (oldLanguage == -1)
				oldLanguage = 0;
			else
				if (oldLanguage > LocaleResources.locales.length)
					oldLanguage = 0;
			// l'application est à redémarrer pour que la langue soit appliquée correctement
			bundle = ResourceBundle.getBundle(
					"ApplicationResources",
					LocaleResources.locales[oldLanguage]);
			if (oldLanguage != newLanguage) {
				// on demande la confirmation de l'utilisateur...
				if (javax.swing.JOptionPane.showConfirmDialog(this,
						bundle.getString("Dialog.Restart.message"),
						bundle.getString("Dialog.Restart.title"),
						javax.swing.JOptionPane.OK_CANCEL_OPTION,
						javax.swing.JOptionPane.INFORMATION_MESSAGE) == javax.swing.JOptionPane.OK_OPTION) {
					// mise à jour de la langue
					prefs.putInt("langue", newLanguage);
					// on ferme la fenêtre de l'éditeur
					Main.frame.dispose();
				}
			}

			// on regarde s'il faut enregistrer la nouvelle couleur
			int newColor = colorCombo.getSelectedIndex(), // la couleur choisie
			oldColor = prefs.getInt("couleur", -1); // la couleur utilisée depuis la précédente exécution
			// A missing key (-1) falls back to entry 0, black on white.
			if (oldColor == -1)
				oldColor = 0;
			else
				if (oldColor > 4)
					oldColor = 0;
			if (oldColor != newColor)
				// on enregistre la nouvelle couleur
				prefs.putInt("couleur", newColor);

			// on regarde s'il faut enregitrer la nouvelle police; a size that is not a number keeps
			// the size in use
			int newFont; // la police choisie
			try {
				newFont = Integer.parseInt(fontSizeField.getText());
			} catch (NumberFormatException e) {
				newFont = BrailleConverter.getFontSize();
			}
			int oldFont = prefs.getInt("font", -1); // la police utilisée depuis la précédente exécution
			if (oldFont == -1)
				oldFont = 14;
			if (oldFont != newFont)
				// on enregistre la nouvelle police
				prefs.putInt("font", newFont);

			// l'option pour la dictée de symbole braille sur clavier F D S jklm
			int newPerkins = perkinsClipboardBox.isSelected() ? 1 : 0, // l'option choisie
			oldPerkins = prefs.getInt("fdsjklKeyboard", 0); // l'option de la précédente exécution
			if (oldPerkins != newPerkins)
				prefs.putInt("fdsjklKeyboard", newPerkins);

			// l'option pour la modalitée de dictée du clipboard
			int newSound = soundMessageRadio.isSelected() ? 1 : 0, // l'option choisie
			oldSound = prefs.getInt("soundMessage", 0); // l'option de la précédente exécution
			if (oldSound != newSound)
				prefs.putInt("soundMessage", newSound);
			// on ferme notre boite de dialogue
			dispose();

			// on attend la fermeture de la boite de dialogue avant d'appliquer les nouvelles couleurs
			int fontSize = BrailleConverter.getFontSize();
			Color backgroundColor = BrailleConverter.getBackgroundColor(),
			foregroundColor = BrailleConverter.getForegroundColor();

			Main.editor.setBackground(backgroundColor);
			Main.editor.setForeground(foregroundColor);

			Font font = new Font("SansSerif", Font.PLAIN, fontSize);

			// The caret takes the text colour so it stays visible on the dark backgrounds.
			Main.editor.setCaretColor(foregroundColor);
			Main.editor.setFont(font);
			Main.formulaLabel.setFont(font);
			Main.formulaLabel.setBackground(backgroundColor);
			Main.formulaLabel.setForeground(foregroundColor);

			// l'utilisation du clavier braille...
			Main.brailleKeyboardMode = BrailleConverter.isFdsjklKeyboard();

			// le bundle des messages
			Main.bundle = LocaleResources.loadBundle();

			// la fenêtre de l'éditeur entier
			Main.frame.repaint();
		}
	}

	/**
	 * gestionnaire d'évènements lors d'un appui sur une touche de clavier
	 */
	@Override
	public final void keyPressed(KeyEvent event) {
		// Each chord key sets one slot in keyStates. Its weight in keyReleased is 2^(7 - slot):
		// f=1, d=2, s=4, j=8, k=16, l=32, q=64, m=128.
		if (Main.brailleKeyboardMode) {
			// le clavier braille est utilisé
			char c = event.getKeyChar();
			switch(c) {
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
			case 'q':
				if (!keyStates[1]) pressedKeyCount++;
				keyStates[1] = true;
				break;
			}
		}
		// ici gestion du retour de la touche "enter"
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			if (event.getSource() == cancelButton)	// appui sur le bouton cancel
				cancelButton.doClick(0);
			if (event.getSource() == okButton)		// appui sur le bouton ok
				okButton.doClick(0);
			if (event.getSource() == perkinsClipboardBox)		// appui sur la touche ENTER pour la checkbox clavier braille
				perkinsClipboardBox.doClick(0);
		}
	}

	/**
	 * gestionnaire d'évènements lors de la libération d'une touche de clavier
	 */
	@Override
	public final void keyReleased(KeyEvent event) {
		char c = event.getKeyChar();
		// This key list must match the cases in keyPressed, or the press and release counts drift
		// apart.
		if (Main.brailleKeyboardMode &&
				(c == 's' || c == 'd' || c == 'f' || c == 'j' || c == 'k' || c == 'l' || c == 'q' || c == 'm')) { // touches q s d f j k l m
			pressedKeyCount--;
			// A chord is emitted only when the last held key is released. Each slot is cleared as
			// it is read, ready for the next chord.
			if (pressedKeyCount <= 0) {
				int index = 0;
				for(int i = 0; i < keyStates.length; i++) {
					if (keyStates[i]) {
						// Example: f and j held together give 1 + 8 = 9.
						index += Math.pow(2, keyStates.length - i - 1);
						keyStates[i] = false;
					}
				}
				// 0 means no tracked key was set, so nothing is inserted.
				if (index > 0) {
					try {
						// chargement du mapping des caractères
						Properties properties = new Properties();
						ClassLoader loader = this.getClass().getClassLoader();
						InputStream stream = loader.getResourceAsStream("TbFr2007.properties");
						properties.load(stream);
						stream.close();
						// on récupére dans le fichier de propriétés la chaine unicode correspondante à la chaine "index"
						String unicode;
						// A combination with no entry yields "". parseInt then throws, and the
						// catch leaves the field unchanged.
						unicode = properties.getProperty(Main.toDotCode(index), "");
						// The code point is narrowed to one char, so exactly one character is
						// inserted.
						String toInsert = Character.toString((char)Integer.parseInt(unicode));

						// on insère la chaine dans le composant selectionné
						if (event.getComponent() instanceof JTextField) {
							JTextField c1 = (JTextField)event.getComponent();
							String text = c1.getText();
							int caretPosition = c1.getCaretPosition();
							String toCaret = text.substring(0, caretPosition);
							String fromCaret = text.substring(caretPosition, text.length());
							toCaret = toCaret + toInsert;
							c1.setText(toCaret + fromCaret);
							// The caret moves past the single inserted char.
							c1.setCaretPosition(caretPosition + 1);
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
