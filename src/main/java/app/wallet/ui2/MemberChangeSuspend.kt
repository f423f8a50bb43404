package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.chat.ChatThread
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope

/**
 * The group page's edit dialogs' save (`ResetAndLaunchAction`, the Save buttons of
 * `VoiceStartContent`): kind 0 renames group [subject] to the trimmed text in [addMemberState]
 * ([ChatStore2.renameConversation]), kind 1 makes it the group's description
 * ([ChatStore2.updateDescription]); [removeMemberState] is busy meanwhile, and a refusal puts the
 * failure text into [moderatorState]. (The three names are the first commit's guesses.)
 */
internal class MemberChangeSuspend(
    val context: Context,
    val subject: ChatThread,
    val addMemberState: MutableState<*>,
    val removeMemberState: MutableState<*>,
    val moderatorState: MutableState<*>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val text = (addMemberState.value as String).trim()
        val busy = removeMemberState as MutableState<Any?>
        busy.value = true
        val done = try {
            if (kind == 0) ChatStore2.renameConversation(subject, text, true) else ChatStore2.updateDescription(context, subject, text)
        } finally {
            busy.value = false
        }
        if (!done) (moderatorState as MutableState<Any?>).value = StringResources.get(R.string.action_failed)
    }
}
