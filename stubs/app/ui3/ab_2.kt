// Stand-in for Compose foundation's MinLinesConstrainer (internal there) under the R8 name the text
// node t1.q_2 calls: ab_2.a(previous, direction, style, density, resolver) is its from (the same one
// while nothing changed), a(minLines, constraints) its coerceMinLines; both hand on to the library's.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ab_2 private constructor(private val constrainer: MinLinesConstrainer) {
    fun a(minLines: Int, constraints: Long): Long = constrainer.coerceMinLines(Constraints(constraints), minLines).value

    companion object {
        @JvmStatic
        fun a(previous: ab_2?, layoutDirection: LayoutDirection, style: TextStyle, density: Density, resolver: FontFamily.Resolver): ab_2 {
            val constrainer = MinLinesConstrainer.from(previous?.constrainer, layoutDirection, style, density, resolver)
            return if (constrainer === previous?.constrainer) previous else ab_2(constrainer)
        }
    }
}
