/*
 * Confirmation result: a status, whether it is final, an optional poll delay in milliseconds, and
 * optional result info.
 */
package uniffi.yttrium_wcpay

data class ConfirmPaymentResultResponse (
    var `status`: PaymentStatus,
    var `isFinal`: kotlin.Boolean,
    var `pollInMs`: kotlin.Long?,
    var `info`: PaymentResultInfo?,
) {
    companion object
}
