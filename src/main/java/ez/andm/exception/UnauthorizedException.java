/*
 * Checked exception with a public, reassignable static text field and no declared constructor.
 */
package ez.andm.exception;

public class UnauthorizedException extends Exception {
	public static String message = "Unauthorized";
	private static final long serialVersionUID = 7463320020736072252L;
}
