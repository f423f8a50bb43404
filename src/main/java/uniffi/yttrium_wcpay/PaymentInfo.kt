/*
 * Payment details: its status, an amount, an expiry stored as a Long, the merchant, and an
 * optional buyer.
 */
package uniffi.yttrium_wcpay

data class PaymentInfo (
    var `status`: PaymentStatus,
    var `amount`: PayAmount,
    var `expiresAt`: kotlin.Long,
    var `merchant`: MerchantInfo,
    var `buyer`: BuyerInfo?,
) {
    companion object
}
