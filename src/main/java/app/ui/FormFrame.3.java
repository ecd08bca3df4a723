package app.ui;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input form whose two validators check text fields in a fixed order and report only the first
 * empty one.
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {

	private JPanel contentPanel;

	private JLabel label;

	private JTextField fieldC;

	private JTextField bound1Field;
	
	private JTextField bound2Field;
	
	private JTextField bound3Field;
	
	private JTextField bound4Field;
	
	private JTextField bound5Field;
	
	private JTextField bound6Field;

    private JButton actionButton;

	private JTextField confirmRow1Field;
	
	private JTextField add2Row1Field;
	
	private JTextField add3Row1Field;
	
	private JTextField add4Row1Field;

	private JTextField add5Row1Field;

	private ResourceBundle bundle = Messages.LocaleResources.loadBundle();

	/**
	 * Number of bound fields required, counting from 1. At its default of 0, only bounds 1 and 2
	 * are checked.
	 */
	private int countDE;

	/**
	 * Number of function fields required, counting from 1. It starts at 1, so only the first is
	 * checked until it is raised.
	 */
	private int levelCount = 1;

	
	/**
	 * Validates the user's input for the variable and its bounds.
	 * 
	 * @return an empty string if the input is complete, otherwise an error message
	 */
	private String validateVariables() {
		// The message starts as the bundle's prompt text. The label of the first empty field is
		// appended, e.g. prompt + " 'Bound 3'", and that field gets focus.
		String message = bundle.getString("AideSaisie.Input.ValidInput");
    	boolean isfilled = false;
    		if(fieldC.getText().length() > 0){
    			if(bound1Field.getText().length() > 0){
    				if(bound2Field.getText().length() > 0){
    					// Bound k, for k from 3 to 6, is required only when countDE >= k. Any
    					// countDE above 6 still stops at bound 6.
    					if(countDE >= 3){
    						if(bound3Field.getText().length() > 0){
    							if(countDE >= 4){
    								if(bound4Field.getText().length() > 0){
    									if(countDE >= 5){
        									if(bound5Field.getText().length() > 0){
        										if(countDE >= 6){
            										if(bound6Field.getText().length() > 0){
            											isfilled = true;
            										}else{
            											message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 6'";
                        								bound6Field.requestFocus();
            										}
        										}else{
        											isfilled = true;
        										}
        									}else{
        										message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 5'";
                        						bound5Field.requestFocus();
        									}
    									}else{
    										isfilled = true;
    									}
    								}else{
    									message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 4'";
                    					bound4Field.requestFocus();
    								}
    							}else{
    								isfilled = true;
    							}
    						}else{
    							message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") +" 3'";
            					bound3Field.requestFocus();
    						}
    					}else{
    						isfilled = true;
    					}
    				}else{
    					message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 2'";
    					bound2Field.requestFocus();
    				}
    			}else{
    				message = message + " '" + bundle.getString("AideSaisie.Tableau.Bound") + " 1'";
    				bound1Field.requestFocus();
    			}
    		}else{
    			message = message + " '" + bundle.getString("AideSaisie.Tableau.Var") + "'";
    			fieldC.requestFocus();
    		}      
    		
    	// When input is complete the prompt is dropped, so callers test for an empty string rather
    	// than null.
    	if(isfilled){
    		message= "";
    	}
    	return message;
	}
	
	/**
	 * Validates the user's input for the functions.
	 * 
	 * @return an empty string if the input is complete, otherwise an error message
	 */
	private String validateFunctions() {
		String message = bundle.getString("AideSaisie.Input.ValidInput");
		boolean isfilled = false;
			if(confirmRow1Field.getText().length() > 0){
				// Function k, for k from 2 to 5, is required only when levelCount >= k. Levels
				// above 5 add no further checks.
				if(levelCount >= 2){
					if(add2Row1Field.getText().length() > 0){
						if(levelCount >= 3){
							if(add3Row1Field.getText().length() > 0){
								if(levelCount >= 4){
									if(add4Row1Field.getText().length() > 0){
										if(levelCount >= 5){
											if(add5Row1Field.getText().length() > 0){
												isfilled = true;
											}else{
												message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") +" 5'";
				      							add5Row1Field.requestFocus();		
											}
										}else {
											isfilled = true;
										}
									}else{
										message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") + " 4'";
		      	      							add4Row1Field.requestFocus();	
									}
								}else{
									isfilled = true;
								}
							}else{
								message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") + " 3'";
	          				add3Row1Field.requestFocus();	
							}
						} else {
							isfilled =true;
						}
					}else {
						message = message + " '" +  bundle.getString("AideSaisie.Tableau.Function") + " 2'";
      					add2Row1Field.requestFocus();
					}	
				}else {
					isfilled =true;
				}
			}else {
				message = message + " '" + bundle.getString("AideSaisie.Tableau.Function") + " 1'";
				confirmRow1Field.requestFocus();	
			}
		
		if(isfilled){
    		message= "";
    	}
		return message;
	}
		
	
}
