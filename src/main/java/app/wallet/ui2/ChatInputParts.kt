package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.RecordingState
import app.chat.VoiceRecorder
import app.util.StringResources
import cc.solulu.wallet.R

/*
 * The pieces the conversation's input bar (`RequestScreenContent`) calls by name: its slots, the
 * recording bar, the emoji panel, the field's change handlers and the reply preview's texts.
 */

/** The input bar's fixed contents and its attachment menu. */
object ChatInputSlots {
    val closeReply: @Composable () -> Unit = { Icon(Icons.Filled.Close, StringResources.get(R.string.close)) }
    val attach: @Composable () -> Unit = { Icon(Icons.Filled.Add, StringResources.get(R.string.attach_media)) }
    val placeholder: @Composable () -> Unit = { Text(StringResources.get(R.string.message)) }
    val mic: @Composable () -> Unit = { Icon(Icons.Filled.Mic, StringResources.get(R.string.voice_record)) }
    val confirmTitle: @Composable () -> Unit = { Text(StringResources.get(R.string.gc_start_q)) }
    val confirmText: @Composable () -> Unit = { Text(StringResources.get(R.string.gc_start_message)) }

    /**
     * The "+" menu: the attachment sheet ([ChatComposables.showPickerSheet]): the red packet with a
     * group, the voice chat to a manager, shown as running when the room has one.
     */
    @Composable
    fun AttachmentMenu(
        hasMember: Boolean,
        canManage: Boolean,
        isKnownTopic: Boolean,
        onDismiss: () -> Unit,
        onSelect: (Int) -> Unit,
    ) = ChatComposables.showPickerSheet(hasMember, canManage, isKnownTopic, onDismiss, onSelect)
}

/** Where the voice recorder stands, as the input bar asks it ([VoiceRecorder.currentState]). */
fun VoiceRecorder.recordingState(): RecordingState = currentState()

/**
 * The bar shown while recording: the take's length, the first commit's preview controls
 * ([PreviewControlAction] with their icons [VoiceIconContent]): discard, pause while recording, play
 * or stop the take and go on recording while paused; then its send ([onSend]).
 */
@Composable
fun RecordingBar(recorder: VoiceRecorder, onSend: () -> Unit) {
    val elapsed = recorder.elapsedMs.longValue
    val state = recorder.recordingState()
    val tint = app.ui2.ThemeColors.Primary.value.toLong()
    @Composable fun control(kind: Int, icon: VoiceIconContent) =
        IconButton(onClick = remember(recorder, kind) { PreviewControlAction(recorder, kind) }) { icon.invoke(currentComposer, 0) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("%d:%02d".format(elapsed / 60000, elapsed / 1000 % 60), Modifier.weight(1f))
        control(0, VoiceIconContent(tint, 2, 0))
        if (state == RecordingState.RECORDING) {
            control(2, VoiceIconContent(tint, 3, 0))
        } else {
            control(1, VoiceIconContent(tint, if (state == RecordingState.PREVIEWING) 3 else 1, 0))
            control(3, VoiceIconContent(0, tint))
        }
        IconButton(onClick = onSend) { Icon(Icons.AutoMirrored.Filled.Send, StringResources.get(R.string.voice_send)) }
    }
}

/** The emoji panel under the input bar: the quick emojis ([quickReactions]), a tap hands one to [onPick]. */
@Composable
fun EmojiPanel(onPick: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        for (emoji in quickReactions) TextButton(onClick = { onPick(emoji) }) { Text(emoji) }
    }
}

/** The input field's handlers by [kind]: 2 the typed text, 3 a picked emoji added at its end. */
class TextInputAction(private val kind: Int, private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            2 -> state.value = text
            3 -> state.value = state.value + text
            else -> throw IllegalArgumentException("TextInputAction kind $kind")
        }
    }
}

/** The replied message's author in the reply preview: its name in [names] (a name map), "you" for this user's, else [defaultName]. */
fun replyAuthorName(context: Context, names: MutableState<*>, defaultName: String, message: ChatMessage): String =
    (names.value as? Map<*, *>)?.get(message.senderId) as? String
        ?: if (message.isMine) context.getString(R.string.you) else defaultName

/** The replied message's text in the reply preview ([quotePreview]). */
fun replyPreview(message: ChatMessage): String = quotePreview(message)
