package cc.solulu.wallet

import android.view.Choreographer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlin.coroutines.cancellation.CancellationException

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


    /**
     * A Compose popup (a DropdownMenu's window) polls its place on screen every frame, an infinite
     * animation; under Robolectric each vsync it asks for comes at once (the clock moved on a
     * frame), so idling the main looper never ends. With [on], windows made after it get a
     * recomposer whose infinite animations end at once, as Compose's own test rule has them;
     * [on] false gives back the default (call it at the test's end).
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun finiteAnimations(on: Boolean) = WindowRecomposerPolicy.setFactory(
        if (!on) WindowRecomposerFactory.LifecycleAware else WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) },
    )

    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no infinite animations in tests")
    }
}
