/*
 * Menu action that redoes the last undone edit through the UndoManager shared with UndoAction;
 * when nothing can be redone, it prints the event source to standard output instead of throwing.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.UndoManager;

/**
 * Action permettant de rétablir la dernière action annulée
 */
final class RedoAction extends UndoableAction
{
	public RedoAction(final EditMenu associate, final UndoManager undoManager, final String name)
	{
		super(associate, undoManager, name);
	}


	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		try
		{
			undoManager.redo();
		}
		catch (final CannotRedoException ec)
		{
			System.out.println(e.getSource());
		}
	}
}
