// Compose UI's layout, draw and semantics node interfaces under the R8 names the text node t1.q_2
// implements, with their members under its short names: x_2 LayoutModifierNode (d measure, c/j the
// min/max intrinsic width, e/h the min/max intrinsic height), o DrawModifierNode (f draw), y1_2
// SemanticsModifierNode (S applySemantics). Each extends the library's interface and hands its
// members on to the short forms, so the node is the library's kind at run time; the scopes are the
// same objects under their aliases (n3.o0, l3.n0_2, n3.i0_2, v3.j_2).
@file:Suppress("ClassName")

package n3

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints

interface x_2 : LayoutModifierNode {
    fun d(measureScope: l3.n0_2, measurable: IntrinsicMeasurable, constraints: Long): MeasureResult

    fun c(scope1: o0, scope: IntrinsicMeasurable, height: Int): Int

    fun e(scope1: o0, scope: IntrinsicMeasurable, width: Int): Int

    fun h(scope1: o0, scope: IntrinsicMeasurable, width: Int): Int

    fun j(scope1: o0, scope: IntrinsicMeasurable, height: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        d(this as Any as l3.n0_2, measurable, constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        c(this as Any as o0, measurable, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        e(this as Any as o0, measurable, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        h(this as Any as o0, measurable, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        j(this as Any as o0, measurable, height)
}

interface o : DrawModifierNode {
    fun f(drawScope: i0_2)

    override fun ContentDrawScope.draw() = f(this as Any as i0_2)
}

interface y1_2 : SemanticsModifierNode {
    fun S(receiver: v3.j_2)

    override fun SemanticsPropertyReceiver.applySemantics() = S(this as Any as v3.j_2)
}
