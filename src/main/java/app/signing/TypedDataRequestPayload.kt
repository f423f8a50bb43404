/*
 * Pending request holding TypedData with its session request and verify context; toString shows
 * the typed data as typed.
 */
package app.signing

import wallet.signing.TypedData
import com.valtatix.walletkit.client.Wallet

data class TypedDataRequestPayload(
    val typedData: TypedData,
    @JvmField
    val request: Wallet.Model.SessionRequest,
    val context: Wallet.Model.VerifyContext,
) : PendingRequest {
    override fun toString(): String = "TypedDataRequest(typed=$typedData, request=$request, context=$context)"
}
