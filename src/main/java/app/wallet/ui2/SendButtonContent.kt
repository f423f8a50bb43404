/*
 * Renders the text label of a send button in one of two forms, chosen by `variant`. Variant 0
 * shows the create or next-step string depending on `isLastStep(statusState)`, and colors it with
 * the accent color in send mode or with a color read through the composer otherwise. Any other
 * variant shows one of three red-packet strings at font size 17. Both branches cast the three
 * untyped arguments to scope, composer and change flags, and call `composer.V()` when the guard
 * returns false.
 */
package app.wallet.ui2

import androidx.compose.runtime.MutableState
import cc.solulu.wallet.R
import strings.StringResources
import app.ui2.ThemeColors

class SendButtonContent(
    val sendMode: Boolean,
    val statusState: MutableState<Any?>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The arguments arrive untyped, so a caller must pass the composer type as p2 and an Int as
     * p3, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as j1.l1_2
                val composer = p2 as c2.r_2
                val changed = p3 as Int
                // Skips the content when nothing it reads has changed
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources.getString(
                        if (isLastStep(statusState)) R.string.create else R.string.next_step,
                    )
                    val color: Long
                    // In send mode the label always takes the accent color; otherwise it takes the
                    // `s` field of the value that `composer.j(y1.r0_2.a)` returns.
                    if (sendMode) {
                        composer.a0(1187989438)
                        composer.p(false)
                        color = ThemeColors.accentColor()
                    } else {
                        // Each color branch passes its own number to `a0` and calls `p(false)`
                        // exactly once, so both paths make the same pair of calls.
                        composer.a0(1187991940)
                        color = (composer.j(y1.r0_2.a) as y1.p0_2).s
                        composer.p(false)
                    }
                    y1.t6_2.b(
                        text, null, color, 0L, null, c4.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131034,
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                val scope = p1 as j1.l1_2
                val composer = p2 as c2.r_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val text = StringResources.getString(
                        when {
                            // A failed message status is checked first, so it shows the resend
                            // text even when `sendMode` is true.
                            statusState.value == PaymentStatus.MESSAGE_FAILED -> R.string.red_packet_resend_message
                            sendMode -> R.string.red_packet_send
                            else -> R.string.red_packet_put_money
                        },
                    )
                    val fontSize = fc.z_2.c(17)
                    val weight = c4.k_2.Z
                    y1.t6_2.b(
                        text, null, v2.s_2.d, fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026,
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
