/*
 * Base class for the undo and redo actions; it holds the display name and the UndoManager they
 * both act on.
 */
package app.ui;

import javax.swing.AbstractAction;
import javax.swing.undo.UndoManager;

abstract class UndoableAction extends AbstractAction
{
	UndoManager undoManager = new UndoManager();


	protected UndoableAction(final EditMenu associate, final UndoManager undoManager, final String name)
	{
		super(name);
		this.undoManager = undoManager;
	}
}
