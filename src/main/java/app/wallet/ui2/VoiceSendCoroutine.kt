/*
 * Holds the states behind a chat screen's voice and media sending and offers two suspend entry
 * points. sendVoice turns a finished recording into an OutgoingMedia entry marked uploading,
 * appends it to the list state, then passes its id with the other states to sendMedia. prefetch
 * checks two flags and the list's scroll position before calling prefetchMedia. sendVoice works
 * only from its parameters, which shadow the fields of the same name, while prefetch uses only the
 * fields.
 */
package app.wallet.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.VoiceRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

internal class VoiceSendCoroutine(
    private val lazyListState: LazyListState,
    private val allowedState: MutableState<Boolean>,
    private val textState: MutableState<Boolean>,
    private val recordingId: String,
    private val errorState: MutableState<Boolean>,
    private val sendingState: MutableState<Boolean>,
    private val thread: ChatThread,
    private val groupInfo: GroupInfo?,
    private val progressState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val context: Context,
    private val retryState: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>,
    private val listState: MutableState<Boolean>,
    private val inputState: MutableState<List<OutgoingMedia>>,
    private val monetizedInbox: Boolean,
    private val lifecycle: androidx.lifecycle.v_2,
    private val appContext: Context,
    private val pathState: MutableState<String>,
) {
    suspend fun sendVoice(
        recorder: VoiceRecorder,
        inputState: MutableState<List<OutgoingMedia>>,
        context: Context,
        path: String,
        thread: ChatThread,
        groupInfo: GroupInfo?,
        isEnabled: MutableState<Boolean>,
        shouldShowPaywall: MutableState<Boolean>,
        paywallMessage: MutableState<Boolean>,
        showPaymentSheet: MutableState<Boolean>,
        balanceZats: MutableState<Boolean>,
        sending: MutableState<Boolean>,
        waitingForReply: MutableState<Boolean>,
        monetizedInbox: Boolean,
        lifecycleOwner: androidx.lifecycle.v_2,
        paywallContext: Context,
        autoSavedIds: MutableState<Boolean>,
    ) {
            val result = recorder.buildResult()
            // A null result means nothing to send, so the list is left unchanged and sendMedia is
            // not called.
            if (result == null) return
            // This random id links the list entry to the sendMedia call, which receives it as its
            // last argument.
            val id = UUID.randomUUID().toString()
            // Reading the recording happens off the main thread.
            val encoded = withContext(Dispatchers.IO) {
                // The whole file is read into one byte array, so memory use grows with recording
                // length.
                result.file.readBytes()
            }
            val picked = PickedFile(
                data = encoded,
                filename = "voice.m4a",
                mimeType = "audio/mp4",
                voiceSeconds = result.duration,
                waveform = result.waveform,
            )
            // A new list is built and assigned instead of mutating the old one, so readers of the
            // state see the change; the bytes travel in picked, and the Uri stays empty.
            inputState.value = inputState.value + OutgoingMedia(
                id = id,
                uri = Uri.EMPTY,
                picked = picked,
                phase = "uploading", fromVoice = true,
            )
            // The arguments are positional, so their order must match sendMedia's parameters
            // exactly.
            sendMedia(
                context,
                path,
                inputState,
                thread,
                groupInfo,
                isEnabled,
                shouldShowPaywall,
                paywallMessage,
                showPaymentSheet,
                balanceZats,
                sending,
                waitingForReply,
                monetizedInbox,
                lifecycleOwner,
                paywallContext,
                autoSavedIds,
                id,
            )
        }

    suspend fun prefetch() {
        // Both flags must be true, or the call does nothing.
        if (allowedState.value && textState.value) {
            // Only while the list shows its first item.
            if (lazyListState.firstVisibleItemIndex == 0) {
                // The arguments are positional, so their order must match prefetchMedia's
                // parameters; every argument comes from the fields.
                prefetchMedia(
                    recordingId,
                    textState,
                    errorState,
                    sendingState,
                    thread,
                    groupInfo,
                    progressState,
                    loadingState,
                    context,
                    retryState,
                    isEnabled,
                    listState,
                    inputState,
                    monetizedInbox,
                    lifecycle,
                    appContext,
                    pathState,
                )
            }
        }
    }
}
