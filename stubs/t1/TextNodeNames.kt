// Members of Compose's layout and text types as the text node t1.q_2 reads them under short names
// (extensions: the types are the library's own): an intrinsic measurable's q measure (it is the
// node's Measurable), a text style's a span style and b() colour (packed), a span style's m text
// decoration, n shadow, p draw style and a foreground (c() its brush, a() its alpha).
@file:Suppress("ClassName")

package t1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

internal fun IntrinsicMeasurable.q(constraints: Long): Placeable = (this as Measurable).measure(Constraints(constraints))

internal val TextStyle.a: SpanStyle get() = toSpanStyle()

internal fun TextStyle.b(): Long = color.value.toLong()

internal val SpanStyle.m: j4.l_2? get() = textDecoration as Any? as j4.l_2?

internal val SpanStyle.n: v2.l0_2? get() = shadow as Any? as v2.l0_2?

internal val SpanStyle.p: x2.e_2? get() = drawStyle as Any? as x2.e_2?

internal val SpanStyle.a: Foreground get() = Foreground(this)

class Foreground(private val style: SpanStyle) {
    fun c(): Brush? = style.brush

    fun a(): Float = style.alpha
}
