package app.ui;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Starts the program once per test run, as MainLauncher does, and drives it on the event thread. */
final class Ui {

	private static Main main;

	static Main main() {
		if (main == null) {
			onEdt(new MainLauncher());
			onEdt(() -> {
				for (KeyListener listener : Main.editor.getKeyListeners()) {
					if (listener instanceof Main) {
						main = (Main) listener;
					}
				}
			});
		}
		return main;
	}

	static void onEdt(Runnable runnable) {
		try {
			SwingUtilities.invokeAndWait(runnable);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Puts text in the editor with the caret at its end, as typed. */
	static void line(String text) {
		main();
		onEdt(() -> {
			Main.editor.setText(text);
			Main.editor.setCaretPosition(text.length());
		});
	}

	/** Space after the line, as Main.keyPressed receives it. */
	static void space() {
		press(KeyEvent.VK_SPACE, ' ', 0);
	}

	static void press(int keyCode, char keyChar, int modifiers) {
		onEdt(() -> main().keyPressed(new KeyEvent(Main.editor, KeyEvent.KEY_PRESSED, 0, modifiers, keyCode, keyChar)));
	}

	static void release(int keyCode, char keyChar) {
		onEdt(() -> main().keyReleased(new KeyEvent(Main.editor, KeyEvent.KEY_RELEASED, 0, 0, keyCode, keyChar)));
	}

	static String text() {
		String[] text = new String[1];
		onEdt(() -> text[0] = Main.editor.getText());
		return text[0];
	}

	/** Runs an action that opens a modal message, and returns that message once closed. */
	static String message(Runnable action) {
		return message(action, null);
	}

	/**
	 * The same, answering the message with the given option, such as JOptionPane.OK_OPTION, or
	 * with the given text when it asks for one. With no action, answers the next message.
	 */
	static String message(Runnable action, Object answer) {
		if (action != null) {
			SwingUtilities.invokeLater(action);
		}
		for (int i = 0; i < 100; i++) {
			String[] found = new String[1];
			onEdt(() -> {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						JOptionPane pane = find((JDialog) window);
						if (pane != null) {
							found[0] = String.valueOf(pane.getMessage());
							if (answer instanceof String) {
								pane.setInputValue(answer);
								pane.setValue(JOptionPane.OK_OPTION);
							} else if (answer != null) {
								pane.setValue(answer);
							} else {
								window.dispose();
							}
						}
					}
				}
			});
			if (found[0] != null) {
				return found[0];
			}
			sleep(100);
		}
		throw new AssertionError("no message was shown");
	}

	private static JOptionPane find(JDialog dialog) {
		for (java.awt.Component component : dialog.getContentPane().getComponents()) {
			if (component instanceof JOptionPane) {
				return (JOptionPane) component;
			}
		}
		return null;
	}

	/** Clicks the menu item of that text, later on the event thread, as a user would. */
	static void menu(String text) {
		main();
		SwingUtilities.invokeLater(() -> item(text).doClick(0));
		onEdt(() -> { });
	}

	/** Starts the program anew, as after a restart, whose caret starts at 0. */
	static void restart() {
		main = null;
		Main.caretPos = 0;
		main();
	}

	static javax.swing.JMenuItem item(String text) {
		return find(Main.frame.getJMenuBar(), text);
	}

	private static javax.swing.JMenuItem find(java.awt.Container container, String text) {
		java.awt.Component[] children = container instanceof javax.swing.JMenu
				? ((javax.swing.JMenu) container).getMenuComponents() : container.getComponents();
		for (java.awt.Component child : children) {
			if (child instanceof javax.swing.JMenuItem && !(child instanceof javax.swing.JMenu)
					&& text.equals(((javax.swing.JMenuItem) child).getText())) {
				return (javax.swing.JMenuItem) child;
			}
			if (child instanceof java.awt.Container) {
				javax.swing.JMenuItem item = find((java.awt.Container) child, text);
				if (item != null) {
					return item;
				}
			}
		}
		return null;
	}

	/** The showing window of that class, opened last. */
	@SuppressWarnings("unchecked")
	static <T extends Window> T window(Class<T> type) {
		for (int i = 0; i < 50; i++) {
			Window[] found = new Window[1];
			onEdt(() -> {
				for (Window window : Window.getWindows()) {
					if (type.isInstance(window) && window.isShowing()) {
						found[0] = window;
					}
				}
			});
			if (found[0] != null) {
				return (T) found[0];
			}
			sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " is showing");
	}

	/** A private component of a dialog, by its field name. */
	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
		try {
			java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object owner, String field, String text) {
		onEdt(() -> ((javax.swing.text.JTextComponent) get(owner, field)).setText(text));
	}

	static void click(Object owner, String button) {
		onEdt(() -> ((javax.swing.AbstractButton) get(owner, button)).doClick(0));
	}

	/** Whether the preview shows exactly this formula, compared by the size of its icon. */
	static boolean previews(String latex) {
		javax.swing.Icon shown = Main.formulaLabel.getIcon();
		org.scilab.forge.jlatexmath.TeXIcon icon = new org.scilab.forge.jlatexmath.TeXFormula("{" + latex + "}")
				.createTeXIcon(0, BrailleConverter.getFontSize());
		icon.setInsets(new java.awt.Insets(5, 5, 5, 5));
		return shown != null && shown.getIconWidth() == icon.getIconWidth() && shown.getIconHeight() == icon.getIconHeight();
	}

	/** Gives the editor the keyboard focus, as a click in it does; the edit actions act on it. */
	static void focusEditor() {
		for (int i = 0; i < 50 && !Main.editor.isFocusOwner(); i++) {
			onEdt(() -> {
				Main.frame.toFront();
				Main.editor.requestFocus();
			});
			sleep(100);
		}
	}

	/**
	 * Presses the keys of a chord in a text field, the first one held long enough to repeat, then
	 * releases them, as its key listeners get them.
	 */
	static void chord(javax.swing.JTextField field, char... keys) {
		Ui.onEdt(() -> {
			for (java.awt.event.KeyListener listener : field.getKeyListeners()) {
				listener.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UNDEFINED, keys[0]));
				for (char key : keys) {
					listener.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UNDEFINED, key));
				}
				for (char key : keys) {
					listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, key));
				}
			}
		});
	}

	/** Moves the caret to the start of a row, as the arrow keys do. */
	static void row(int row) {
		onEdt(() -> {
			String[] lines = Main.editor.getText().split("\n", -1);
			int position = 0;
			for (int i = 0; i < row; i++) {
				position += lines[i].length() + 1;
			}
			Main.editor.setCaretPosition(position);
		});
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private Ui() {
	}
}
