/*
 * Keeps the formula preview in step with the editor caret. On every caret event it copies the
 * current colours, row, column and caret offset into the Main window and into Main's static
 * fields. Only when the row differs from the one stored by the previous event does it build a
 * TextLine at the caret, ask it for a source and render that source through a TeXRenderer into
 * Main.formulaLabel. The row stored at the end of each call is what the next call compares
 * against.
 */
package app.ui;

import javax.swing.JEditorPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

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

/**
 * Updates the formula preview when the caret moves to another row.
 */
final class CaretPreviewListener implements CaretListener
{
	/**
	 * Main window whose colour and row fields this listener writes on each caret event.
	 */
	private Main mainframe;


	CaretPreviewListener(final Main mainframe)
	{
		super();
		this.mainframe = mainframe;
	}


	/**
	 * Runs on every caret move and refreshes colours, row, line and Main.caretPos. The
	 * preview is rendered again only when the row changes.
	 */
	@Override
	public final void caretUpdate(final CaretEvent ce)
	{
		final int fontSize = BrailleConverter.getFontSize();
		this.mainframe.background = BrailleConverter.getBackgroundColor();
		this.mainframe.foreground = BrailleConverter.getForegroundColor();
		// The event source is cast to JEditorPane, so this listener must only be registered on an
		// editor pane.
		this.mainframe.currentRow = Main.lineOf(ce.getDot(), (JEditorPane) ce.getSource());
		// Stored before the row test so that the shared caret offset, which the menus and
		// InputDialog read, follows every move and not only row changes.
		Main.caretPos = ce.getDot();
		this.mainframe.currentColumn = Main.columnOf(ce.getDot(), (JEditorPane) ce.getSource());
		// Example: moving from column 3 to column 7 of row 4 leaves previousRow equal to
		// currentRow, so nothing is rendered; moving to row 5 renders again.
		if (this.mainframe.previousRow != this.mainframe.currentRow)
		{
			final TextLine myLine = new TextLine(Main.editor, Main.caretPos);
			final TextLine aSource = myLine.createLine();
			// The type checks run in this order and the first match wins; a source of none of
			// these types leaves the previous icon in place.
			if (aSource instanceof TextSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new BrailleLatexConverter((TextSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foreground);
				Main.formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof FragmentSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new TextWrapper((FragmentSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foreground);
				Main.formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof EditorLine)
			{
				// The result of lineKind is not kept, and the renderer gets a new EditorLine built
				// at myLine.caret rather than aSource.
				myLine.lineKind();
				final LineTranscriber transcriber = new LineTranscriber(Main.editor);
				final EditorLine editorLine = new EditorLine(Main.editor, myLine.caret);
				final FocusPair pair = new FocusPair(transcriber, editorLine);
				final TeXRenderer myRenderer = new TeXRenderer(pair);
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foreground);
				Main.formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof CharSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new BrailleConverter((CharSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foreground);
				Main.formulaLabel.setIcon(icon);
			}
		}
		// This runs on every event, whether or not anything was rendered, so the next comparison
		// always uses the row of the immediately preceding caret event.
		this.mainframe.previousRow = this.mainframe.currentRow;
	} // caretUpdate
} // Class CaretPreviewListener
