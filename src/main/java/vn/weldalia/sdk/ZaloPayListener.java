/*
 * Callbacks that receive the outcome of one payment request.
 */
package vn.weldalia.sdk;

public interface ZaloPayListener {

    void onPaymentSucceeded(String transactionId);

    void onPaymentError(ZaloPayErrorCode zaloPayError, int code);
}
