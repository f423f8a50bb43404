package cc.solulu.wallet

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher

/**
 * Compose keeps one UI dispatcher per thread, and Robolectric runs every test on the same main
 * thread: a frame the previous test's activity had asked for, dropped when the looper was reset,
 * leaves the dispatcher (and its Choreographer) waiting for it, so a later activity gets no frame
 * after its first. Called before a test's activity, this clears those waits.
 */
object ComposeFrames {
    fun reset() {
        val dispatcher = AndroidUiDispatcher.CurrentThread[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(dispatcher.choreographer, false)
    }
}
