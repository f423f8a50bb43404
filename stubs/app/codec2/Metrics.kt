// Stand in for media3-transformer's editing metrics (private or package-private in the served 1.11.1; not yet handed on to it) under the re-homed names
// MultiAdapter's export-error report uses: MetricsCollector (EditingMetricsCollector: its reporter,
// creation time, exporter name, the export error codes mapped to the platform's, the input and
// output media item infos), MetricsReporter (the platform EditingSession, reported at most once,
// closed with the collector) and MetricsCompat (the EditingEndedEvent.Builder calls, API 35).
package app.codec2

import android.media.metrics.EditingEndedEvent
import android.media.metrics.EditingSession
import android.media.metrics.MediaItemInfo
import android.util.SparseIntArray
import java.io.Closeable

class MetricsReporter(@JvmField val session: EditingSession?) : Closeable {
    @JvmField
    var reported: Boolean = false

    override fun close() {
        session?.close()
    }
}

class MetricsCollector(
    @JvmField val reporter: MetricsReporter,
    @JvmField val creationTimeMs: Long,
    @JvmField val exporterName: String?,
) {
    /** The output's details the stand-in knows from [result]: none beyond its inputs, which the caller adds. */
    @Suppress("UNUSED_PARAMETER")
    fun addExportDetails(builder: EditingEndedEvent.Builder, result: ExportSummary) {}

    companion object {
        /** media3's export error codes to EditingEndedEvent's (missing ones read as 1, unknown). */
        @JvmField
        val ERROR_CODES = SparseIntArray()

        @JvmStatic
        fun toInputMediaItemInfos(inputs: List<*>): List<MediaItemInfo> = inputs.map { MediaItemInfo.Builder().build() }

        @JvmStatic
        fun toOutputMediaItemInfo(@Suppress("UNUSED_PARAMETER") result: ExportSummary): MediaItemInfo = MediaItemInfo.Builder().build()
    }
}

object MetricsCompat {
    @JvmStatic
    fun newBuilder(finalState: Int): EditingEndedEvent.Builder = EditingEndedEvent.Builder(finalState)

    @JvmStatic
    fun prepare(builder: EditingEndedEvent.Builder): EditingEndedEvent.Builder = builder

    @JvmStatic
    fun setExporterName(builder: EditingEndedEvent.Builder, name: String) {
        builder.setExporterName(name)
    }

    @JvmStatic
    fun setFinalProgressPercent(builder: EditingEndedEvent.Builder, percent: Int) {
        builder.setFinalProgressPercent(percent.toFloat())
    }

    @JvmStatic
    fun addInputMediaItemInfo(builder: EditingEndedEvent.Builder, info: MediaItemInfo) {
        builder.addInputMediaItemInfo(info)
    }

    @JvmStatic
    fun setOutputMediaItemInfo(builder: EditingEndedEvent.Builder, info: MediaItemInfo) {
        builder.setOutputMediaItemInfo(info)
    }
}
