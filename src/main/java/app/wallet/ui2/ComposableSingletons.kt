package app.wallet.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R

/** Composable contents that capture nothing, shared by every call (lowered form). */
object ComposableSingletons {
    /** The group blocklist row's text button label: "Unblock" in the accent colour. */
    @JvmField
    val rowActionIcon: Any = k2.j_2(false, 1_146_327_201, UnblockLabel())

    /** BlockedListContent's add button: a plus in the accent colour. */
    @JvmField
    val submitIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, StringResources.get(R.string.add), tint = Color(ThemeColors.ACCENT.toULong()))
    }
}

/** RowScope content of a text button: the "Unblock" label in the accent colour. */
internal class UnblockLabel : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 17) != 16)) {
            y1.t6_2.b(
                StringResources.get(R.string.unblock), null, ThemeColors.ACCENT, 0L, null, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
            )
        } else {
            composer.V()
        }
        return Unit
    }
}
