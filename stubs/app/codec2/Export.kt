// Stand in for media3-transformer internals (private or package-private in the served 1.11.1; not yet handed on to it) under the re-homed names MultiAdapter's
// export-error, position and watchdog methods use. MediaExporter is the Transformer (its watchdog,
// listeners, looper, current session, metrics collector and watchdog timeout), ExportSession the
// running export (TransformerInternal: its position state, pipeline and watchdog resetter),
// ExportPipeline its internal thread and handler with the progress read under progressLock,
// PositionState the seek position, ExportSummary the ExportResult (processed inputs),
// ForeignFutureCompleter the ExportException (its error code), ExportListener the
// Transformer.Listener told of an error, TimeoutCallback what the watchdog tells on a timeout.
package app.codec2

import android.os.Looper
import app.mediautil.MessageHandler
import app.timing.Watchdog

interface TimeoutCallback {
    fun onTimeout()
}

interface ExportListener {
    fun onError(result: ExportSummary, error: ForeignFutureCompleter)
}

class ExportSummary(@JvmField val processedInputs: List<*>)

class ForeignFutureCompleter(message: String?, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause)

class PositionState {
    @Volatile
    @JvmField
    var positionUs: Long = 0L
}

class ExportPipeline(@JvmField val internalThread: Thread) {
    @JvmField
    var handler: MessageHandler? = null

    @JvmField
    val progressLock = Any()

    @JvmField
    var progressState: Int = 0

    @JvmField
    var progressValue: Int = 0
}

/** What resets the Transformer's watchdog (the Transformer's own resetWatchdog). */
class WatchdogResetter(private val reset: () -> Unit) {
    fun resetWatchdog() = reset()
}

class ExportSession(@JvmField val watchdogResetter: WatchdogResetter) {
    @JvmField
    var positionState: PositionState? = null

    @JvmField
    var pipeline: ExportPipeline? = null
}

class MediaExporter(@JvmField val looper: Looper, @JvmField val watchdogTimeoutMs: Long, private val metricsEnabled: Boolean) {
    @JvmField
    var watchdog: Watchdog? = null

    @JvmField
    var session: ExportSession? = null

    @JvmField
    var metricsCollector: MetricsCollector? = null

    @JvmField
    val listeners: Listeners = Listeners()

    fun isMetricsEnabled(): Boolean = metricsEnabled

    fun createMetricsCollector() {
        metricsCollector = MetricsCollector(MetricsReporter(null), android.os.SystemClock.elapsedRealtime(), null)
    }

    /** The Transformer's listener set: each event goes to every listener (the flag is media3's event id). */
    class Listeners {
        @JvmField
        val listeners: MutableList<ExportListener> = ArrayList()

        fun sendEvent(@Suppress("UNUSED_PARAMETER") eventFlag: Int, event: app.events.ExportErrorEvent) {
            for (listener in listeners.toList()) event.invoke(listener)
        }
    }
}
