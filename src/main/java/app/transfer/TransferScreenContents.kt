package app.transfer

/**
 * The transfer screen's composable contents that Kotlin callers read under the facade's name
 * (`GroupCreationContent` imports this as `TransferScreenKt`, a file facade Kotlin cannot name):
 * `composableLambda2`, `GroupCreationContent` 27's icon-button content, is told by nothing in the
 * tree: it composes nothing.
 */
object TransferScreenContents {
    @JvmField
    val composableLambda2 = app.wallet.ui2.labelContent(142, 0)
}
