package app.wallet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The voice room's composables, in the lowered form Java callers use (..., Composer, changed). */
object VoiceChatScreens {
    /**
     * A member's row (ActionLambda restarts it): [icon] tinted [iconColor], then the member's
     * [address] in [textColor], on [background]; a tap runs [onClick] while [enabled].
     */
    @JvmStatic
    fun drawMemberItem(
        address: String,
        icon: b3.f_2,
        iconColor: Long,
        textColor: Long,
        background: Long,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (memberItem as Function9<String, ImageVector, Long, Long, Long, Boolean, () -> Unit, Composer, Int, Unit>)(
            address, icon as Any as ImageVector, iconColor, textColor, background, enabled, onClick, composer, changed,
        )
    }

    private val memberItem: @Composable (String, ImageVector, Long, Long, Long, Boolean, () -> Unit) -> Unit =
        { address, icon, iconColor, textColor, background, enabled, onClick ->
            Row(
                Modifier.fillMaxWidth().background(Color(background.toULong())).clickable(enabled = enabled, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, contentDescription = null, tint = Color(iconColor.toULong()), modifier = Modifier.size(20.dp))
                Text(
                    address,
                    Modifier.padding(start = 12.dp),
                    color = Color(textColor.toULong()),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
}
