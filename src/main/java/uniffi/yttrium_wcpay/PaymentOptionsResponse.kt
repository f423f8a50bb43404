/*
 * A payment's id with optional info, its payment options and optional data to collect.
 */
package uniffi.yttrium_wcpay

data class PaymentOptionsResponse (
    var `paymentId`: kotlin.String,
    var `info`: PaymentInfo?,
    var `options`: List<PaymentOption>,
    var `collectData`: CollectDataAction?,
) {
    companion object
}
