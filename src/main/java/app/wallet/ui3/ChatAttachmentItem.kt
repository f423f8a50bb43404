package app.wallet.ui3

import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import android.widget.VideoView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import app.call.MediaPollSuspendLambda
import app.chat.ChatRepository
import app.chat.MediaRef
import app.chat.PlaybackState
import app.chat.VoicePlayer
import app.chat.toggleVoicePlayback
import app.core.MultiTypeHolder
import app.lab.LabAttachment
import app.resources.StringResources
import app.wallet.ui2.ActionClickHandler
import app.wallet.ui2.ImageSizer
import app.wallet.ui2.MediaPlaybackAction
import app.wallet.ui2.MediaStateActions
import app.wallet.ui2.PointerGestureHandler
import app.wallet.ui2.RedPacketLoadEffect
import app.wallet.ui2.VideoPreparedListener
import app.wallet.ui2.VoiceListenContent
import app.wallet.ui2.PreferenceUtils
import app.ui2.ThemeColors
import app.wallet.ui2.WaveformDrawer
import cc.solulu.wallet.R
import kotlinx.coroutines.launch

/**
 * A media message's [attachment] in the conversation (job 17): loaded on first show through the
 * first commit's [RedPacketLoadEffect] (`loadMediaContent`: `ActionCoroutine` kind 6, the cache, else
 * `fetchRemoteMedia`, into its status and bytes). A picture with a thumbnail shows it at
 * [ImageSizer]'s size, another file its tile ([PreferenceUtils.showMediaRef]: mark, name, size). A tap
 * on a picture opens it full screen once loaded (zoom and pan: [PointerGestureHandler] 0) with save to
 * the gallery and share ([ActionClickHandler] 1 and 2); a video plays ([MediaPlaybackAction] 0 writes
 * it to the cache, a VideoView starts it: [VideoPreparedListener]); another file opens through
 * `FileOpener` ([MediaStateActions] 0). A failed or idle load is tried again on a tap.
 * A voice note (an audio file with a length) shows its play/pause, waveform and length ([VoiceNoteItem]).
 */
@Composable
internal fun ChatAttachmentItem(attachment: LabAttachment) {
    val url = attachment.url ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val ref = remember(url) { ChatRepository.mediaRef(attachment)!! }
    if (attachment.mime.startsWith("audio/") && attachment.durationMs > 0) {
        VoiceNoteItem(MultiTypeHolder(url, ref), attachment)
        return
    }
    // The load's states: its status ("idle", "loading", "ready", "expired", "failed"), three it hands
    // along, the bytes last; and a video's cache file and its ready flag.
    val status = remember(url) { mutableStateOf<Any?>("idle") }
    val second = remember(url) { mutableStateOf<Any?>(null) }
    val third = remember(url) { mutableStateOf<Any?>(null) }
    val fourth = remember(url) { mutableStateOf<Any?>(null) }
    val bytes = remember(url) { mutableStateOf<Any?>(null) }
    val file = remember(url) { mutableStateOf<Any?>(null) }
    val ready = remember(url) { mutableStateOf<Any?>(false) }
    val shown = remember(url) { mutableStateOf(false) }
    LaunchedEffect(url, block = RedPacketLoadEffect(ref, false, false, attachment.mime, status.held(), second.held(), third.held(), fourth.held(), bytes.held()))
    val open: () -> Unit = {
        when {
            status.value == "expired" -> Toast.makeText(context, StringResources.get(R.string.media_expired), Toast.LENGTH_SHORT).show()
            attachment.kind == "video" -> MediaPlaybackAction(
                scope, status.state(), ref, attachment.mime, second.state(), third.state(), bytes.state(), fourth.state(), context, file.state(), ready.state(),
            ).invoke()
            attachment.kind == "image" -> {
                shown.value = true
                if (status.value != "ready") MediaStateActions(scope, status.state(), ref, attachment.mime, second.state(), third.state(), fourth.state(), bytes.state(), attachment.name, context).invoke()
            }
            else -> MediaStateActions(scope, status.state(), ref, attachment.mime, second.state(), third.state(), fourth.state(), bytes.state(), attachment.name, context).invoke()
        }
    }
    val thumb = attachment.thumb?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    if (attachment.kind == "image" && thumb != null) {
        val size = ImageSizer.fitSize(thumb.width, thumb.height)
        Image(thumb.asImageBitmap(), attachment.name, Modifier.size((size.first as k4.f_2).e.dp, (size.second as k4.f_2).e.dp).clickable(onClick = open))
    } else {
        PreferenceUtils.showMediaRef(attachment.mime, ref, 240, attachment.name, true, open, currentComposer, 0)
    }
    val video = file.value as? java.io.File
    if (ready.value == true && video != null) {
        Dialog({ ready.value = false }, DialogProperties(usePlatformDefaultWidth = false)) {
            AndroidView({ VideoView(it).apply { setVideoPath(video.path); setOnPreparedListener(VideoPreparedListener(this)) } }, Modifier.fillMaxSize())
        }
    }
    val picture = bytes.value as? ByteArray
    if (!shown.value || status.value != "ready" || picture == null) return
    val scale = remember { mutableStateOf(1f) }
    val offsetX = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }
    Dialog({ shown.value = false }, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            BitmapFactory.decodeByteArray(picture, 0, picture.size)?.let {
                Image(
                    it.asImageBitmap(), attachment.name,
                    Modifier.fillMaxSize().pointerInput(Unit, PointerGestureHandler(scale.held(), offsetX.held(), offsetY.held(), 0)).graphicsLayer {
                        scaleX = scale.value; scaleY = scale.value
                        translationX = offsetX.value; translationY = offsetY.value
                    },
                )
            }
            Row(Modifier.align(Alignment.BottomCenter)) {
                TextButton(ActionClickHandler(scope, bytes, context, 1)) {
                    Text(StringResources.get(R.string.media_save), color = Color.White)
                }
                TextButton(ActionClickHandler(scope, bytes, context, 2)) {
                    Text(StringResources.get(R.string.share), color = Color.White)
                }
            }
        }
    }
}

/**
 * A voice note's bubble (job 17): play, pause and resume (the icon [VoiceListenContent]) through the first commit's toggle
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
        // The first commit's listen icon (VoiceListenContent: pause while playing, else play; described "Listen").
        IconButton(onClick = { scope.launch { toggleVoicePlayback(voice) } }) {
            VoiceListenContent(ThemeColors.Primary.value.toLong(), playing).invoke(currentComposer, 0)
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

/** A Compose state under the stand-in name the first commit's Java gesture handlers and media actions take it by. */
private fun androidx.compose.runtime.MutableState<*>.held() = this as Any as c2.i1_2<Any?>
private fun androidx.compose.runtime.MutableState<*>.state() = this as Any as app.callbacks.i1_2<Any?>
