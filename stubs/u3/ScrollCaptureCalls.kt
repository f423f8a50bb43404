// The parts of Compose UI's scroll capture that StoreTask kind 20 (the capture end) reaches under
// R8's names, handing on to the library's own objects (package-private there, so by reflection):
// the callback's RelativeScroller (b its scroll amount, b(delta) its scrollBy) and its listener, the
// view's ScrollCapture (s its in-progress state).
package u3

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ScrollCaptureCalls {
    private const val PKG = "androidx.compose.ui.scrollcapture."

    @JvmStatic
    fun tracker(callback: Any): Tracker = Tracker(accessor("ComposeScrollCaptureCallback", "access\$getScrollTracker\$p").invoke(null, callback)!!)

    @JvmStatic
    fun listener(callback: Any): Listener = Listener(accessor("ComposeScrollCaptureCallback", "access\$getListener\$p").invoke(null, callback)!!)

    private fun accessor(owner: String, name: String) = Class.forName(PKG + owner).declaredMethods.single { it.name == name }

    class Tracker(private val scroller: Any) {
        val b: Float get() = scroller.javaClass.getMethod("getScrollAmount").invoke(scroller) as Float

        suspend fun b(delta: Float): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
            accessor("RelativeScroller", "access\$scrollBy").invoke(null, scroller, delta, cont)
        }
    }

    class Listener(private val capture: Any) {
        val s: MutableState<*>
            get() = capture.javaClass.getDeclaredField("scrollCaptureInProgress\$delegate").apply { isAccessible = true }
                .get(capture) as MutableState<*>
    }
}
