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
    /** The group blocklist row's text button label: "Restore to group" in the accent colour ([ButtonContent] 10). */
    @JvmField
    val rowActionIcon: Any = k2.j_2(false, 1_146_327_201, ButtonContent(10))

    /** BlockedListContent's add button: a plus in the accent colour. */
    @JvmField
    val submitIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, StringResources.get(R.string.add), tint = Color(ThemeColors.ACCENT.toULong()))
    }
}
