// Stand-in for androidx.media3.transformer (media3-transformer is not served here): the members
// MediaHelper.transcodeVideo calls. Video transcoding is an engine this build does not have, so
// start() reports at once to its listeners that the export failed, and the caller sends the
// original clip, as it does after any failed export.
package androidx.media3.transformer

import android.content.Context
import androidx.media3.common.MediaItem

class Transformer private constructor(private val listeners: List<Listener>) {
    interface Listener {
        fun onCompleted(composition: Composition, exportResult: ExportResult) {}
        fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {}
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private val listeners = mutableListOf<Listener>()
        fun setVideoMimeType(@Suppress("UNUSED_PARAMETER") mimeType: String): Builder = this
        fun addListener(listener: Listener): Builder = apply { listeners += listener }
        fun build(): Transformer = Transformer(listeners.toList())
    }

    fun start(editedMediaItem: EditedMediaItem, @Suppress("UNUSED_PARAMETER") path: String) {
        val composition = Composition(listOf(editedMediaItem))
        val error = ExportException("video transcoding is not available")
        listeners.forEach { it.onError(composition, ExportResult(), error) }
    }
}

class Composition(val items: List<EditedMediaItem>)

class ExportResult

class ExportException(message: String) : Exception(message)

class Effects(val audioProcessors: List<Any>, val videoEffects: List<Any>)

class EditedMediaItem private constructor(val mediaItem: MediaItem, val effects: Effects?) {
    class Builder(private val mediaItem: MediaItem) {
        private var effects: Effects? = null
        fun setEffects(effects: Effects): Builder = apply { this.effects = effects }
        fun build(): EditedMediaItem = EditedMediaItem(mediaItem, effects)
    }
}
