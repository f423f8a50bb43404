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
    private val request: GroupInfo,
    private val uploadsState: MutableState<Any>,
    private val errorState: MutableState<Any>,
    private val progressState: MutableState<Any>,
    private val pendingState: MutableState<Any>,
    private val appContext: Context,
    private val doneState: MutableState<Any>,
    private val cancelState: MutableState<Any>,
    private val retryState: MutableState<Any>,
    private val failedState: MutableState<Any>,
    private val verbose: Boolean,
    private val owner: v_2,
    private val sendFlag: MutableState<Any>,
    private val resultState: MutableState<Any>
) : Function0<Unit> {
    override fun invoke() {
        loading.value = null
        scope.launch {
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
            ).run()
        }
    }

}
