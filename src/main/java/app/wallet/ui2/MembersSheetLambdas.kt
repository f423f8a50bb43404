package app.wallet.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R

/**
 * The contents MembersContentLambda's rows read: the message requests row heading the chat list
 * (variant 0: its title, a leading icon, a trailing arrow) and the top bar's action button
 * (variant 2: the close cross; the red packet page's bar).
 */
internal object MembersSheetLambdas {
    val itemHeadline: @Composable () -> Unit = {
        androidx.compose.material3.Text(StringResources.get(R.string.message_requests), color = ThemeColors.primaryText)
    }
    val itemLeading: @Composable () -> Unit = {
        androidx.compose.material3.Icon(Icons.Filled.Email, contentDescription = null, tint = ThemeColors.Primary)
    }
    val itemTrailing: @Composable () -> Unit = {
        androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = ThemeColors.secondaryText)
    }
    val actionIcon: @Composable () -> Unit = {
        androidx.compose.material3.Icon(Icons.Filled.Close, contentDescription = StringResources.get(R.string.close))
    }
}

/** A list row's tap: [onClick] while [enabled]. */
internal fun Modifier.itemClickable(enabled: Boolean, onClick: () -> Unit): Modifier = clickable(enabled = enabled, onClick = onClick)

/** The same tap, under the name the transfer-ownership row calls it by. */
internal fun Modifier.clickableRow(enabled: Boolean, onClick: () -> Unit): Modifier = itemClickable(enabled, onClick)

/**
 * Icon and Text with a packed colour (`theme.AppColors`' `Long` members, which lowered code passes
 * on): MembersContentLambda's add row reads the accent so.
 */
@Composable
internal fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

@Composable
internal fun Text(text: String, color: Long, fontSize: TextUnit = TextUnit.Unspecified) =
    androidx.compose.material3.Text(text, color = Color(color.toULong()), fontSize = fontSize)
