/*
 * Chooses and renders a text label for one of two action buttons. Kind 0 gives the positive label
 * and every other kind gives the negative one. For each, the presence of groupInfo picks between
 * two strings, and the result is passed to y1.t6_2.b together with the composer and the incoming
 * changed bits.
 */
package app.wallet.ui2

import cc.solulu.wallet.R
import app.chat.GroupInfo

class ActionButtonContent2(
    val groupInfo: GroupInfo?,
    val kind: Int
) : Function3<j1.l1_2, c2.r_2, Int, Unit> {
    override fun invoke(
        scope: j1.l1_2,
        composer: c2.r_2,
        changed: Int
    ) {
        // Only 0 is tested, so any other kind value falls through to the decline/block branch.
        when (kind) {
            0 -> {
                // The label is built only when composer.S accepts the low bit of changed and the
                // (changed and 0x11) != 16 test; otherwise the branch ends in composer.V() and
                // nothing is emitted.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val label = if (groupInfo != null) {
                        R.string.join_group
                    } else {
                        R.string.accept
                    }
                    y1.t6_2.b(
                        o9.a_2.b(label), null, v2.s_2.d, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 131066
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val label = if (groupInfo != null) {
                        R.string.decline
                    } else {
                        R.string.block
                    }
                    // Kind 0 passes the fixed colour v2.s_2.d with 384 in the flags slot. This
                    // branch instead reads its colour from the y1.p0_2 that composer.j returns for
                    // y1.r0_2.a, and passes 0 in the flags slot.
                    val colors = (composer.j(y1.r0_2.a) as y1.p0_2).w
                    y1.t6_2.b(
                        o9.a_2.b(label), null, colors, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131066
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
