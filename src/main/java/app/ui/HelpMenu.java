package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import app.focus.LocaleResources;

/**
 * Help menu with only one item: 'À propos'.
 */
public final class HelpMenu extends JMenu implements ActionListener
{

	private JMenuItem aboutItem;
	private ResourceBundle bundle;


	/**
	 * Constructeur du menu aide
	 * 
	 * @param messageTitle
	 */
	public HelpMenu(final String messageTitle)
	{
		super(messageTitle);
	}


	/**
	 * Object menu construction, with an 'about' item.
	 */
	public final void init()
	{
		// Must be called before use; until then the menu is empty.
		this.bundle = LocaleResources.loadBundle();
		this.aboutItem = new JMenuItem(this.bundle.getString("Menu.name.about"));
		add(this.aboutItem);
		this.aboutItem.addActionListener(this);
	}


	/**
	 * Action of the user choice in the help menu.
	 * 
	 * @param comp
	 */
	@Override
	public final void actionPerformed(final ActionEvent comp)
	{
		if (comp.getSource() == this.aboutItem)
		{
			// Each choice opens a new FenetreDemo window; earlier ones are left open.
			final FenetreDemo demo = new FenetreDemo();
			demo.setVisible(true);
		}
	}
}
