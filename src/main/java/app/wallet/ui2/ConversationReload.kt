package app.wallet.ui2

/** [DelayedRefresher] under the name the group's sync (`GroupSyncSuspend` variant 1) builds it by. */
typealias GroupSyncCollector = DelayedRefresher

/** [SubmitMessageAction] under the name the conversation's input bar (`RequestScreenContent`) builds it by. */
typealias SendMessageAction = SubmitMessageAction

/** A message as the conversation's recall (`SendActionCoroutine`, built by `MediaLaunchAction`) takes it. */
typealias ActionRequest = ChatMessage

/** Whether the message is this user's own (a recall rather than an admin's delete), as `SendActionCoroutine` reads it. */
val ChatMessage.flag: Boolean get() = isMine

/** The conversation's message actions as `SendActionCoroutine` calls them. */
object WalletActions {
    /** The media viewer's icon buttons (close, share, save; `ShareSheetContent` 0): [labeledIcon]. */
    @JvmStatic
    fun actionButton(icon: b3.f_2, label: String, modifier: o2.r_2?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        labeledIcon(icon, label, modifier, onClick, composer, changed, defaults)

    /**
     * Mode 1's step after the recall: the conversation reloaded ([loadConversation], its
     * arguments in the order that function takes them).
     */
    @JvmStatic
    suspend fun sendAction(
        address: String,
        thread: app.chat.ChatThread?,
        wallet: app.chat.GroupInfo?,
        state1: androidx.compose.runtime.MutableState<*>,
        state2: androidx.compose.runtime.MutableState<*>,
        state3: androidx.compose.runtime.MutableState<*>,
        state4: androidx.compose.runtime.MutableState<*>,
        otherContext: android.content.Context,
        state5: androidx.compose.runtime.MutableState<*>,
        state6: androidx.compose.runtime.MutableState<*>,
        state7: androidx.compose.runtime.MutableState<*>,
        state8: androidx.compose.runtime.MutableState<*>,
        flag: Boolean,
        lifecycle: androidx.lifecycle.v_2,
        context: android.content.Context,
        state9: androidx.compose.runtime.MutableState<*>,
    ) = loadConversation(
        address, thread, wallet, state1, state2, state3, state4, otherContext, state5, state6, state7, state8,
        flag, lifecycle, context, state9,
    )

    /**
     * Mode 0: the quick reaction [key] on message [request] of chat [address] ([sendEmojiMessage],
     * the reaction `EmojiSelectHandler` sends, its arguments in that function's order); nothing
     * without the thread or its details.
     */
    @JvmStatic
    suspend fun runAction(
        context: android.content.Context,
        key: String,
        thread: app.chat.ChatThread?,
        wallet: app.chat.GroupInfo?,
        state1: androidx.compose.runtime.MutableState<*>,
        state2: androidx.compose.runtime.MutableState<*>,
        state3: androidx.compose.runtime.MutableState<*>,
        state4: androidx.compose.runtime.MutableState<*>,
        otherContext: android.content.Context,
        state5: androidx.compose.runtime.MutableState<*>,
        state6: androidx.compose.runtime.MutableState<*>,
        state7: androidx.compose.runtime.MutableState<*>,
        state8: androidx.compose.runtime.MutableState<*>,
        flag: Boolean,
        lifecycle: androidx.lifecycle.v_2,
        state9: androidx.compose.runtime.MutableState<*>,
        request: ChatMessage,
        address: String,
    ) {
        if (thread == null || wallet == null) return
        sendEmojiMessage(
            request, key, context, address, thread, wallet, state1, state2, state3, state4, otherContext,
            state5, state6, state7, state8, flag, lifecycle, state9,
        )
    }
}

/**
 * [UploadCoroutine]'s kind 0 (the reload, then the busy flag cleared) as the conversation's
 * `LaunchWalletTask` mode 0 launches it, with the same arguments (its states are the cells
 * `UploadCoroutine` takes under the name [app.callbacks.AnyState]).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun LaunchWalletJob(
    address: String,
    thread: app.chat.ChatThread,
    peer: app.chat.GroupInfo?,
    state1: androidx.compose.runtime.MutableState<*>,
    state2: androidx.compose.runtime.MutableState<*>,
    state3: androidx.compose.runtime.MutableState<*>,
    state4: androidx.compose.runtime.MutableState<*>,
    context: android.content.Context,
    state5: androidx.compose.runtime.MutableState<*>,
    state6: androidx.compose.runtime.MutableState<*>,
    state7: androidx.compose.runtime.MutableState<*>,
    state8: androidx.compose.runtime.MutableState<*>,
    flag: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: android.content.Context,
    state9: androidx.compose.runtime.MutableState<*>,
    busyState: androidx.compose.runtime.MutableState<*>,
    completion: kotlin.coroutines.Continuation<Unit>?,
): UploadCoroutine {
    fun cell(state: androidx.compose.runtime.MutableState<*>) = state as Any as app.callbacks.AnyState
    return UploadCoroutine(
        address, thread, peer, cell(state1), cell(state2), cell(state3), cell(state4), context, cell(state5),
        cell(state6), cell(state7), cell(state8), flag, lifecycleOwner, appContext, cell(state9), cell(busyState), completion,
    )
}

/** [LaunchWalletTask] under the name the conversation's input bar (`RequestScreenContent`) builds its voice send by. */
typealias SendVoiceAction = LaunchWalletTask

/**
 * The recorded voice note sent into the conversation (`LaunchWalletTask` mode 1): the first
 * commit's `VoiceSendCoroutine.sendVoice`, [recorder]'s take queued in [attachments] and sent. The
 * coroutine's own cells serve its older-history fetch, which this send does not run: they are
 * handed the conversation's states. [completion] is not stored.
 */
class LaunchVoiceJob(
    private val recorder: app.chat.VoiceRecorder,
    private val attachments: androidx.compose.runtime.MutableState<*>,
    private val context: android.content.Context,
    private val address: String,
    private val thread: app.chat.ChatThread,
    private val peer: app.chat.GroupInfo?,
    private val state1: androidx.compose.runtime.MutableState<*>,
    private val state2: androidx.compose.runtime.MutableState<*>,
    private val state3: androidx.compose.runtime.MutableState<*>,
    private val state4: androidx.compose.runtime.MutableState<*>,
    private val state5: androidx.compose.runtime.MutableState<*>,
    private val state6: androidx.compose.runtime.MutableState<*>,
    private val state7: androidx.compose.runtime.MutableState<*>,
    private val isGroupThread: Boolean,
    private val lifecycleOwner: androidx.lifecycle.v_2,
    private val appContext: android.content.Context,
    private val jobsState: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fun flag(state: androidx.compose.runtime.MutableState<*>) = state as androidx.compose.runtime.MutableState<Boolean>
        val items = attachments as androidx.compose.runtime.MutableState<List<OutgoingMedia>>
        VoiceSendCoroutine(
            androidx.compose.foundation.lazy.LazyListState(), flag(state1), flag(state2), address, flag(state3), flag(state4), thread,
            peer, flag(state5), flag(state6), context, flag(state7), flag(state1), flag(jobsState), items, isGroupThread, lifecycleOwner,
            appContext, jobsState as androidx.compose.runtime.MutableState<String>,
        ).sendVoice(
            recorder, items, context, address, thread, peer, flag(state1), flag(state2), flag(state3), flag(state4), flag(state5),
            flag(state6), flag(state7), isGroupThread, lifecycleOwner, appContext, flag(jobsState),
        )
    }
}
