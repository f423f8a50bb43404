// Stands in for CameraX's synchronized capture session and its repository (re-homed, not served;
// a camera is a device): the state CaptureSessionTask kinds 2 and 3 read and write while a session
// opens, the surfaces it holds, and its close.
package session

import android.os.Handler
import com.google.common.util.concurrent.ListenableFuture
import completion.FutureCompleter
import surface.SharedSurface

open class CaptureSessionBase(@JvmField val holder: Repository, @JvmField val handler: Handler?) {
    @JvmField val lock = Any()
    @JvmField val resetQuirk = Quirk()
    @JvmField var openerDisabled = false
    @JvmField var openFuture: ListenableFuture<Void>? = null
    @JvmField var openCompleter: FutureCompleter<Void>? = null
    @JvmField var heldSurfaces: List<*>? = null

    fun debugLog(message: String) {
        android.util.Log.d("SyncCaptureSessionBase", "[$this] $message")
    }

    /** Releases the surfaces the session holds. */
    fun finishClose() {
        synchronized(lock) {
            heldSurfaces?.forEach { (it as SharedSurface).release() }
            heldSurfaces = null
        }
    }

    /** Closes the session at once, as when the camera reports no close of it. */
    fun forceClose() {
        finishClose()
        holder.onCaptureSessionClosed(this)
    }

    /** CaptureSessionOnClosedNotCalledQuirk: whether it applies to this device. */
    class Quirk {
        @JvmField var enabled = false
    }

    /** CaptureSessionRepository: the sessions opening or open on a camera. */
    class Repository {
        @JvmField val lock = Any()
        @JvmField val listeners = LinkedHashSet<CaptureSessionBase>()

        fun sessions(): ArrayList<CaptureSessionBase> = synchronized(lock) { ArrayList(listeners) }

        fun onCaptureSessionClosed(session: CaptureSessionBase) {
            synchronized(lock) { listeners.remove(session) }
        }
    }
}
