/*
 * Draws one row of a settings-style list: a tinted icon, then a title, then an optional smaller
 * subtitle pushed to the far end. The title uses the theme's error colour when the row is
 * highlighted. The class only holds the row's values, and calling the instance as a composable
 * emits the row.
 */
package app.account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class TextRowLambda(
    private val annotatedText: ImageVector,
    private val color: Color,
    private val title: String,
    private val highlighted: Boolean,
    private val subtitle: String?
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                annotatedText,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = this@TextRowLambda.color
            )
            Spacer(modifier = Modifier.width(14.dp))
            // This local color shadows the tint property, which is why the Icon above reaches the
            // property through this@TextRowLambda.
            val color = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground
            Text(title, color = color)
            if (subtitle != null) {
                // The weighted spacer takes all the leftover width, so the subtitle sits at the
                // row's right edge; without a subtitle, nothing fills the space after the title.
                Spacer(modifier = Modifier.weight(1f))
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
            }
        }
    }
}
