/*
 * Supplies the label content for one of three buttons as a function of a scope, a composer and an
 * int of flags. Kind picks the pair of string resources: 0 for join, 1 for contacts, any other
 * value for connect or sign. isRequest picks which string of the pair is shown.
 */
package app.wallet.ui2

import app.ui2.ThemeColors
import app.callbacks.r_2
import cc.solulu.wallet.R
import sizing.l1_2

class JoinButtonLambda(
    val kind: Int,
    val isRequest: Boolean
) : (l1_2, r_2, Int) -> Unit {
    override fun invoke(scope: l1_2, composer: r_2, int: Int) {
        when (kind) {
            0 -> {
                // The label is drawn only when S returns true, given the low flag bit and whether
                // flag bits 0 and 4 differ from 16. For example, flags 16 give 0 and false; when S
                // is false, V is called instead.
                if (composer.S(int and 1, (int and 17) != 16)) {
                    // Only this kind passes ThemeColors.accentColor as the third argument, and it
                    // uses mask 131066 rather than the 131070 used by the other kinds.
                    y1.t6_2.b(o9.a_2.b(if (isRequest) R.string.request_to_join else R.string.join_group), null, ThemeColors.accentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.V()
                }
            }
            1 -> {
                if (composer.S(int and 1, (int and 17) != 16)) {
                    y1.t6_2.b(o9.a_2.b(if (isRequest) R.string.already_in_contacts else R.string.add_to_contacts), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(int and 1, (int and 17) != 16)) {
                    y1.t6_2.b(if (isRequest) o9.a_2.b(R.string.connect) else o9.a_2.b(R.string.sign), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
        }
    }
}
