package app.ui;

import java.awt.KeyboardFocusManager;

import javax.swing.JFrame;

public final class KeyDispatchFrame extends JFrame {

  private final BrailleKeyFilter filter = new BrailleKeyFilter(this);

  public KeyDispatchFrame() {

    // register a KeyEventDispatcher with the current KeyboardFocusManager
    
    final KeyboardFocusManager kfm =
      KeyboardFocusManager.getCurrentKeyboardFocusManager();
    // Each instance adds a dispatcher to the application-wide focus manager, removed at dispose.
    kfm.addKeyEventDispatcher( filter );
  }

  @Override
  public void dispose() {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(filter);
    super.dispose();
  }
}
