/*
 * Wraps a send action as a no-argument callback. Calling it clears the loading state right away,
 * then launches SendActionCoroutine in the given scope. Every other captured value is passed
 * through in constructor order; only the scope and the loading state stay here.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.v_2
import app.chat.ChatThread
import app.chat.GroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class MediaLaunchAction(
    private val scope: CoroutineScope,
    private val loading: MutableState<Any?>,
    private val repository: ChatThread,
    private val context: Context,
    private val listener: ChatMessage,
    private val path: String,
    private val request: GroupInfo?,
    private val uploadsState: c2.i1_2<Any?>,
    private val errorState: c2.i1_2<Any?>,
    private val progressState: c2.i1_2<Any?>,
    private val pendingState: c2.i1_2<Any?>,
    private val appContext: Context,
    private val doneState: c2.i1_2<Any?>,
    private val cancelState: c2.i1_2<Any?>,
    private val retryState: c2.i1_2<Any?>,
    private val failedState: c2.i1_2<Any?>,
    private val verbose: Boolean,
    private val owner: v_2,
    private val sendFlag: c2.i1_2<Any?>,
    private val resultState: c2.i1_2<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // This runs synchronously, before the coroutine is even scheduled, so the cleared value is
        // in place before any send work begins.
        loading.value = null
        scope.launch {
            // The launched coroutine's own scope is handed to the send coroutine as its invoke
            // argument.
            SendActionCoroutine(
                repository,
                context,
                listener,
                path,
                request,
                uploadsState,
                errorState,
                progressState,
                pendingState,
                appContext,
                doneState,
                cancelState,
                retryState,
                failedState,
                verbose,
                owner,
                sendFlag,
                resultState
            ).invoke(this)
        }
    }

}
