// Stand-in for Compose UI's node helpers under one short name (R8 merged their facades): n
// invalidateDraw, o invalidateMeasurement, p invalidateSemantics, x requireLayoutNode (h1 its view configuration), v(node, kind)
// requireCoordinator(NodeKind(kind)), handing on to the library's own (internal ones reached as its
// friend; internal here too, since they show internal types).
@file:Suppress("ClassName")

package n3

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode

object f_2 {
    @JvmStatic fun n(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic fun o(node: LayoutModifierNode) = node.invalidateMeasurement()

    @JvmStatic fun p(node: SemanticsModifierNode) = node.invalidateSemantics()

    internal fun x(node: DelegatableNode): NodeRef = NodeRef(node.requireLayoutNode())

    @JvmStatic fun v(node: DelegatableNode, kind: Int): g1_2 = node.requireCoordinator(NodeKind<Any>(kind)) as Any as g1_2
}

/** A node's layout node as [f_2.x] gives it: h1 its view configuration. */
internal class NodeRef(val node: LayoutNode) {
    val h1: androidx.compose.ui.platform.ViewConfiguration get() = node.viewConfiguration
}
