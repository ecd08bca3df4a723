/*
 * Shows a small trial window with a logo, read-only text from Main.bundle, a link button and an OK
 * button, stacked in one GridBagLayout column. The frame registers itself as a global key
 * dispatcher so that Escape or Enter pressed inside it closes it. Its dispose override unregisters
 * that dispatcher. A ComponentFocusPolicy fixes the tab order.
 */
package app.ui;

import app.focus.ComponentFocusPolicy;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class FenetreDemo extends JFrame implements KeyEventDispatcher, KeyListener {
    	private JPanel contentPanel;
	private JButton okButton;

	public static void main(String[] args) {
	    EventQueue.invokeLater(new DemoStartupTask());
	}

     

	/**
	 * Create the frame.
	 */
	public FenetreDemo() {
		

		// DISPOSE_ON_CLOSE routes the close box through the overridden dispose, so the key
		// dispatcher is removed there too.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPanel.setBackground(Color.WHITE);
		setContentPane(contentPanel);
		
		URL urlIcon = Main.class.getResource("/logo.jpg");
        ImageIcon icon = new ImageIcon(urlIcon);
		setIconImage(icon.getImage());
		
		// Main.bundle must already be loaded before this constructor runs.
		setTitle("Braille Maths - "+Main.bundle.getString("Trial.window.name"));
		
		 
		   contentPanel.setLayout(new GridBagLayout()); 
			
		 //Declare the GridBagConstraints
		  GridBagConstraints gc = new GridBagConstraints(); 
		
		//LOGO 	
			
		JLabel labIcon = new JLabel();	
		URL iconURL = Main.class.getResource("/grand_logo.JPG");
		ImageIcon  savedImage =  new ImageIcon(iconURL);
		labIcon.setIcon(savedImage);
		gc.gridx = 0;
        gc.gridy = 0;
        // gc is reused for every add, so this gridwidth of 2 also applies to each later component,
        // because none of them resets it.
        gc.gridwidth = 2;
		contentPanel.add(labIcon,gc);
		
		
		//TRIAL TEXT 	
		
		JTextPane dir = new JTextPane();
                dir.setEditable(false);
  		dir.setText(Main.bundle.getString("Trial.window.content"));		
		gc.gridx = 0;
        gc.gridy = 1;
		contentPanel.add(dir,gc);
	
		final JButton link = new JButton("http://www.publisher.example");
		link.setBorder( null );
		link.setBackground( null );
		link.setForeground( Color.BLUE );
		gc.gridx = 0;
        gc.gridy = 2;
		contentPanel.add(link,gc);
		
	    link.addActionListener(new LinkOpener(this, link));
		
		{
			okButton = new JButton("OK");
			
			okButton.addActionListener(new CloseButtonHandler(this));
			gc.gridx = 0;
            gc.gridy = 3;
			// These insets are set only before the last add, so they affect only the OK button.
			gc.insets = new Insets(15,0,0,0);
			contentPanel.add(okButton,gc);


		}
				
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager(); 
		// The global dispatcher sees key events whatever component has focus, until dispose.
		kfm.addKeyEventDispatcher(this);
		
		// Tab moves from the text to the link to OK and wraps around; components that are
		// disabled, hidden or not focusable are skipped.
		setFocusTraversalPolicy(new ComponentFocusPolicy(new Component[] { dir, link, okButton }));
		// pack resizes the frame to its preferred size, replacing the 450x300 from setBounds but
		// keeping its position.
		pack();
	}
        
     
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Escape and Enter presses in this window both close it.
		if (e.getID() == KeyEvent.KEY_PRESSED && SwingUtilities.isDescendingFrom(e.getComponent(), this)) {
		    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
		    	dispose();
		      
		    }
			else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				dispose();
			 
			}
		  }
		 else 
		 {if (e.getID() == KeyEvent.KEY_RELEASED) ;
		}
        // Returning false lets each event continue through normal dispatch, even after the window
        // has been disposed.
        return false;
      }

	@Override
	public void dispose() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		super.dispose();
	}

	@Override
	public void keyPressed(KeyEvent event) {
		
	}

	@Override
	public void keyReleased(KeyEvent event) {
		//Enter activates the OK button when it is the source
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			//Button Ok
			if (event.getSource() == okButton) {
				// doClick(0) fires the button's action listeners with no visible press delay.
				okButton.doClick(0);
			} 
			
		}
		
	}

	@Override
	public void keyTyped(KeyEvent event) {
		
	}
}
