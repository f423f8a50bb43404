package app.wallet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatThread
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import app.wallet.ui3.threadTitle

/**
 * The chat screens' facade the lowered report sheet and the voice room call by this name (the members
 * they call), in the lowered form Java callers use (..., Composer, changed) where they take a composer.
 */
object VoiceChatScreens {
    /** A chat's entry as the report sheet heads it: round initials and the chat's title ([threadTitle]). */
    @JvmStatic
    @Composable
    fun showRoomEntry(thread: ChatThread) {
        val title = threadTitle(LocalContext.current, thread)
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            ChatComposables.Avatar(null, title.removePrefix("0x").take(2).uppercase(), 40.dp)
            Spacer(Modifier.width(12.dp))
            Text(title, color = ThemeColors.primaryText, fontSize = 16.sp, maxLines = 1)
        }
    }

    /**
     * A group call's seat (the call's member grid, `GroupRowContent` branch 3, through [row];
     * DispatchLambda kind 0 restarts it): initials, the seat's short address with its microphone and
     * a raised hand (in the accent colour while [speaking]), under it "You" for this phone's seat
     * ([myId]), "Speaking now" and the hand's place in line ([handPosition], 0 with none); a tap runs
     * [onClick]. The call's starter ([startedBy]) it is handed shows nowhere: no string names it.
     */
    @JvmStatic
    @Composable
    fun showParticipantRow(
        member: app.chat.GroupMember2, myId: String, @Suppress("UNUSED_PARAMETER") startedBy: String, speaking: Boolean,
        handPosition: Int, onClick: () -> Unit,
    ) {
        val address = member.userId.removePrefix("@").substringBefore(':')
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ChatComposables.Avatar(null, address.removePrefix("0x").take(2).uppercase(), 40.dp)
            Spacer(Modifier.width(12.dp))
            androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                Text(
                    "${address.take(6)}\u2026${address.takeLast(4)} · ${if (member.micOn) "🎙" else "🔇"}${if (member.isHandRaised) " ✋" else ""}",
                    color = if (speaking) ThemeColors.Primary else ThemeColors.primaryText, fontSize = 15.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                val notes = listOfNotNull(
                    StringResources.get(R.string.you).takeIf { member.userId == myId },
                    StringResources.get(R.string.gc_speaking_now).takeIf { speaking },
                    "✋ $handPosition".takeIf { handPosition > 0 },
                )
                if (notes.isNotEmpty()) Text(notes.joinToString(" · "), color = ThemeColors.secondaryText, fontSize = 12.sp)
            }
        }
    }

    /** [showParticipantRow] in the lowered form the member grid (`GroupRowContent` branch 3) calls as `CatalogRows.row`. */
    @JvmStatic
    fun row(
        member: app.chat.GroupMember2, myId: String, startedBy: String, speaking: Boolean, handPosition: Int,
        onClick: functions.Action, composer: app.callbacks.Composer, changed: Int,
    ) = screens.lowered(composer as Any as Composer, changed) {
        showParticipantRow(member, myId, startedBy, speaking, handPosition) { onClick.invoke() }
    }

    /** The ongoing call as a bar (ScreenContentLambda2 kinds 0, 1): its kind, and a button that minimises it. */
    @JvmStatic
    @Composable
    fun showMinimizableCall(onMinimize: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().background(ThemeColors.card).padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(StringResources.get(R.string.call_voice), Modifier.weight(1f), color = ThemeColors.primaryText, fontSize = 15.sp)
            IconButton(onClick = onMinimize) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = ThemeColors.primaryText)
            }
        }
    }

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
        (memberItem as ComposableLambda).invoke(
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
