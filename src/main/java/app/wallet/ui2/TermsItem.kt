/*
 * Draws one terms entry as a row: a brand-tinted icon, then a column with its title and body, both
 * looked up by string resource id through appString.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.BrandColor
import o9.appString

/** One rule of the chat terms sheet: its icon (an ImageVector), title and body. */
@Composable
fun TermsItem(icon: Any, titleRes: Int, bodyRes: Int) {
    // The bottom padding alone separates this entry from the next one stacked below it.
    Row(Modifier.padding(bottom = 14.dp)) {
        // The icon parameter is typed Any, so callers must pass an ImageVector; any other value
        // makes this cast throw ClassCastException.
        Icon(icon as ImageVector, contentDescription = null, modifier = Modifier.size(22.dp), tint = BrandColor)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(appString(titleRes), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(appString(bodyRes), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
