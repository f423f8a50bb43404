/*
 * Draws the inside of an action button in white: either an 18dp busy spinner or an optional 18dp
 * icon, each followed by an 8dp gap, and then the semibold label.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// button content: a spinner while enabled is set, else the optional icon, then the label
@Composable
fun ActionButtonContent(enabled: Boolean, icon: ImageVector?, label: String) {
    if (enabled) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
        // The gap matches the one after the icon, so the label sits in the same place whether the
        // spinner or the icon is showing.
        Spacer(modifier = Modifier.width(8.dp))
    } else {
        // With no icon and no spinner, the label is drawn alone with no leading gap.
        if (icon != null) {
            Icon(
                icon,
                contentDescription = null, tint = Color.White, modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
    // The label is drawn in both branches.
    Text(
        text = label,
        color = Color.White,
        fontWeight = FontWeight.SemiBold
    )
}
