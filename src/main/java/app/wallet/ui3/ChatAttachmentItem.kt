package app.wallet.ui3

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import app.chat.MediaRef
import app.lab.LabAttachment
import app.preferences.ActionCoroutine
import app.resources.StringResources
import app.wallet.ui2.PointerGestureHandler
import app.wallet.ui2.PreferenceUtils
import app.wallet.ui2.SaveMediaCoroutine2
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
 */
@Composable
internal fun ChatAttachmentItem(attachment: LabAttachment) {
    val url = attachment.url ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val shown = remember { mutableStateOf<ByteArray?>(null) }
    val ref = remember(url) {
        MediaRef(url, attachment.digest.orEmpty(), unpad(attachment.key), unpad(attachment.nonce), attachment.size, attachment.name, false)
    }
    val open: () -> Unit = {
        scope.launch {
            val blob = runCatching { withContext(Dispatchers.IO) { ActionCoroutine(ref, attachment.mime) } }.getOrNull()
            when {
                blob == null -> Toast.makeText(context, StringResources.get(R.string.media_expired), Toast.LENGTH_SHORT).show()
                attachment.kind == "image" -> shown.value = blob.data
                else -> writeAndOpen(context, blob.data, attachment.name, false, attachment.mime)
            }
        }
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

/** A Compose state under the stand-in name the first commit's Java gesture handlers take it by. */
private fun androidx.compose.runtime.MutableState<Float>.held() = this as Any as c2.i1_2<*>

/** A key or nonce as [app.lab.MediaUploader] writes it (Base64 without padding). */
private fun unpad(text: String?): ByteArray = Base64.decode(text.orEmpty(), Base64.NO_PADDING or Base64.NO_WRAP)
