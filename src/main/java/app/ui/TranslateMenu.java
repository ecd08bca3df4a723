/*
 * Builds the Translate menu and renders the formula preview for the line at the caret on request.
 * init creates a line-translation item on Ctrl+L with this menu as its listener, and a document
 * item on Ctrl+T that is disabled and has no listener. actionPerformed builds a TextLine at
 * Main.caretPos and asks it for a source. Like the caret listener, it picks a converter by the
 * source's runtime type, renders it at the configured font size and colour, and sets the icon on
 * Main.formulaLabel.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.scilab.forge.jlatexmath.TeXIcon;

import app.editor.BrailleLatexConverter;
import app.editor.CharSource;
import app.editor.EditorLine;
import app.editor.TextLine;
import app.editor.FocusPair;
import app.editor.FragmentSource;
import app.editor.LineTranscriber;
import app.editor.TeXRenderer;
import app.editor.TextSource;
import app.editor.TextWrapper;
import app.focus.LocaleResources;

/**
 * The TranslateMenu groups most of the graphical interfaces for translating the
 * entire program.
 */
public final class TranslateMenu extends JMenu implements ActionListener
{

	private JMenuItem translateDocumentItem;
	private JMenuItem translateLineItem;


	public TranslateMenu(final String string)
	{
		super(string);
	}


	/**
	 * Builds the menu; only the translation of the current line is enabled.
	 */
	public final void init()
	{
		final ResourceBundle bundle = LocaleResources.loadBundle();
		this.translateLineItem = new JMenuItem(bundle.getString("Menu.name.translateLine"));
		this.translateLineItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));
		add(this.translateLineItem);
		this.translateLineItem.addActionListener(this);
		this.translateDocumentItem = new JMenuItem(bundle.getString("Menu.name.translateDocument"));
		this.translateDocumentItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK));
		this.translateDocumentItem.setEnabled(false);
		add(this.translateDocumentItem);
	}


	/**
	 * Translation of mathematical lines.
	 * 
	 * @param arrive
	 */
	@Override
	public final void actionPerformed(final ActionEvent arrive)
	{
		final JEditorPane editor = Main.editor;
		final int caretPos = Main.caretPos;
		final JLabel formulaLabel = Main.formulaLabel;
		// Font size and colour are read afresh on every action, so a settings change applies to
		// the next render.
		final int fontSize = BrailleConverter.getFontSize();
		// The same colour CaretPreviewListener renders with.
		final Color foreground = BrailleConverter.getForegroundColor();
		final TextLine myLine = new TextLine(editor, caretPos);
		// createLine runs for every event before the source is tested.
		final TextLine aSource = myLine.createLine();
		if (arrive.getSource() == this.translateLineItem)
		{
			// The type checks run in order; the first match wins, and a source of none of these
			// types leaves the current icon unchanged.
			if (aSource instanceof TextSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new BrailleLatexConverter((TextSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, foreground);
				formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof FragmentSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new TextWrapper((FragmentSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, foreground);
				formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof EditorLine)
			{
				// The result of lineKind is not kept; a new EditorLine built at myLine.caret is
				// rendered instead of aSource.
				myLine.lineKind();
				final LineTranscriber transcriber = new LineTranscriber(editor);
				final EditorLine editorLine = new EditorLine(editor, myLine.caret);
				final FocusPair pair = new FocusPair(transcriber, editorLine);
				final TeXRenderer myRenderer = new TeXRenderer(pair);
				final TeXIcon icon = myRenderer.renderIcon(fontSize, foreground);
				formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof CharSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new BrailleConverter((CharSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, foreground);
				formulaLabel.setIcon(icon);
			}
		}
		else if (arrive.getSource() == null)
		{
			// Renders through the EditorLine path whatever type createLine returned.
			myLine.lineKind();
			final LineTranscriber transcriber = new LineTranscriber(editor);
			final EditorLine editorLine = new EditorLine(editor, myLine.caret);
			final FocusPair pair = new FocusPair(transcriber, editorLine);
			final TeXRenderer myRenderer = new TeXRenderer(pair);
			final TeXIcon icon = myRenderer.renderIcon(fontSize, foreground);
			formulaLabel.setIcon(icon);
		}
	}
}
