package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatRepository
import app.chat.ChatStore2
import app.chat.ChatThread
import kotlinx.coroutines.CoroutineScope

/**
 * The member changes pending for group [subject] (`ResetAndLaunchAction`'s two buttons): kind 1
 * applies them — [addMemberState] invited ([ChatStore2.addMembers]), [removeMemberState] removed
 * ([ChatRepository.removeMember]), [moderatorState] made admins ([ChatStore2.setAdmin]) — and
 * kind 0 drops them; either way the three lists are emptied.
 */
internal class MemberChangeSuspend(
    val context: Context,
    val subject: ChatThread,
    val addMemberState: MutableState<List<String>>,
    val removeMemberState: MutableState<List<String>>,
    val moderatorState: MutableState<List<String>>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val add = addMemberState.value
            if (add.isNotEmpty()) ChatStore2.addMembers(context, subject.id, add)
            for (member in removeMemberState.value) ChatRepository.removeMember(context, subject, member)
            for (member in moderatorState.value) ChatStore2.setAdmin(context, subject, member, true)
        }
        addMemberState.value = emptyList()
        removeMemberState.value = emptyList()
        moderatorState.value = emptyList()
    }
}
