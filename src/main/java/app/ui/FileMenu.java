/*
 * Builds the File menu from locale strings and handles its two active commands. init must run
 * before the menu is used. It creates the new, open, save, save as and save as PDF items disabled
 * and without a listener, and registers this menu as listener only on the settings and quit items.
 * actionPerformed compares the event source with those two fields: settings opens a new
 * SettingsDialog, and quit disposes Main.frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import app.focus.LocaleResources;

/**
 * The file menu: new, open, save, save as, save as PDF, settings and quit;
 * only settings and quit are enabled.
 */
public final class FileMenu extends JMenu implements ActionListener
{
	private JMenuItem openItem;
	private JMenuItem quitItem;
	private JMenuItem saveItem;
	private JMenuItem saveAsPdfItem;
	private JMenuItem saveAsItem;
	private JMenuItem newItem;
	private JMenuItem settingsItem;
	/**
	 * Loaded in init and loaded again on every action.
	 */
	private ResourceBundle bundle;


	/**
	 * Menu file constructor
	 * 
	 * @param messageTitle
	 */
	public FileMenu(final String messageTitle)
	{
		super(messageTitle);
	}


	/**
	 * Object menu construction.
	 */
	public final void init()
	{
		this.bundle = LocaleResources.loadBundle();
		// Reads the "path" preference of this user node but discards the value, so the menu is the
		// same whatever is stored.
		final Preferences userPrefs = Preferences.userRoot().node("Braille Maths");
		userPrefs.get("path", null);
		this.newItem = new JMenuItem(this.bundle.getString("Menu.name.new"));
		this.newItem.setDisabledSelectedIcon(null);
		this.newItem.setDisabledIcon(null);
		this.newItem.setActionCommand(this.bundle.getString("Menu.name.new"));
		this.newItem.setMnemonic('N');
		this.newItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
		// None of the five file items has a listener, so enabling one of them on its own would
		// still fire nothing here.
		this.newItem.setEnabled(false);
		add(this.newItem);
		this.openItem = new JMenuItem(this.bundle.getString("Menu.name.open"));
		this.openItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
		this.openItem.setEnabled(false);
		add(this.openItem);
		this.saveItem = new JMenuItem(this.bundle.getString("Menu.name.save"));
		this.saveItem.setMnemonic('S');
		this.saveItem.setEnabled(false);
		this.saveItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
		add(this.saveItem);
		// ---------------
		this.saveAsItem = new JMenuItem(this.bundle.getString("Menu.name.saveAs"));
		this.saveAsItem.setMnemonic('v');
		this.saveAsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0));
		this.saveAsItem.setEnabled(false);
		add(this.saveAsItem);
		// ---------------
		this.saveAsPdfItem = new JMenuItem(this.bundle.getString("Menu.name.saveAsPDF"));
		this.saveAsPdfItem.setMnemonic('P');
		// The two masks combined with | make the shortcut Ctrl+Shift+P.
		this.saveAsPdfItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK));
		this.saveAsPdfItem.setEnabled(false);
		add(this.saveAsPdfItem);
		// ---------------
		add(new JSeparator());
		// ---------------
		this.settingsItem = new JMenuItem(this.bundle.getString("Menu.name.settings"));
		this.settingsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_MASK));
		add(this.settingsItem);
		this.settingsItem.addActionListener(this);
		add(new JSeparator());
		this.quitItem = new JMenuItem(this.bundle.getString("Menu.name.quit"));
		this.quitItem.setMnemonic('q');
		this.quitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
		this.quitItem.addActionListener(this);
		add(this.quitItem);
		// -----------
	}


	/**
	 * choix de l'utilisateur dans le menu de fichier.
	 * 
	 * @param arrive
	 *            menu choice of user in the File menu.
	 */
	@Override
	public final void actionPerformed(final ActionEvent arrive)
	{
		// Reloaded on each choice; neither branch below reads it.
		this.bundle = LocaleResources.loadBundle();
		if (arrive.getSource() == this.settingsItem)
		{
			final SettingsDialog dialog = new SettingsDialog();
			// A new dialog is created on every choice; earlier instances are not reused.
			dialog.setVisible(true);
		}
		else if (arrive.getSource() == this.quitItem)
		{
			// Disposes the main frame instead of calling System.exit, so the JVM ends only if no
			// other window or non-daemon thread keeps it running.
			Main.frame.dispose();
		}
	}
}
