package app.signing

/**
 * The blocked-transfer dialog's button action (TransferErrorLambda builds it, kind 2, the only
 * kind built): the request is dropped, which closes the dialog.
 */
class ChatMessage(private val request: PendingRequest, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) WalletConnectHandler.rejectRequest(request)
    }
}
