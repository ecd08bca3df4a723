package app.ui;

import javax.swing.JEditorPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import org.scilab.forge.jlatexmath.TeXIcon;

import app.editor.BrailleLatexConverter;
import app.editor.CharSource;
import app.editor.EditorLine;
import app.editor.EditorLine2;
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
	private Main mainframe;


	CaretPreviewListener(final Main tempmainframe)
	{
		super();
		mainframe = tempmainframe;
	}


	/**
	 * Runs on every caret move and refreshes colours, row, line and Main.caretPosition. The
	 * preview is rendered again only when the row changes.
	 */
	@Override
	public final void caretUpdate(final CaretEvent ce)
	{
		final int fontSize = BrailleConverter.getFontSize();
		this.mainframe.backgroundColor = BrailleConverter.getBackgroundColor();
		this.mainframe.foregroundColor = BrailleConverter.getForegroundColor();
		this.mainframe.currentRow = Main.rowOf(ce.getDot(), (JEditorPane) ce.getSource());
		// Other menus and InputDialog insert at this shared position.
		Main.caretPosition = ce.getDot();
		this.mainframe.currentLine = Main.lineOf(ce.getDot(), (JEditorPane) ce.getSource());
		if (this.mainframe.previousRow != this.mainframe.currentRow)
		{
			final EditorLine2 myLine = new EditorLine2(Main.editor, Main.caretPosition);
			final EditorLine2 aSource = myLine.createLine();
			// The runtime type of the created line picks the renderer. Only the first matching
			// check renders, and TranslateMenu repeats this dispatch, so both must stay in step.
			if (aSource instanceof TextSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new BrailleLatexConverter((TextSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foregroundColor);
				Main.formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof FragmentSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new TextWrapper((FragmentSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foregroundColor);
				Main.formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof EditorLine)
			{
				myLine.lineKind();
				final LineTranscriber sideB = new LineTranscriber(Main.editor);
				final EditorLine sideA = new EditorLine(Main.editor, myLine.caret);
				final FocusPair bothSides = new FocusPair(sideB, sideA);
				final TeXRenderer myRenderer = new TeXRenderer(bothSides);
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foregroundColor);
				Main.formulaLabel.setIcon(icon);
			}
			else if (aSource instanceof CharSource)
			{
				final TeXRenderer myRenderer = new TeXRenderer(new BrailleConverter((CharSource) aSource));
				final TeXIcon icon = myRenderer.renderIcon(fontSize, this.mainframe.foregroundColor);
				Main.formulaLabel.setIcon(icon);
			}
		}
		// Stored on every event so the next move compares against this row.
		this.mainframe.previousRow = this.mainframe.currentRow;
	} // caretUpdate
} // Class CaretPreviewListener
