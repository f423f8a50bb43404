package app.wallet.ui2

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** Puts [text] on the clipboard ([PreferenceUtils.copyToClipboard]). */
fun copyText(context: Context, text: String) = PreferenceUtils.copyToClipboard(context, text)

/** An address shown in full, centred in the monospace face (as the address label's other kind). */
@Composable
fun AddressLabel(address: String, color: Color) {
    Text(address, color = color, fontSize = 13.sp, fontFamily = c4.r_2.c, textAlign = TextAlign.Center)
}

/** The chat screens' helpers the lowered code reaches under this name. */
object BiometricLockHelper {
    /** Turns a screen's busy state on or off. */
    @JvmStatic
    fun setLoading(state: MutableState<in Boolean>, loading: Boolean) {
        state.value = loading
    }
}

/** A sent message's delivery: on the server, or failed to send (the states the message rows read). */
enum class DeliveryState { PUBLISHED, FAILED }

/** [DeliveryState] under the name `ChatMessage.delivery` is typed by. */
typealias HandleRegistries = DeliveryState

/** Makes the picked video at [uri] the given retriever's source (`ActionHandler` kind 0 does the same). */
class FrameInfoAction(
    @Suppress("unused") private val kind: Int,
    private val context: Context,
    private val uri: android.net.Uri,
) : (android.media.MediaMetadataRetriever) -> Unit {
    override fun invoke(retriever: android.media.MediaMetadataRetriever) = retriever.setDataSource(context, uri)
}
