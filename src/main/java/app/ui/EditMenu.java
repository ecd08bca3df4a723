package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;

import app.editor.TextLine;
import app.focus.LocaleResources;

/**
 * The menu 'edit' includes <ul><li>bookmark management, <li>manage undo/redo,
 * and <li>other basic editing tools...</ul>
 */
public final class EditMenu extends JMenu implements ActionListener
{
	/**
	 * le bouton pour la création d'un signet
	 */
	private JMenuItem bookmarkItem;
	/**
	 * le bouton pour le signet précédent
	 */
	private JMenuItem priorBookmarkItem;
	/**
	 * le bouton pour le signet suivant.
	 */
	private JMenuItem nextBookmarkItem;
	/**
	 * le bouton pour supprimer les signets
	 */
	private JMenuItem removeBookmarkItem;
	/**
	 * le séparateur entre les groupes d'items
	 */
	private JSeparator separator;
	/**
	 * le bouton pour chercher le texte
	 */
	private JMenuItem findItem;
	/**
	 * le bouton pour le texte suivant.
	 */
	private JMenuItem findNextItem;
	/**
	 * le bouton pour copier la ligne
	 */
	private JMenuItem copyLineItem;
	/**
	 * le bouton pour le code mathématique
	 */
	private JMenuItem mathsCodeItem;
	/**
	 * le bouton pour annuler la dernière modification
	 */
	private JMenuItem undoItem;
	/**
	 * le bouton rétablir la modification
	 */
	private JMenuItem redoItem;


	/**
	 * Constructeur du menu d'édition
	 * 
	 * @param messageTitle
	 */
	public EditMenu(final String messageTitle)
	{
		super(messageTitle);
	}


	/**
	 * Object menu constructor.
	 */
	public final void init()
	{
		// Must be called once after construction; until then the menu is empty.
		final ResourceBundle bundle = LocaleResources.loadBundle();
		this.mathsCodeItem = new JMenuItem(bundle.getString("Menu.name.mathsCode"));
		this.mathsCodeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0));
		add(this.mathsCodeItem);
		this.mathsCodeItem.addActionListener(this);
		add(new JSeparator());
		this.bookmarkItem = new JMenuItem(bundle.getString("Menu.name.bookmark"));
		// The F2 group uses Ctrl to toggle, no modifier for next, Shift for prior and Alt to
		// remove. A new accelerator must not reuse any of these.
		this.bookmarkItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.CTRL_MASK));
		add(this.bookmarkItem);
		this.bookmarkItem.addActionListener(this);
		this.nextBookmarkItem = new JMenuItem(bundle.getString("Menu.name.nextBookmark"));
		this.nextBookmarkItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
		add(this.nextBookmarkItem);
		this.nextBookmarkItem.addActionListener(this);
		this.priorBookmarkItem = new JMenuItem(bundle.getString("Menu.name.priorBookmark"));
		this.priorBookmarkItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.SHIFT_MASK));
		add(this.priorBookmarkItem);
		this.priorBookmarkItem.addActionListener(this);
		this.removeBookmarkItem = new JMenuItem(bundle.getString("Menu.name.removeBookmark"));
		this.removeBookmarkItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.ALT_MASK));
		add(this.removeBookmarkItem);
		this.removeBookmarkItem.addActionListener(this);
		this.separator = new JSeparator();
		add(this.separator);
		// undo item
		this.undoItem = new JMenuItem(new UndoAction(this, Main.undo, bundle.getString("Menu.name.undo")));
		this.undoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
		add(this.undoItem);
		// These events also reach actionPerformed, which matches no branch for them, so only the
		// action itself runs.
		this.undoItem.addActionListener(this);
		// redo item
		this.redoItem = new JMenuItem(new RedoAction(this, Main.undo, bundle.getString("Menu.name.redo")));
		this.redoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
		add(this.redoItem);
		this.redoItem.addActionListener(this);
		this.separator = new JSeparator();
		add(this.separator);
		Action action;
		// Add cut menu item
		action = new DefaultEditorKit.CutAction();
		action.putValue(Action.NAME, bundle.getString("Menu.name.cut"));
		action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK));
		add(action);
		// Add copy menu item
		action = new DefaultEditorKit.CopyAction();
		action.putValue(Action.NAME, bundle.getString("Menu.name.copy"));
		action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
		add(action);
		// Add paste menu item
		action = new DefaultEditorKit.PasteAction();
		action.putValue(Action.NAME, bundle.getString("Menu.name.paste"));
		action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
		add(action);
		add(new JSeparator());
		this.copyLineItem = new JMenuItem(bundle.getString("Menu.name.copyLine"));
		this.copyLineItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK));
		add(this.copyLineItem);
		this.copyLineItem.addActionListener(this);
		// Add find menu item
		this.findItem = new JMenuItem(bundle.getString("Menu.name.find"));
		this.findItem.setMnemonic('r');
		this.findItem.setMnemonic(65488);
		this.findItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
		add(this.findItem);
		this.findItem.addActionListener(this);
		// Add find next menu item
		this.findNextItem = new JMenuItem(bundle.getString("Menu.name.findnext"));
		this.findNextItem.setMnemonic('v');
		this.findNextItem.setMnemonic(65488);
		this.findNextItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.CTRL_MASK));
		add(this.findNextItem);
		this.findNextItem.addActionListener(this);
		repaint();
	}


	/**
	 * action du choix utilisateur sur le menu d'édition
	 * 
	 * @param arrive
	 *            the menu choice made by user in the {@link EditMenu}
	 */
	@Override
	public final void actionPerformed(final ActionEvent arrive)
	{
		// Every branch works on a new TextLine built at the caret position saved in Main.
		final JEditorPane editor = Main.editor;
		final int caretPos = Main.caretPos;
		Main.lineOf(caretPos, editor);
		final int column = Main.columnOf(caretPos, editor);
		if (arrive.getSource() == this.copyLineItem)
		{
			final TextLine currentVersion = new TextLine(editor, caretPos);
			currentVersion.duplicateLine(column);
		}
		else if (arrive.getSource() == this.bookmarkItem)
		{
			final TextLine currentVersion = new TextLine(editor, caretPos);
			// A failure while toggling is printed, and the menu stays usable.
			try
			{
				currentVersion.toggleHeading();
			}
			catch (final Exception e)
			{
				e.printStackTrace();
			}
		}
		else if (arrive.getSource() == this.mathsCodeItem)
		{
			final TextLine currentVersion = new TextLine(editor, caretPos);
			currentVersion.toggleMark();
		}
		else if (arrive.getSource() == this.nextBookmarkItem)
		{
			final TextLine currentVersion = new TextLine(editor, caretPos);
			currentVersion.nextHeading();
		}
		else if (arrive.getSource() == this.priorBookmarkItem)
		{
			final TextLine currentVersion = new TextLine(editor, caretPos);
			currentVersion.previousHeading();
		}
		else if (arrive.getSource() == this.removeBookmarkItem)
		{
			final TextLine currentVersion = new TextLine(editor, caretPos);
			currentVersion.stripHeadingMarkers();
		}
		else if (arrive.getSource() == this.findItem)
		{
			final FindReplaceDialog dialog = new FindReplaceDialog();
			dialog.setVisible(true);
			// pack runs after setVisible, so the dialog is shown first and then resized to its
			// preferred size.
			dialog.pack();
		}
		else if (arrive.getSource() == this.findNextItem)
		{
			Main.findNext();
		}
	}
}
