package app.wallet.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatThread
import app.ui2.ThemeColors
import app.wallet.ui3.threadTitle

/** The chat screens' facade the lowered report sheet calls by this name (the members it calls). */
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
}
