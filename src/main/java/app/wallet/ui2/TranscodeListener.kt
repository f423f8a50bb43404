package app.wallet.ui2

import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CompletableDeferred

/**
 * The transcoder's listener VideoTranscodeTask adds: completes [done] with null when the export
 * finished, or with the failure's message, as [MediaHelper.transcodeVideo]'s listener does.
 */
class TranscodeListener(private val done: CompletableDeferred<String?>) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        done.complete(null)
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        done.complete(exportException.message ?: "转码出错")
    }
}
