package wallet.signing

import app.signing.TxRequest

/**
 * Pending transaction request from a web context, carrying its TxRequest.
 */
data class Transaction(
    override val id: Int,
    override val ctx: WebRequestContext,
    val tx: TxRequest,
) : PendingRequest {
    /** [id] and [ctx] as the fields RejectRequestAction reads them. */
    @JvmField
    val requestId: Int = id

    @JvmField
    val context: WebRequestContext = ctx
}

/** [Transaction] under the name the dApp browser screen uses. */
typealias TransactionRequest = Transaction

/** The request's transaction, as the transaction sheet takes it. */
val Transaction.transaction: TxRequest get() = tx
