/*
 * Mutable data holder for an amount's display details: asset symbol and name, decimal count, and
 * optional icon, network icon and network name.
 */
package uniffi.yttrium_wcpay

data class AmountDisplay (
    var `assetSymbol`: kotlin.String,
    var `assetName`: kotlin.String,
    var `decimals`: kotlin.Int,
    var `iconUrl`: kotlin.String?,
    var `networkIconUrl`: kotlin.String?,
    var `networkName`: kotlin.String?,
) {
    companion object
}
