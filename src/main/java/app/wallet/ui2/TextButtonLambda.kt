/*
 * Composable content lambda whose kind selects between drawing an indicator at one position from a
 * list and showing a text label whose string resource id is index.
 */
package app.wallet.ui2

import app.ui2.ThemeColors
import app.callbacks.r_2

class TextButtonLambda(
    val index: Int,
    val kind: Int
) : (Any?, r_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: r_2, int: Int) {
        when (kind) {
            0 -> {
                val positions = scope as List<*>
                var changed = int
                // Records whether the positions list changed when the caller left it undecided.
                if ((changed and 6) == 0) {
                    // Bit 8 decides whether f or h is called with the list; a true result ORs in 4
                    // and false ORs in 2, so flags 0 become 4 or 2.
                    val positionsChanged = if ((changed and 8) == 0) composer.f(positions) else composer.h(positions)
                    changed = changed or if (positionsChanged) 4 else 2
                }
                // Unlike the other branch, the mask here is 19, so the bits written above take
                // part; flags 18 give false as the second argument.
                if (composer.S(changed and 1, (changed and 19) != 18)) {
                    // index must lie within the list bounds, or this call throws.
                    val position = positions[index] as y1.y5
                    val offset = c1.c_2(position, 11)
                    val modifier = o2.a_2.a(o2.o.a, offset)
                    val color: Long = ThemeColors.indicatorColor()
                    y1.a6_2.a.a(modifier, 0f, color, composer, 0, 2)
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(int and 1, (int and 17) != 16)) {
                    val formatArgs = arrayOf<Any>()
                    y1.t6_2.b(o9.a_2.b(index, *formatArgs), null, (composer.j(y1.r0_2.a) as y1.p0_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.V()
                }
            }
        }
    }
}
