package wallet.signing

import app.signing.TxRequest

/**
 * Pending transaction request from a web context, carrying its TxRequest.
 */
data class Transaction(
    override val id: Int,
    override val ctx: WebRequestContext,
    val tx: TxRequest,
) : PendingRequest
