/*
 * Data holder for a buyer's CAIP-10 account and its provider's name and optional icon.
 */
package uniffi.yttrium_wcpay

data class BuyerInfo (
    var `accountCaip10`: kotlin.String,
    var `accountProviderName`: kotlin.String,
    var `accountProviderIcon`: kotlin.String?,
) {
    companion object
}
