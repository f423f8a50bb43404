package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.call.WalletActionJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Looks up the chat of [text] (a wallet address or chat code): with [busy] set, WalletActionJob
 * kind 8 resolves its chat identity and hands it to [onResult], or puts the failure's text into
 * [error] ([query] is the field the text came from, left as typed). A blank text does nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CoroutineScope.launchSearch(
    busy: MutableState<*>,
    error: MutableState<*>,
    context: Context,
    onResult: (String) -> Unit,
    query: MutableState<*>,
    text: String,
) {
    if (text.isBlank()) return
    (busy as MutableState<Any?>).value = true
    launch(block = WalletActionJob(context, text.trim(), onResult, error, busy, null, 8) as suspend CoroutineScope.() -> Unit)
}
