package dialogs

/**
 * Dialog contents that capture nothing, under the package the lowered dialogs read them from:
 * `actionButtonContent`, `app.wallet.ui2.SectionContentLambda`'s last text button, is told by
 * nothing in the tree: it composes nothing.
 */
object DialogContents {
    @JvmField
    val actionButtonContent = app.wallet.ui2.labelContent(146, 0)
}
