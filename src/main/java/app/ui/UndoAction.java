/*
 * Menu action that undoes the last edit through the shared UndoManager; a CannotUndoException,
 * raised when nothing is left to undo, is caught and the event source is printed instead.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * Action permettant d'annuler la dernière action
 */
final class UndoAction extends UndoableAction
{
	public UndoAction(final EditMenu associate, final UndoManager undoManager, final String name)
	{
		super(associate, undoManager, name);
	}


	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		try
		{
			undoManager.undo();
		}
		catch (final CannotUndoException ec)
		{
			System.out.println(e.getSource());
		}
	}

}
