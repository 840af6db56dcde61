/*
 * Checked exception with a public, reassignable static text field and no declared constructor.
 */
package ez.andm.exception;

public class InternalServerException extends Exception {
	public static String message = "Internal Server Error";
	private static final long serialVersionUID = 1L;
}
