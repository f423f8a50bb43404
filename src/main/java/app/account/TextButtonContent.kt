/*
 * Supplies the label content for a text button in a row scope. The kind set at construction picks
 * the label: kind 0 shows the "written it down" string, and any other value shows the retry
 * string. Both labels use the accent color.
 */
package app.account

import cc.solulu.wallet.R
import sizing.RowScope
import material.Texts
import resources.StringResources
import app.callbacks.Composer
import app.ui2.ThemeColors

class TextButtonContent(@JvmField val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The composer may skip only when the change bits masked with 0x11 equal 16.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Texts.text(StringResources.string(R.string.i_ve_written_it_down), null, ThemeColors.accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Texts.text(StringResources.string(R.string.retry), null, ThemeColors.accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
