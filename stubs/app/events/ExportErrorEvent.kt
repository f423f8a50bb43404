// Stands in for the media3-transformer listener event (an R8 lambda) under the re-homed name
// MultiAdapter sends on an export error: it tells a listener of the result and the error.
package app.events

import app.codec2.ExportListener
import app.codec2.ExportSummary
import app.codec2.ForeignFutureCompleter

class ExportErrorEvent(
    @JvmField val source: Any?,
    @JvmField val result: ExportSummary,
    @JvmField val error: ForeignFutureCompleter,
) {
    fun invoke(listener: ExportListener) {
        listener.onError(result, error)
    }
}
