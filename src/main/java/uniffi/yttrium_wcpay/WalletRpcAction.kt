/*
 * A wallet RPC request: chain id, method name and its params as text.
 */
package uniffi.yttrium_wcpay

data class WalletRpcAction (
    var `chainId`: kotlin.String,
    var `method`: kotlin.String,
    var `params`: kotlin.String,
) {
    companion object
}
