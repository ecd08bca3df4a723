/*
 * Checked exception whose constructor prints a French bracket-count warning to standard output.
 */
package errors;

public class UnbalancedBracketsException extends Exception {
	public UnbalancedBracketsException() {
		System.out.println("Il n'existe pas le même nombre de parenthèses, ou de blocs. Veuillez vérifier la ligne saisie.");
	}
}
