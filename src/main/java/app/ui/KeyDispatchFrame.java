package app.ui;

import java.awt.KeyboardFocusManager;

import javax.swing.JFrame;

public final class KeyDispatchFrame extends JFrame {

  public KeyDispatchFrame() {

    // register a KeyEventDispatcher with the current KeyboardFocusManager
    
    final KeyboardFocusManager kfm =
      KeyboardFocusManager.getCurrentKeyboardFocusManager();
    // Each instance adds a dispatcher to the application-wide focus manager, and it is never
    // removed.
    kfm.addKeyEventDispatcher( new BrailleKeyFilter(this) );
  }
}
