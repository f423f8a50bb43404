package app.wallet.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The composable-lambda contents of text buttons whose labels the tree does not hold:
 * UiContentLambda id 1 ([content]) and ComposeContentLambda ids 1, 5 and 9 ([activityButtonContent],
 * [inProgressButtonContent], [targetButtonContent]). Nothing composes those lambda ids, their click
 * handlers (`ClickHandler`, `CallClickAction`) are not in the tree, and no string is left without a
 * reader, so each label is unknown: the contents compose nothing, the plainest form the
 * TextButton slot takes (see README).
 */
object ButtonContents {
    @JvmField
    val content: @Composable RowScope.() -> Unit = {}

    @JvmField
    val activityButtonContent: @Composable RowScope.() -> Unit = {}

    @JvmField
    val inProgressButtonContent: @Composable RowScope.() -> Unit = {}

    @JvmField
    val targetButtonContent: @Composable RowScope.() -> Unit = {}
}
