/*
 * Pending request pairing a session request with its verify context, printed under a Request
 * label.
 */
package app.signing

import com.valtatix.walletkit.client.Wallet

data class SessionRequestPayload(
    @JvmField
    val request: Wallet.Model.SessionRequest,
    val context: Wallet.Model.VerifyContext,
) : PendingRequest {
    override fun toString(): String = "Request(request=$request, context=$context)"
}
