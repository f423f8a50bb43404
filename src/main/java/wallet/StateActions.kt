package wallet

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wallet.ui2.launchSearch as launchChatSearch
import kotlinx.coroutines.CoroutineScope

/** Sets [state] to [value] (the claim's busy flag, `StateActionTask` kind 8). */
fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** The chat search of [text] as `StateActionTask` kind 10 starts it: [launchChatSearch] on [scope]. */
fun launchSearch(
    scope: CoroutineScope,
    busy: MutableState<*>,
    error: MutableState<*>,
    context: Context,
    onResult: (Any?) -> Unit,
    query: MutableState<*>,
    text: String,
) = scope.launchChatSearch(busy, error, context, onResult, query, text)
