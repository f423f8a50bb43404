// Stand-in for androidx.compose.foundation's BackgroundKt and ClickableKt under one short name:
// b(modifier, colour, shape) is background with the colour as its packed long; f is clickable's
// $default form (mask bit 1: enabled defaults to true); e_2 (below) is IndicationKt.
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import o2.r_2

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): r_2 = modifier.background(Color(color.toULong()), shape) as r_2

    /** b with a Compose Color (a Kotlin caller's colour). */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): r_2 = modifier.background(color, shape) as r_2

    /** onClick is any Function0 (the files pass bk.a_2, a raw one), handed on as it is. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): r_2 =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick as () -> Unit) as r_2
}

/** IndicationKt under its short name: a(modifier, interactionSource, indication) is Modifier.indication. */
object e_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: Any?, indication: Any?): r_2 =
        modifier.indication(interactionSource as InteractionSource, indication as Indication?) as r_2
}
