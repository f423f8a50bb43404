// Stands in for compose-ui's BringIntoViewModifierNodeKt under its short name: c(node, rect) is
// bringIntoView with a fixed rectangle (as BringIntoViewRequesterImpl calls it for each node); hands
// on to the library's bringIntoView, which asks the node's BringIntoViewModifierNode ancestors.
@file:Suppress("ClassName")

package app.util

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

object p7_2 {
    suspend fun c(node: DelegatableNode, rect: Rect?) = node.bringIntoView { rect }
}
