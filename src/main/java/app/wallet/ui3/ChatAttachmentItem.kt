package app.wallet.ui3

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import app.call.MediaPollSuspendLambda
import app.chat.ChatStore2
import app.chat.ChatRepository
import app.chat.MediaRef
import app.chat.PlaybackState
import app.chat.RecordingState
import app.chat.VoicePlayer
import app.chat.VoiceRecorder
import app.chat.toggleVoicePlayback
import app.core.MultiTypeHolder
import app.lab.LabAttachment
import app.preferences.ActionCoroutine
import app.resources.StringResources
import app.wallet.ui2.PointerGestureHandler
import app.wallet.ui2.PreferenceUtils
import app.wallet.ui2.SaveMediaCoroutine2
import app.ui2.ThemeColors
import app.wallet.ui2.WaveformDrawer
import app.wallet.ui2.writeAndOpen
import cc.solulu.wallet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A media message's [attachment] in the conversation (job 17): a picture with a thumbnail shows it,
 * another file its tile ([PreferenceUtils.showMediaRef]: mark, name, size). A tap downloads and
 * decrypts it (ActionCoroutine kind 6: `fetchRemoteMedia`, `ChatRepository.createBlob`) and opens it:
 * a picture full screen (zoom and pan: [PointerGestureHandler] 0) with save to the gallery and share
 * ([SaveMediaCoroutine2] 0 and 1), a file through `FileOpener` ([writeAndOpen]: FileProvider).
 * A voice note (an audio file with a length) shows its play/pause, waveform and length ([VoiceNoteItem]).
 */
@Composable
internal fun ChatAttachmentItem(attachment: LabAttachment) {
    val url = attachment.url ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val shown = remember { mutableStateOf<ByteArray?>(null) }
    val ref = remember(url) { ChatRepository.mediaRef(attachment)!! }
    val open: () -> Unit = {
        scope.launch {
            val blob = runCatching { withContext(Dispatchers.IO) { ActionCoroutine(ref, attachment.mime) } }.getOrNull()
            when {
                blob == null -> Toast.makeText(context, StringResources.get(app.chat.ExpiredStatus.INSTANCE.code), Toast.LENGTH_SHORT).show()
                attachment.kind == "image" -> shown.value = blob.data
                else -> writeAndOpen(context, blob.data, attachment.name, false, attachment.mime)
            }
        }
    }
    if (attachment.mime.startsWith("audio/") && attachment.durationMs > 0) {
        VoiceNoteItem(MultiTypeHolder(url, ref), attachment)
        return
    }
    val thumb = attachment.thumb?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    if (attachment.kind == "image" && thumb != null) {
        Image(thumb.asImageBitmap(), attachment.name, Modifier.sizeIn(maxWidth = 240.dp, maxHeight = 240.dp).clickable(onClick = open))
    } else {
        PreferenceUtils.showMediaRef(attachment.mime, ref, 240, attachment.name, true, open, currentComposer, 0)
    }
    val bytes = shown.value ?: return
    val scale = remember { mutableStateOf(1f) }
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }
    Dialog({ shown.value = null }, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                Image(
                    it.asImageBitmap(), attachment.name,
                    Modifier.fillMaxSize().pointerInput(Unit, PointerGestureHandler(scale.held(), offsetX.held(), offsetY.held(), 0)).graphicsLayer {
                        scaleX = scale.value; scaleY = scale.value
                        translationX = offsetX.value; translationY = offsetY.value
                    },
                )
            }
            Row(Modifier.align(Alignment.BottomCenter)) {
                TextButton({ scope.launch(Dispatchers.IO) { SaveMediaCoroutine2(context, bytes, null, 0).invoke(this) } }) {
                    Text(StringResources.get(R.string.media_save), color = Color.White)
                }
                TextButton({ scope.launch(Dispatchers.IO) { SaveMediaCoroutine2(context, bytes, null, 1).invoke(this) } }) {
                    Text(StringResources.get(R.string.share), color = Color.White)
                }
            }
        }
    }
}

/**
 * A voice note's bubble (job 17): play, pause and resume through the first commit's toggle
 * ([toggleVoicePlayback]: a tap downloads and decrypts it first, `VoicePlayer.downloadVoice`), the
 * waveform ([WaveformDrawer], its played part in the accent colour) and the length, or the position
 * while it plays (the position poll, [MediaPollSuspendLambda] kind 1).
 */
@Composable
private fun VoiceNoteItem(voice: MultiTypeHolder, attachment: LabAttachment) {
    val scope = rememberCoroutineScope()
    val current = VoicePlayer.currentVoiceId.value == voice.first
    val playing = current && VoicePlayer.isPlaying.value
    LaunchedEffect(playing) { if (playing) MediaPollSuspendLambda(1).invoke(this) }
    val shownMs = if (current) VoicePlayer.positionMs.longValue else attachment.durationMs.toLong()
    val levels = attachment.waveform.orEmpty().mapNotNull { it.digitToIntOrNull()?.div(9f) }
    val failed = VoicePlayer.downloadStates.value[voice.first].let { it == PlaybackState.FAILED || it == PlaybackState.EXPIRED }
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { scope.launch { toggleVoicePlayback(voice) } }) {
            Icon(
                if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                StringResources.get(if (playing) R.string.voice_pause else R.string.voice_listen),
                tint = ThemeColors.Primary,
            )
        }
        Canvas(
            Modifier.width(120.dp).height(24.dp),
            onDraw = WaveformDrawer(levels, if (current) shownMs.toFloat() / attachment.durationMs else 0f, ThemeColors.Primary, ThemeColors.secondaryText),
        )
        Text(
            if (failed) StringResources.get(app.chat.ExpiredStatus.INSTANCE.code) else "%d:%02d".format(shownMs / 60000, shownMs / 1000 % 60),
            Modifier.padding(horizontal = 8.dp), color = ThemeColors.secondaryText,
        )
    }
}

/** A Compose state under the stand-in name the first commit's Java gesture handlers take it by. */
private fun androidx.compose.runtime.MutableState<Float>.held() = this as Any as c2.i1_2<*>
