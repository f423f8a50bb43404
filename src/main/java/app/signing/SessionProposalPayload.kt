/*
 * Pending request pairing a session proposal with its verify context; toString prints both under a
 * Proposal label.
 */
package app.signing

import com.valtatix.walletkit.client.Wallet

data class SessionProposalPayload(
    @JvmField
    val proposal: Wallet.Model.SessionProposal,
    val context: Wallet.Model.VerifyContext,
) : PendingRequest {
    override fun toString(): String = "Proposal(proposal=$proposal, context=$context)"
}
