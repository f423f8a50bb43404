package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.chat.GroupLink
import app.lab.LabRoom
import chat.ChatClient

/** [app.ui.BalanceCollector] under the name the token balance read (`ChatActionCoroutine` 3) hands rows to. */
typealias BalanceStore = app.ui.BalanceCollector

/** Turns a screen's busy state on or off ([app.wallet.ui2.BiometricLockHelper.setLoading]). */
fun setBusy(state: MutableState<Boolean>, busy: Boolean) = app.wallet.ui2.BiometricLockHelper.setLoading(state, busy)

/**
 * Opens the group [link] names (the join sheet's open: `ChatActionCoroutine` 7 after the login, and
 * `ChatLoadLambda`): the chat list is reloaded and the group's chat opened ([ChatStore2.openThread]),
 * [room]'s when the link names no room. A group the list does not hold sets [error]; [loading] (the
 * sheet's message) is cleared either way.
 */
suspend fun ChatClient.openConversation(
    room: LabRoom,
    @Suppress("UNUSED_PARAMETER") screen: MutableState<Any?>,
    link: GroupLink,
    context: Context,
    error: MutableState<Any?>,
    loading: MutableState<Any?>,
) {
    runCatching { ChatStore2.refreshThreads(context, false) }
    val thread = ChatStore2.findThread(link.toRoomId ?: room.id)
    if (thread != null) ChatStore2.openThread(context, thread) else error.value = true
    loading.value = null
}
