/*
 * A payment result: the transaction id plus the amount of the chosen option.
 */
package uniffi.yttrium_wcpay

data class PaymentResultInfo (
    var `txId`: kotlin.String,
    var `optionAmount`: PayAmount,
) {
    companion object
}
