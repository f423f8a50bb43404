package chains

/** A chain's status as app.callbacks.ComposeContentLambda kind 1's button reads it: an alert status draws the button red. */
class ChainStatus(private val alert: Boolean) {
    fun isAlert(): Boolean = alert
}

/** The label of app.callbacks.ComposeContentLambda kind 1's filled button, told by nothing in the tree: it composes nothing. */
object ChainSheetSingletons {
    @JvmField
    val buttonContent = app.wallet.ui2.labelContent(152, 0)
}
