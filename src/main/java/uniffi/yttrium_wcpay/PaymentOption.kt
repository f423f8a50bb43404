/*
 * One payment option: its account, amount, etaS, optional expiry, required actions and optional
 * data to collect.
 */
package uniffi.yttrium_wcpay

data class PaymentOption (
    var `id`: kotlin.String,
    var `account`: kotlin.String,
    var `amount`: PayAmount,
    var `etaS`: kotlin.Long,
    var `expiresAt`: kotlin.Long?,
    var `actions`: List<Action>,
    var `collectData`: CollectDataAction?,
) {
    companion object
}
