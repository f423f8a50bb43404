/*
 * Hands one text value, a padding modifier and the stored color to y1.t6_2.b, taking the text
 * either from a String or from an EntryGroup's title, depending on variant.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ItemTextContent(
    val content: Any?,
    val variant: Int,
    val color: Long,
) : Function3<k1.b_2, c2.r_2, Int, Unit> {

    override fun invoke(
        scope: k1.b_2,
        composer: c2.r_2,
        changed: Int,
    ) {
        // Variant 0 expects content to be a String and any other variant expects an EntryGroup;
        // content of the wrong type throws ClassCastException at the cast.
        when (variant) {
            0 -> {
                val group = content as String
                // The second argument is false only when bits 0x11 of changed equal exactly 16.
                // For example, changed 0x10 gives false, while 0x11 or 0 give true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Apart from the text, only the padding differs from the other branch: 4 dp
                    // above and below here.
                    y1.t6_2.b(
                        group,
                        Modifier.padding(start = 16.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
                        color,
                        fc.z_2.c(13),
                        null,
                        c4.k_2.Y,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199728,
                        0,
                        131024,
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                val group = content as EntryGroup
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // EntryGroup titles get 22 dp above and 8 dp below, more space than the String
                    // branch's 4 dp.
                    y1.t6_2.b(
                        group.title,
                        Modifier.padding(start = 16.dp, top = 22.dp, end = 0.dp, bottom = 8.dp),
                        color,
                        fc.z_2.c(13),
                        null,
                        c4.k_2.Y,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199728,
                        0,
                        131024,
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
