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
		SwingUtilities.invokeLater(action);
		for (int i = 0; i < 100; i++) {
			String[] found = new String[1];
			onEdt(() -> {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						JOptionPane pane = find((JDialog) window);
						if (pane != null) {
							found[0] = String.valueOf(pane.getMessage());
							window.dispose();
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
