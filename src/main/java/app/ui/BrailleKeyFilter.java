package app.ui;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;

/** A KeyEventDispatcher implementation which globally captures
 *  all key events dispatched to components within this Java
 *  application. */
final class BrailleKeyFilter implements KeyEventDispatcher {

  BrailleKeyFilter(KeyDispatchFrame frame){
	}
  
  public final boolean dispatchKeyEvent(KeyEvent e) {

    // Only typed events are swallowed, so press and release still reach Main to build the chord.
    if (e.getID()==KeyEvent.KEY_TYPED) {
    	// we put here the part of the code responsible for keyboard processing - ie, overriding qs dfjk lm
    	char theChar = e.getKeyChar();
    	if (Main.brailleKeyboardMode && (theChar == 's' || theChar == 'd' || theChar == 'f' || theChar == 'j' || theChar == 'k' || theChar == 'l' || theChar == 'm' || theChar == 'q'))
    	{
    		// Returning true stops dispatch, so the letter never reaches the editor.
    		return true;
    	}
    	return false;
    }

    return false;
  }
}
