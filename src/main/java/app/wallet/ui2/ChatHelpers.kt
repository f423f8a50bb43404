package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /** The names of the [selected] contacts among the [failed] members of a new group, one per line. */
    @JvmStatic
    fun buildNotOnChatMessage(
        @Suppress("UNUSED_PARAMETER") context: Context,
        selected: List<app.chat.ChatContact>,
        failed: List<String>,
    ): String = selected.filter { it.displayName in failed }.joinToString("\n") { it.displayName }

    /** Drops the share waiting to be sent ([app.chat.ChatStore2.pendingShare]) when it is [share]. */
    @JvmStatic
    fun resetPending(share: app.chat.PendingShare?) {
        if (app.chat.ChatStore2.pendingShare.value == share) app.chat.ChatStore2.pendingShare.value = null
    }

    /** Puts [text] on the clipboard ([PreferenceUtils.copyToClipboard]): the link action's copy. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) = PreferenceUtils.copyToClipboard(context, text)

    /**
     * A full-width button reading [label] (ComponentRenderer restarts it), [icon] before the text
     * unless bit 3 of [defaults] leaves it out; it does not react while [enabled] is false.
     */
    @JvmStatic
    fun renderComponent(label: String, enabled: Boolean, onClick: () -> Unit, icon: b3.f_2?, composer: Composer, changed: Int, defaults: Int) {
        val shown = if (defaults and 8 != 0) null else icon as Any? as ImageVector?
        @Suppress("UNCHECKED_CAST")
        (buttonContent as Function6<String, Boolean, () -> Unit, ImageVector?, Composer, Int, Unit>)(
            label, enabled, onClick, shown, composer, changed,
        )
    }

    private val buttonContent: @Composable (String, Boolean, () -> Unit, ImageVector?) -> Unit = { label, enabled, onClick, icon ->
        Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(label)
        }
    }

    /** [PreferenceUtils.clickable], typed as the lowered code holds modifiers (`o2.r_2`, Modifier). */
    @JvmStatic
    fun clickable(modifier: o2.r_2, enabled: Boolean, onClick: () -> Unit): o2.r_2 =
        PreferenceUtils.clickable(modifier, enabled, onClick) as o2.r_2
}

/** A text field's edit (kinds 27 and 28, the chat lab's nickname and text fields): the text into [state]. */
class ChatLabRoom(@Suppress("unused") private val kind: Int, private val state: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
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

/** A join request under the names the request row reads: the requester's user id... */
internal val app.lab.JoinRequestItem.name: String get() = userId

/** ...the wallet shown for it (its first wallet, else the address in its user id)... */
internal val app.lab.JoinRequestItem.pubHex: String get() = displayName()

/** ...and when it was made. */
internal val app.lab.JoinRequestItem.requestedAt: Long get() = timestamp

/**
 * A request row's Add (kind 0) or Deny (1) button: answers the join request of [thread]'s room
 * (`JoinRequestAction`), the row's buttons disabled meanwhile ([loading] holds the request's id);
 * a failure is reported in [snackbar], a success refreshes the chat list.
 */
internal class EntryActionHandler(
    private val item: app.lab.JoinRequestItem,
    private val thread: app.chat.ChatThread,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val loading: MutableState<String?>,
    private val context: Context,
    private val snackbar: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        loading.value = item.id
        scope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) { app.lab.JoinRequestAction(thread.id, item.id, kind == 0, 0).run() }
            }
            if (result.isSuccess) app.chat.ChatStore2.refresh(context, false)
            else snackbar.value = context.getString(cc.solulu.wallet.R.string.action_failed)
            loading.value = null
        }
    }
}
