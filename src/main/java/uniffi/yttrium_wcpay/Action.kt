/*
 * Mutable data holder wrapping exactly one WalletRpcAction, with an empty companion.
 */
package uniffi.yttrium_wcpay

data class Action (
    var `walletRpc`: WalletRpcAction,
) {
    companion object
}
