package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.lab.JoinRequestItem
import kotlinx.coroutines.CoroutineScope
import app.chat.ChatStore2
import app.chat.ChatThread

// Top-level steps the chat screens' lowered code calls in package app.wallet.ui2.

/** A step form is on its last step when its state holds true (SendButtonContent's label reads create then). */
internal fun isLastStep(state: MutableState<Any?>): Boolean = state.value == true

/**
 * The join request list's row content in the form the lowered list (WalletActionHandler variant 2)
 * builds it, over its untyped states: an [EntryRowContent] composed per item.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun EntryRowContent(
    items: List<Any?>,
    repository: ChatThread,
    scope: CoroutineScope,
    context: Context,
    loading: MutableState<Any?>,
    snackbar: MutableState<Any?>,
): (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    val row = EntryRowContent(
        items as List<JoinRequestItem>, repository, scope, context,
        loading as MutableState<String?>, snackbar as MutableState<String?>,
    )
    // The row as the lowered item content calls it (item scope, index, composer, changed).
    val content: @Composable (LazyItemScope, Int) -> Unit = { itemScope, index -> row(itemScope, index) }
    return { itemScope, index, composer, changed ->
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(itemScope, index, composer, changed)
    }
}

/**
 * Answers the message request [chatThread] ([LaunchAction], the request row's two buttons):
 * reason 0 accepts it (consent "allowed"), any other reason rejects it ("denied"); the chat list
 * then reloads.
 */
@Suppress("FunctionName")
internal suspend fun LoadRedPacketCoroutine(context: Context, chatThread: ChatThread, reason: Int) {
    app.lab.AccountRepository.findRoom(chatThread.id)?.let { app.chat.PermissionCheck(it, if (reason == 0) 0 else 3).run() }
    ChatStore2.refreshThreads(context, true)
}
