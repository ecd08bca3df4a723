package app.ui;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.JButton;

final class LinkOpener implements ActionListener {

  private JButton m_link;

  LinkOpener(FenetreDemo demo, JButton link) {
    m_link = link;
  }

  public final void actionPerformed(ActionEvent e) {
    // The button's text is the address, opened in the desktop's browser.
    try {
      Desktop.getDesktop().browse(new URI(m_link.getText()));
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
