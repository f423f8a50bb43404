/*
 * Data holder for a merchant's name and optional icon URL.
 */
package uniffi.yttrium_wcpay

data class MerchantInfo (
    var `name`: kotlin.String,
    var `iconUrl`: kotlin.String?,
) {
    companion object
}
