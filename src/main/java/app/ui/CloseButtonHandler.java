/*
 * Disposes the FenetreDemo passed to the constructor each time the listened-to action fires,
 * closing that window.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseButtonHandler implements ActionListener {

  private FenetreDemo m_demo;
  
  CloseButtonHandler(FenetreDemo demo) {
    m_demo = demo;
  }
    
  public final void actionPerformed(ActionEvent e) {
    m_demo.dispose();
  }
}
