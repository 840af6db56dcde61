package vn.weldalia.sdk;

/**
 * Outcome of a ZaloPay payment. SUCCESS holds the "code" the ZaloPay app returns on success;
 * the others are the SDK's own causes, reported with the code in onPaymentError.
 */
public enum ZaloPayErrorCode {
    SUCCESS(1),
    USER_CANCEL(-1),
    INVALID_RESPONSE(-2),
    PAYMENT_ERROR(-3),
    EXCEPTION_PARSING_RESPONSE(-4),
    ZALO_PAY_NOT_INSTALLED(-5);

    private final int value;

    ZaloPayErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
