/*
 * Pending request carrying a TxRequest alongside a session request and verify context; toString
 * labels them tx, request and context.
 */
package app.signing

import com.valtatix.walletkit.client.Wallet

data class TransactionRequestPayload(
    val transaction: TxRequest,
    @JvmField
    val request: Wallet.Model.SessionRequest,
    val context: Wallet.Model.VerifyContext,
) : PendingRequest {
    override fun toString(): String = "TxRequest(tx=$transaction, request=$request, context=$context)"
}
