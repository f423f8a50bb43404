package app.wallet.ui2

import app.chat.TxRecord
import wallet.ui.onboarding.TextLambda
import records.TxRecordRow
import app.ui2.ThemeColors

/**
 * Variant picks the element type and the row. Variants 0–2 read TxRecord items and 3 and above
 * read String labels. A wrong element type throws ClassCastException, and an index outside items
 * throws IndexOutOfBoundsException.
 */
class ListItemContent(
    val items: List<Any?>,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(receiver: Any?, index: Any?, composerArg: Any?, flags: Any?) {
        when (variant) {
            0 -> {
                val itemScope = receiver as k1.b_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                // Bits under mask 6 carry the scope state. When the caller left them at 0, they
                // are set to 4 if composer.f(itemScope) returns true, else 2.
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                // Bits under mask 0x30 do the same for the index: 32 when composer.d(intValue)
                // returns true, else 16.
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                // Skips the item when neither its scope nor its index changed
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val record = items[intValue] as TxRecord
                    composer.a0(-130496008)
                    TxRecordRow(record, true, composer, 48)
                    composer.p(false)
                }
            }

            1 -> {
                val itemScope = receiver as k1.b_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                // 0x93 is 147, and the test needs exactly 146 = 0x80 + 0x10 + 0x02. For example,
                // changed = 0x80 with both checks false gives dirty = 0x92. The skip also needs
                // composer.E() to return true.
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val record = items[intValue] as TxRecord
                    composer.a0(-914588325)
                    // Variants 0 and 2 pass true to TxRecordRow and this one passes false; the
                    // branches are otherwise identical.
                    TxRecordRow(record, false, composer, 48)
                    composer.p(false)
                }
            }

            2 -> {
                val itemScope = receiver as k1.b_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val record = items[intValue] as TxRecord
                    composer.a0(296800445)
                    TxRecordRow(record, true, composer, 48)
                    composer.p(false)
                }
            }

            3 -> {
                val itemScope = receiver as l1.j_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val label = items[intValue] as String
                    composer.a0(1924943758)
                    y1.o5_2.a(
                        null, p1.e_2.b(10), ThemeColors.cardColor(), 0L, 0.0f, 0.0f,
                        k2.p.d(1845880491, TextLambda(label, intValue, 0), composer), composer, 12582912, 121,
                    )
                    composer.p(false)
                }
            }

            else -> {
                val itemScope = receiver as l1.j_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val label = items[intValue] as String
                    composer.a0(1065723206)
                    // Differs from variant 3 only in p1.e_2.b(8) instead of 10 and the last
                    // TextLambda argument, 1 instead of 0.
                    y1.o5_2.a(
                        null, p1.e_2.b(8), ThemeColors.cardColor(), 0L, 0.0f, 0.0f,
                        k2.p.d(-274494237, TextLambda(label, intValue, 1), composer), composer, 12582912, 121,
                    )
                    composer.p(false)
                }
            }
        }
    }
}
