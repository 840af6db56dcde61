package ez.andm.totango;

/**
 * Thrown when a Totango event cannot be sent.
 */
public class TotangoException extends Exception {
    private static final long serialVersionUID = 1L;

    public TotangoException(String message) {
        super(message);
    }
}
