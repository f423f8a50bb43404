// CameraX's Camera2 control internals under re-homed names (not served; a camera is a device):
// CaptureControl (request ids, the requests waiting for a result, and the registered capture
// callbacks with their executors, BoundTask kinds 23, 24), CaptureResultFilter (a capture result a
// waiting request matches, kind 25) and CameraSessionController (the use cases attached to the
// capture session, kinds 27, 28).
package app.camera.control

import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.impl.UseCaseEntry
import java.util.concurrent.atomic.AtomicInteger

open class CaptureControl {
    private val requestIds = AtomicInteger()
    @JvmField val callbackRegistry = CallbackRegistry()
    /** The completers of requests waiting for their capture result, by request id. */
    @JvmField val pendingRequests: MutableMap<Int, CallbackToFutureAdapter.Completer<Any?>> = java.util.concurrent.ConcurrentHashMap()

    fun nextRequestId(): Int = requestIds.incrementAndGet()

    class CallbackRegistry {
        @JvmField val callbacks: Any = HashSet<Any?>()
        @JvmField val executors: Any = ArrayMap<Any?, Any?>()
    }
}

fun interface CaptureResultFilter {
    fun matches(result: TotalCaptureResult?): Boolean
}

open class CameraSessionController {
    @JvmField var repeatingUseCase: Any? = null
    @JvmField val useCases = UseCases()

    fun debugLog(message: String, error: Throwable?) {
        Log.d("Camera2CameraImpl", message, error)
    }

    /** Rebuilds the capture session from the active use cases (none without a camera). */
    open fun updateCaptureSession() {
    }

    /** The attached use cases by id, and whether each is active. */
    class UseCases {
        @JvmField val attachments: Any = LinkedHashMap<Any?, Any?>()

        @Suppress("UNCHECKED_CAST")
        fun isActive(id: String?): Boolean {
            val entry = (attachments as LinkedHashMap<Any?, Any?>)[id] as UseCaseEntry?
            return entry != null && entry.active
        }
    }

    companion object {
        @JvmStatic
        fun useCaseIdOf(useCase: Any): String = useCase.javaClass.name + useCase.hashCode()
    }
}
