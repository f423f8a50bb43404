package app.wallet.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.GroupCallManager
import app.chat.GroupMember2
import app.chat.PreferenceJob
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import kotlinx.coroutines.launch
import screens.lowered

/**
 * The group call screen's parts: the leave button (`GroupCallContentLambda` kind 1, in the
 * lowered form) and the colours of the call's notice bubble (`ButtonContent` 12).
 */
object LeaveCallContinuation {
    val TEXT_COLOR: Color = Color.White
    val BACKGROUND_COLOR: Color = Color(0xCC000000)

    /**
     * The voice chat and its seats (the member grid: each one's microphone and hand; this phone's hand and microphone
     * toggles), with Hang up: it leaves the call (the server told), then runs
     * [onClick] (closing the screen).
     */
    @JvmStatic
    fun LeaveCallButton(onClick: Function0<Any?>, composer: Composer, changed: Int) =
        lowered(composer, changed) { LeaveCall { onClick.invoke() } }
}

@Composable
private fun LeaveCall(onLeave: () -> Unit) {
    val call by GroupCallManager.currentCallFlow.collectAsState()
    // The seat an owner or admin picked (DeferredStateAction): its sheet turns that member's microphone off or
    // lowers their hand (ClearStateClickHandler 0 and 2, which close it first).
    val picked = remember { mutableStateOf<GroupMember2?>(null) }
    picked.value?.let { member ->
        @Suppress("UNCHECKED_CAST")
        fun label(kind: Int) = ButtonContent(kind) as Any as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
        val cell = picked as MutableState<Any?>
        AlertDialog(
            onDismissRequest = { picked.value = null },
            text = {
                Column {
                    if (member.micOn) TextButton(ClearStateClickHandler(GroupCallManager.scope, cell, member, 0), content = label(13))
                    if (member.isHandRaised) TextButton(ClearStateClickHandler(GroupCallManager.scope, cell, member, 2), content = label(14))
                }
            },
            confirmButton = { TextButton({ picked.value = null }, content = label(15)) },
        )
    }
    Column(
        Modifier.fillMaxSize().background(ThemeColors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(Modifier.padding(top = 72.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.gc_voice_chat), color = ThemeColors.primaryText, fontSize = 26.sp)
            call?.let {
                Text(stringResource(R.string.gc_seats, it.participants, it.maxParticipants),
                    color = ThemeColors.secondaryText, fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
                // The seats: the first commit's member grid (GroupRowContent branch 3), a seat picked into [picked].
                val call = it
                LazyVerticalGrid(GridCells.Fixed(1), Modifier.padding(top = 8.dp).heightIn(max = 400.dp)) {
                    items(call.members.size) { index ->
                        GroupRowContent(call.members, call.me?.userId.orEmpty(), call, picked as Any as app.callbacks.MutableState<*>, 3)
                            .invoke(this, index, currentComposer, 0)
                    }
                }
                // This phone's own seat: its hand (PreferenceJob 0) and, while on, its microphone (PreferenceJob 1).
                it.me?.let { me ->
                    TextButton(onClick = { GroupCallManager.scope.launch { runCatching { PreferenceJob(me, 0).run() } } }) {
                        Text(if (me.isHandRaised) stringResource(R.string.gc_lower_hand) else "✋")
                    }
                    if (me.micOn) TextButton(onClick = { GroupCallManager.scope.launch { runCatching { PreferenceJob(me, 1).run() } } }) {
                        Text(stringResource(R.string.gc_close_mic))
                    }
                }
            }
        }
        Button(
            onClick = {
                GroupCallManager.scope.launch { GroupCallManager.leaveCall(true, null, 2) }
                onLeave()
            },
            modifier = Modifier.padding(bottom = 32.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE5484D), contentColor = Color.White),
        ) {
            Text(stringResource(R.string.call_hang_up))
        }
    }
}
