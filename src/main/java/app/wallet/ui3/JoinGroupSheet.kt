package app.wallet.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.call.ChatActionLambda
import app.chat.ChatStore2
import app.chat.GroupLink
import app.lab.AccountRepository
import app.lab.LinkPreview
import app.resources.StringResources
import app.signing.ModuleContent
import app.signing.WalletScreenLambda
import app.wallet.ui2.JoinState
import app.wallet.ui2.SectionContentLambda
import cc.solulu.wallet.R

/*
 * The join sheet of a group's invite link, whose frame the tree does not hold: the group as its link
 * shows it (ChatActionLambda.loadLabProfile, the first commit's LinkPreview) sets the JoinState its
 * pieces read; the title "Join %s?" (ModuleContent 23), the buttons by that state
 * (app.signing.WalletScreenLambda 2: the join, StateActionTask 6 → ChatActionLambda 25, or a request
 * when the group's join policy is "approve"; the open of the joined group's chat, StartChatTask) and
 * the close while it loads, offers or runs the join (SectionContentLambda 3).
 */

/** The invite link whose join sheet shows over the conversation (an invite card's Join, `androidx.lifecycle.s0_2` 19); null: none. */
object JoinSheet {
    @JvmField val link: MutableState<GroupLink?> = mutableStateOf(null)
}

/**
 * [JoinSheet.link]'s sheet over a conversation (ChatRoomScreen), if one is asked for; the group's
 * chat it opens (through the pending peer, ChatStore2.openThread) closes it and goes to [onOpen].
 */
@Composable
fun JoinGroupSheet(onOpen: (String) -> Unit) {
    val link = JoinSheet.link.value ?: return
    val opened = ChatStore2.pendingPeer.value
    if (opened != null && opened == link.toRoomId) LaunchedEffect(opened) {
        ChatStore2.setPendingPeer(null)
        JoinSheet.link.value = null
        onOpen(opened)
    }
    key(link) { JoinGroupSheet(link) { JoinSheet.link.value = null } }
}

/** The join sheet of [link]; [onClose] its close (the status button, the sheet's own button, a tap outside). */
@Composable
fun JoinGroupSheet(link: GroupLink, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val preview = remember { mutableStateOf<LinkPreview?>(null) }
    val state = remember { mutableStateOf(JoinState.LOADING) }
    // The join's failure text, and the open's "the group is not in the list".
    val message = remember { mutableStateOf<String?>(null) }
    val missing = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(link) {
        ChatActionLambda.loadLabProfile(preview, link)
        val group = preview.value
        state.value = when {
            group == null -> JoinState.UNAVAILABLE
            group.isMember -> JoinState.MEMBER
            else -> JoinState.READY
        }
    }
    val labState by AccountRepository.state.collectAsState()
    val group = preview.value
    val room = group?.let { labState.rooms.firstOrNull { it.id == group.roomId } }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Lowered(ModuleContent(group?.name ?: link.name, 23)) },
        text = {
            when {
                state.value == JoinState.FAILED -> Text(message.value ?: StringResources.get(R.string.action_failed))
                state.value == JoinState.UNAVAILABLE || missing.value == true -> Text(StringResources.get(R.string.group_link_unavailable))
                state.value == JoinState.REQUESTED -> Text(StringResources.get(R.string.pending))
                group != null -> Text(context.resources.getQuantityString(R.plurals.group_member_count, group.memberCount, group.memberCount))
            }
        },
        confirmButton = {
            // The open takes the group's room, which the list holds once joined.
            if (room != null || state.value.ordinal < JoinState.JOINED.ordinal) {
                Lowered(WalletScreenLambda(scope, link, context, onClose as bk.a_2, room, state.javaCell(), message.javaCell(),
                    group?.joinPolicy == "approve", missing.javaCell()))
            }
        },
        dismissButton = { Lowered(SectionContentLambda(onClose as bk.a_2, state.cell(), 3)) },
    )
}
