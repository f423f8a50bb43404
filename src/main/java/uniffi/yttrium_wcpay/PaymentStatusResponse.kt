/*
 * A payment's id, its current PaymentStatus, and whether that status is final.
 */
package uniffi.yttrium_wcpay

data class PaymentStatusResponse (
    var `paymentId`: kotlin.String,
    var `status`: PaymentStatus,
    var `isFinal`: kotlin.Boolean,
) {
    companion object
}
