/*
 * Checked exception built from a message string, so any method that throws it must declare or
 * catch it.
 */
package ez.andm.exception;

public class InvalidOperationException extends Exception {
	private static final long serialVersionUID = -5981917123214208316L;

	public InvalidOperationException(String message) {
		
	}
}
