package app.wallet.ui2

import app.callbacks.MutableState
import app.chat.ChatStore2
import app.chat.CallDiagLog
import app.chat.saveToFile
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.strings.StringResources
import app.lab.AccountRepository
import app.ui4.ListRepository

/** Reloads the list when [forceFlag] is set, then clears [textState]. */
internal suspend fun refreshPayloads(
    forceFlag: Boolean,
    payloadState: MutableState<List<Any?>>,
    textState: MutableState<Boolean>
) {
    // textState is reset to false on both paths; without forceFlag the list is left untouched.
    if (!forceFlag) {
        textState.value = false
        return
    }
    // A failing load yields an empty list instead of throwing, so the reset below is still
    // reached.
    payloadState.value = runCatching { ChatStore2.getDeviceNumber() }.getOrDefault(emptyList())
    textState.value = false
}

/** Clears [payload] and scrolls to the last item when [forceFlag] is set. */
internal suspend fun scrollToEnd(
    forceFlag: Boolean,
    label: ListRepository,
    payload: MutableState<Boolean>,
    listState: MutableState<List<Any?>>,
    textState: MutableState<List<Any?>>
) {
    if (forceFlag)
        payload.value = false
    // The last index spans both lists: 3 items plus 2 gives 5, so scrollTo(4).
    val i = listState.value.size + textState.value.size
    // An empty total skips scrolling, since i - 1 would be -1.
    if (forceFlag && i > 0) {
        CallDiagLog.log("[会话] 滚到底：键盘弹起")
        label.scrollTo(i - 1)
    }
}

/**
 * Writes the bytes to a file and hands it to [FileOpener] on the main thread.
 */
internal suspend fun writeAndOpen(
    context: Context,
    bytes: ByteArray,
    name: String,
    share: Boolean,
    mimeType: String
) {
    val file = saveToFile(context, bytes, name)
    // The file is saved on the caller's dispatcher; only FileOpener runs on Dispatchers.Main.
    withContext(Dispatchers.Main, FileOpener(share, context, file, mimeType, null))
}

/** Runs the unlock on [activity] and reports failures other than a missing PIN. */
internal suspend fun sendWithPin(
    activity: MainActivity,
    forceFlag: Boolean,
    payload: MutableState<Boolean>,
    payloadState: MutableState<String?>,
    textState: MutableState<Boolean>
) {
    // payload stays true for the whole unlock and is cleared afterwards on success and on failure
    // alike.
    payload.value = true
    payloadState.value = null
    try {
        AccountRepository.unlockWallet(activity, forceFlag)
        textState.value = false
    } catch (e: Throwable) {
        if (AccountRepository.isConflictError(e)) textState.value = true
        else if (e.message != StringResources.getString(R.string.pin_not_entered))
            payloadState.value = StringResources.getString(R.string.action_failed) + "：" + (e.message ?: "")
    }
    payload.value = false
}

/**
 * The unlock block that StateActionTask kind 11 launches once the confirmation closes: [sendWithPin]
 * on the activity with its three states (busy, error text, conflict flag).
 */
class WalletActionTask(
    private val activity: MainActivity,
    private val forceFlag: Boolean,
    private val payload: androidx.compose.runtime.MutableState<*>,
    private val payloadState: androidx.compose.runtime.MutableState<*>,
    private val textState: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendWithPin(
        activity,
        forceFlag,
        payload as MutableState<Boolean>,
        payloadState as MutableState<String?>,
        textState as MutableState<Boolean>,
    )
}

/**
 * The open block that MediaStateActions kind 0 launches for a loaded media file: [bytes] written to a
 * file [name] and opened ([share]: sent to another app) as [mimeType] ([writeAndOpen]).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WalletActionTask(
    context: Context,
    bytes: ByteArray,
    name: String,
    share: Boolean,
    mimeType: String,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { writeAndOpen(context, bytes, name, share, mimeType) }
