package app.wallet.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatThread
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R

/**
 * The chat thread's (thread, action) composables that `ActionDispatcher` restarts: its default
 * kind [RenderMessage3] here, kinds 1 and 2 `BiometricLockHelper.RenderMessage1`/`2`, all the
 * thread's last message ([ThreadMessageRow]); kind 0 is the red packet dialog.
 */
object ThreadComposables {
    @JvmStatic
    fun RenderMessage3(thread: ChatThread, onClick: () -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) { ThreadMessageRow(thread, onClick) }
}

/** A chat thread's last message under the thread's title (its group's name, else its peer's); a tap runs [onClick]. */
@Composable
internal fun ThreadMessageRow(thread: ChatThread, onClick: () -> Unit) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(app.wallet.ui3.threadTitle(context, thread), color = ThemeColors.primaryText, fontSize = 15.sp, maxLines = 1)
        Text(thread.lastMessage, color = ThemeColors.secondaryText, fontSize = 13.sp, maxLines = 1)
    }
}

/** Two options side by side (`ActionDispatchLambda` mode 0): Cancel runs [onSecond], Confirm [onFirst]. */
@Composable
internal fun OptionButtons(onFirst: () -> Unit, onSecond: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onSecond) { Text(StringResources.getString(R.string.cancel), color = ThemeColors.secondaryText) }
        TextButton(onClick = onFirst) { Text(StringResources.getString(R.string.confirm), color = ThemeColors.Primary) }
    }
}

/** A call's row ([PreferenceUtils.callItem]): a call icon, the peer's name (else address) over "Voice call". */
@Composable
internal fun CallRow(call: app.chat.Call) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material3.Icon(Icons.Filled.Call, null, tint = ThemeColors.Primary)
        Column(Modifier.padding(start = 12.dp)) {
            Text(call.name.ifEmpty { call.peerAddress }, color = ThemeColors.primaryText, fontSize = 15.sp, maxLines = 1)
            Text(StringResources.getString(R.string.call_voice), color = ThemeColors.secondaryText, fontSize = 13.sp)
        }
    }
}
