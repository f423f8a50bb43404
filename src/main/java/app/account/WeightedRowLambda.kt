/*
 * Emits one toggle row for a settings screen and picks its layout from mode. Mode 0 builds the row
 * here: an accent-tinted icon, a label that fills the remaining width, and a switch with an
 * accent-coloured track. Any other mode passes the same icon, label, state and callback to
 * SettingsScreenStatic. Either way, the row keeps no state of its own.
 */
package app.account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.AccentColor

internal class WeightedRowLambda(
    private val mode: Int,
    private val annotatedText: ImageVector,
    private val label: String,
    private val selected: Boolean,
    private val onClick: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        when (this.mode) {
            0 -> {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        annotatedText,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = AccentColor
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                    // Weight 1 makes the label take the width left after the icon and spacer, so
                    // the switch stays at the end and a long label shrinks instead.
                    Text(
                        label,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onBackground
                    )
                    // The switch only shows selected; a toggle passes the new value to onClick,
                    // and the switch changes only when the caller recomposes this row with the new
                    // selected.
                    Switch(
                        checked = selected,
                        onCheckedChange = onClick,
                        colors = SwitchDefaults.colors(checkedTrackColor = AccentColor)
                    )
                }
            }
            else -> {
                // Every mode other than 0, negatives included, ends up here.
                SettingsScreenStatic(annotatedText, label, selected, onClick)
            }
        }
    }
}
