/*
 * Builds and shows a FenetreDemo when run; exceptions are printed, not thrown.
 */
package app.ui;

final class DemoStartupTask implements Runnable {

  public final void run() {

    final FenetreDemo window;
    
    try {

      window  = new FenetreDemo();
      window.setVisible(true);
    } 
    catch (Exception e) {
      e.printStackTrace();
    }
  }            
}
