package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.resources.StringResources
import cc.solulu.wallet.R

// The contact page's (ContactDetailContent's) small parts: its address text, the note field's
// decoration, the send-message button's content and the click actions of its rows.

/** The peer's address inside the page's selection container: [AddressLabelContent] kind 1 (small, centred). */
fun AddressText(address: String, color: Color): @Composable () -> Unit = {
    AddressLabelContent(address, color, 1)
}

/** The note field's decoration: [ChatPlaceholderLambda] (kind 0: "stays on your phone only" in [color] while [text] is empty). */
@Suppress("UNCHECKED_CAST")
fun RemarkFieldDecoration(color: Color, text: MutableState<String>, kind: Int): @Composable (@Composable () -> Unit) -> Unit = { field ->
    ChatPlaceholderLambda(kind, color, text as MutableState<String?>)(field)
}

/**
 * [ChatScreenLambda] under the name the contact page (kind 5, the send-message button's content:
 * a spinner while [busy], else its label) and the group page's list (kind 4, the group blocklist's
 * row) call it by.
 */
@Suppress("UNCHECKED_CAST")
fun AppLog(kind: Int, busy: MutableState<Boolean>): @Composable RowScope.() -> Unit =
    ChatScreenLambda(kind, busy as c2.i1_2<Any?>) as Any as @Composable RowScope.() -> Unit

/** The note field's edit (kind 11): the typed text into [state]. */
class ValueUpdateAction(private val kind: Int, private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) = when (kind) {
        11 -> state.value = value
        else -> throw IllegalArgumentException("no kind $kind")
    }
}

/**
 * A row that opens one of the page's dialogs: 18 delete contact, 19 the QR code, 20 report, 21
 * block; each sets its flag.
 */
class PhotoPickAction(private val kind: Int, private val shown: MutableState<in Boolean>) : () -> Unit {
    override fun invoke() = when (kind) {
        18, 19, 20, 21 -> shown.value = true
        else -> throw IllegalArgumentException("no kind $kind")
    }
}

/** The copy row (kind 0): the first commit's [AddressActionTask] 0, [text] to the clipboard, and [message] says it was copied. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RelayAction(context: Context, text: String, message: MutableState<String>, kind: Int): () -> Unit =
    AddressActionTask(context, text, message as Any as app.callbacks.MutableState<Any?>, kind).let { task -> { task.invoke() } }
