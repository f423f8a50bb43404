/*
 * Launches one of two background coroutine jobs on the given scope when invoked, passing along a
 * shared set of wallet, chat and UI state holders. The constructor used fixes mode: the first sets
 * 0 and stores a state holder in imageCache, and the second sets 1 and stores a VoiceRecorder
 * there. invoke casts imageCache back according to mode, so the field's runtime type and mode must
 * always agree. Only the mode 0 path sets loading to true itself before launching; mode 1 passes
 * loading to its job untouched.
 */
package app.wallet.ui2

import android.content.Context
import androidx.lifecycle.v_2
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.VoiceRecorder
import functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchWalletTask : Function0<Unit> {
    /**
     * 0 from the first constructor and 1 from the second; invoke sends every value other than 0 to
     * the voice-job branch.
     */
    val mode: Int
    val scope: CoroutineScope
    /**
     * Typed Any because it holds a MutableState in mode 0 and a VoiceRecorder in mode 1; invoke
     * casts it without checking, so a mismatch throws ClassCastException.
     */
    val imageCache: Any
    val loading: MutableState<Any?>
    val context: Context
    val address: String
    val repository: ChatThread
    val service: GroupInfo?
    val pinState: MutableState<Any?>
    val balanceState: MutableState<Any?>
    val errorState: MutableState<Any?>
    val syncState: MutableState<Any?>
    val sessionState: MutableState<Any?>
    val unlockState: MutableState<Any?>
    val backupState: MutableState<Any?>
    /**
     * Passed unchanged to whichever job is launched; this class never reads it itself.
     */
    val restored: Boolean
    val lifecycleOwner: v_2
    val appContext: Context
    val readyState: MutableState<Any?>

    constructor(
        scope: CoroutineScope,
        loading: MutableState<Any?>,
        address: String,
        repository: ChatThread,
        service: GroupInfo?,
        pinState: MutableState<Any?>,
        balanceState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        syncState: MutableState<Any?>,
        context: Context,
        sessionState: MutableState<Any?>,
        unlockState: MutableState<Any?>,
        backupState: MutableState<Any?>,
        readyState: MutableState<Any?>,
        restored: Boolean,
        lifecycleOwner: v_2,
        appContext: Context,
        imageCache: MutableState<Any?>
    ) {
        // The parameter order here differs from the second constructor's, and imageCache comes
        // last instead of second.
        this.mode = 0
        this.scope = scope
        this.loading = loading
        this.address = address
        this.repository = repository
        this.service = service
        this.pinState = pinState
        this.balanceState = balanceState
        this.errorState = errorState
        this.syncState = syncState
        this.context = context
        this.sessionState = sessionState
        this.unlockState = unlockState
        this.backupState = backupState
        this.readyState = readyState
        this.restored = restored
        this.lifecycleOwner = lifecycleOwner
        this.appContext = appContext
        this.imageCache = imageCache
    }

    constructor(
        scope: CoroutineScope,
        imageCache: VoiceRecorder,
        loading: MutableState<Any?>,
        context: Context,
        address: String,
        repository: ChatThread,
        service: GroupInfo?,
        pinState: MutableState<Any?>,
        balanceState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        syncState: MutableState<Any?>,
        sessionState: MutableState<Any?>,
        unlockState: MutableState<Any?>,
        backupState: MutableState<Any?>,
        restored: Boolean,
        lifecycleOwner: v_2,
        appContext: Context,
        readyState: MutableState<Any?>
    ) {
        this.mode = 1
        this.scope = scope
        this.imageCache = imageCache
        this.loading = loading
        this.context = context
        this.address = address
        this.repository = repository
        this.service = service
        this.pinState = pinState
        this.balanceState = balanceState
        this.errorState = errorState
        this.syncState = syncState
        this.sessionState = sessionState
        this.unlockState = unlockState
        this.backupState = backupState
        this.restored = restored
        this.lifecycleOwner = lifecycleOwner
        this.appContext = appContext
        this.readyState = readyState
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // This cast relies on the first constructor having stored a MutableState in
                // imageCache.
                val targetState = imageCache as MutableState<Any?>
                // Set synchronously before the coroutine starts, so observers see loading as true
                // even before the job runs; loading is also handed to the job.
                loading.value = true
                // The job takes its arguments in a different order from this class's constructors,
                // with the target state and loading near the end.
                val job = LaunchWalletJob(
                    address, repository, service, pinState, balanceState, errorState, syncState,
                    context, sessionState, unlockState, backupState, readyState, restored,
                    lifecycleOwner, appContext, targetState, loading, null
                )
                // launch returns at once and the returned Job is discarded, so this task keeps no
                // handle to cancel or await the work.
                scope.launch(block = job)
            }
            else -> {
                // Reached through the second constructor, which stores a VoiceRecorder in
                // imageCache.
                val recorder = imageCache as VoiceRecorder
                val job = LaunchVoiceJob(
                    recorder, loading, context, address, repository, service, pinState,
                    balanceState, errorState, syncState, sessionState, unlockState, backupState,
                    restored, lifecycleOwner, appContext, readyState, null
                )
                scope.launch(block = job)
            }
        }
    }
}
