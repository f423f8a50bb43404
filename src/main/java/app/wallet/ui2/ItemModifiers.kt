package app.wallet.ui2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The modifier the lowered list rows put on a tappable row (used by `ReportGroupItem`). */
object ItemModifiers {
    /** [modifier] made clickable, running [onClick] while [enabled]. */
    @JvmStatic
    fun clickableItem(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): o2.r_2 =
        modifier.clickable(enabled = enabled, onClick = onClick) as o2.r_2
}
