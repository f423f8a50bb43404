/*
 * The states a payment can report; PaymentStatusResponse carries one alongside a separate isFinal
 * flag.
 */
package uniffi.yttrium_wcpay

enum class PaymentStatus {
    REQUIRES_ACTION,
    PROCESSING,
    SUCCEEDED,
    FAILED,
    EXPIRED;

    companion object
}
