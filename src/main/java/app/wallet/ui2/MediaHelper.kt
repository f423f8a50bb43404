/*
 * Turns a picked content URI into a PickedFile ready to send: images are downsampled and
 * re-encoded as JPEG, videos are shrunk to H.264 with a duration and a small cover, and anything
 * else is read as raw bytes. resolveMedia chooses the branch from the MIME type, which comes from
 * the content resolver or is guessed from the display name's extension. Every read of URI content
 * goes through openInputStream2, which retries before falling back to a file descriptor.
 * transcodeVideo starts a Media3 Transformer on the main thread and suspends until the
 * Transformer's listener completes a deferred. processVideo sends the original video if
 * transcoding produces nothing, and both report progress through CallDiagLog.
 */
package app.wallet.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.effect.ScaleAndRotateTransformation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import app.chat.CallDiagLog
import app.chat.MediaFileAction
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.UUID
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

internal object MediaHelper {

    @Volatile
    var cachedHelper: ListPair? = null

    /**
     * Returns the provider's DISPLAY_NAME when it is non-blank. Otherwise it uses the text after
     * the last slash of the URI's last path segment, and if that is blank too it returns "file". A
     * failing query of any kind drops through to the path fallback.
     */
    fun getFileName(context: Context, uri: Uri): String {
        try {
            context.contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) {
                        val name = cursor.getString(index)
                        if (!name.isNullOrBlank()) return name
                    }
                }
            }
        } catch (_: Throwable) {
            // 下面会用 uri 末段兜底
        }
        val segment = uri.lastPathSegment
        if (segment != null) {
            // A decoded segment can still contain slashes, as in a document ID like
            // primary:DCIM/a.mp4, so only the text after the last slash is kept: here "a.mp4".
            val tail = segment.substringAfterLast('/')
            if (tail.isNotBlank()) return tail
        }
        return "file"
    }

    /**
     * Returns the same instance when the longer side already fits, so callers compare by identity
     * before recycling. Otherwise both sides are scaled by maxSide divided by the longer side,
     * truncated and clamped to at least 1: 4000x3000 with 1600 gives ratio 0.4 and 1600x1200, and
     * 4000x2 gives 1600x1.
     */
    fun scaleBitmap(source: Bitmap, maxSide: Int): Bitmap {
        val side = maxOf(source.width, source.height)
        if (side <= maxSide) return source
        val ratio = maxSide.toFloat() / side
        val w = maxOf((source.width * ratio).toInt(), 1)
        val h = maxOf((source.height * ratio).toInt(), 1)
        return Bitmap.createScaledBitmap(source, w, h, true)
    }

    /**
     * Reads the image in two passes, because decodeStream consumes its stream. The first pass
     * reads only the bounds. The second decodes with a power-of-two sample size, then scales to
     * 1600 and encodes JPEG at quality 75. The result is always named image.jpg, and the method
     * returns null if the bounds are unusable or the decode fails.
     */
    fun compressImage(context: Context, uri: Uri): PickedFile? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        openInputStream2(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val dim = maxOf(bounds.outWidth, bounds.outHeight)
        // A failed open or bounds decode leaves the dimensions non-positive, so this check also
        // catches unreadable input.
        if (dim <= 0) return null

        var sample = 1
        // Doubles the sample size until the decoded longer side is at most 3200: with 7000 px,
        // 7000 and 3500 both exceed the limit, so the sample size becomes 4 and about 1750 px are
        // decoded before scaling to 1600.
        while (dim / sample > 3200) sample *= 2
        val opts = BitmapFactory.Options()
        opts.inSampleSize = sample
        val bitmap = openInputStream2(context, uri)
            ?.use { BitmapFactory.decodeStream(it, null, opts) } ?: return null

        val scaled = scaleBitmap(bitmap, 1600)
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 75, out)
        // The scaled copy is recycled only if it is a new bitmap. The source is recycled after
        // compression has finished with it.
        if (scaled !== bitmap) scaled.recycle()
        bitmap.recycle()
        return PickedFile(out.toByteArray(), "image.jpg", "image/jpeg")
    }

    /**
     * Tries openInputStream up to three times and sleeps 250 ms after each null or failed attempt,
     * so it can block the calling thread for about 750 ms. After that it tries a read-only file
     * descriptor wrapped in ParcelFileInputStream. It returns null if that also fails.
     */
    fun openInputStream2(context: Context, uri: Uri): InputStream? {
        repeat(3) {
            try {
                val stream = context.contentResolver.openInputStream(uri)
                if (stream != null) return stream
            } catch (_: Exception) {
            }
            Thread.sleep(250)
        }
        return try {
            context.contentResolver.openFileDescriptor(uri, "r")?.let { pfd ->
                ParcelFileInputStream(pfd, pfd.fileDescriptor)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The action prepares the retriever before anything is read. The result is null if the
     * duration is missing, is not numeric, or if anything throws. Otherwise it holds the duration
     * in whole seconds, truncated so that 2999 ms gives 2, and an optional cover of at most 320 px
     * encoded as JPEG at quality 50.
     */
    fun retrieveFrame(action: (MediaMetadataRetriever) -> Unit): Pair<Int, ByteArray?>? {
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                action(retriever)
                val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: return null
                // getFrameAtTime takes microseconds, so this asks for the frame near 0.5 s. A null
                // frame leaves the cover null without failing the call.
                val frame = retriever.getFrameAtTime(500_000)
                val cover = frame?.let { full ->
                    val small = scaleBitmap(full, 320)
                    val out = ByteArrayOutputStream()
                    small.compress(Bitmap.CompressFormat.JPEG, 50, out)
                    if (small !== full) small.recycle()
                    full.recycle()
                    out.toByteArray()
                }
                Pair((durationMs / 1000).toInt(), cover)
            } finally {
                try {
                    retriever.release()
                } catch (_: Throwable) {
                }
            }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Returns a transcoded MP4 in the cache directory. It returns null, and deletes the file, when
     * the Transformer reports an error or writes an empty file. On cancellation it cancels the
     * Transformer, deletes the partial output and rethrows.
     */
    suspend fun transcodeVideo(context: Context, uri: Uri): File? {
        val size = try {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(context, uri)
                    val width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                    val height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
                    val rotation = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                        ?.toIntOrNull() ?: 0
                    if (width == null || height == null || width <= 0 || height <= 0) {
                        null
                    } else if (rotation % 180 == 0) {
                        width to height
                    } else {
                        height to width
                    }
                } finally {
                    try {
                        release()
                    } catch (_: Throwable) {
                    }
                }
            }
        } catch (_: Throwable) {
            null
        }
        val w = size?.first
        val h = size?.second
        val ratio = if (w != null && h != null) {
            // Caps the output at 960 on the long side and 540 on the short side, and never
            // upscales. 1920x1080 gives min(0.5, 0.5) = 0.5, so 960x540. 640x480 gives min(1.5,
            // 1.125), which is capped to 1, so no scale effect is added. An unknown size also
            // gives 1.
            min(1f, min(960f / maxOf(w, h), 540f / minOf(w, h)))
        } else {
            1f
        }
        val sizeText = if (w != null && h != null) "${w}x$h" else "尺寸未知"
        CallDiagLog.log("[视频转码] 开始：源 $sizeText，缩放 ${"%.2f".format(ratio)}")

        val output = File(context.cacheDir, "transcode-${UUID.randomUUID()}.mp4")
        // Completed with null on success or with an error message on failure. The await below
        // suspends until one of the two listener callbacks runs.
        val done = CompletableDeferred<String?>()
        val startedAt = SystemClock.elapsedRealtime()
        var started: Transformer? = null
        val error = try {
            // The Transformer is built, started and cancelled on the main thread, because a
            // Transformer must be used from the thread it was created on.
            withContext(Dispatchers.Main.immediate) {
                val transformer = Transformer.Builder(context)
                    .setVideoMimeType(MimeTypes.VIDEO_H264)
                    .addListener(object : Transformer.Listener {
                        override fun onCompleted(composition: Composition, result: ExportResult) {
                            done.complete(null)
                        }

                        override fun onError(
                            composition: Composition,
                            result: ExportResult,
                            exception: ExportException,
                        ) {
                            done.complete(exception.message ?: "转码出错")
                        }
                    })
                    .build()
                val effects = Effects(
                    listOf(),
                    if (ratio < 1f) listOf(
                        ScaleAndRotateTransformation.Builder().setScale(ratio, ratio).build(),
                    ) else listOf(),
                )
                // Assigned before start, so that a cancellation during the await can reach this
                // instance.
                started = transformer
                transformer.start(
                    EditedMediaItem.Builder(MediaItem.fromUri(uri))
                        .setEffects(effects)
                        .build(),
                    output.absolutePath,
                )
            }
            done.await()
        } catch (e: CancellationException) {
            // The coroutine is already cancelled, so withContext would throw without running the
            // block unless it is NonCancellable.
            withContext(NonCancellable + Dispatchers.Main.immediate) { started?.cancel() }
            output.delete()
            throw e
        }
        val cost = SystemClock.elapsedRealtime() - startedAt
        // Success needs both a null error and a non-empty output file.
        if (error == null && output.length() > 0) {
            CallDiagLog.log("[视频转码] 完成：${output.length() / 1024} KB，${cost} ms")
            return output
        }
        CallDiagLog.log("[视频转码] 失败，改发原片：${error ?: "输出为空"}（${cost} ms）")
        output.delete()
        return null
    }

    /**
     * Prefers the transcoded file. Its info comes from the transcoded file through
     * MediaFileAction, but falls back to the original through FrameInfoAction when transcoding
     * failed or its metadata could not be read. It returns null when either the bytes or the info
     * are missing, and the name is always video.mp4.
     */
    suspend fun processVideo(context: Context, uri: Uri): PickedFile? {
        val compressed = transcodeVideo(context, uri)
        val info = compressed?.let { retrieveFrame(MediaFileAction(it, 2)) }
            ?: retrieveFrame(FrameInfoAction(0, context, uri))
        val bytes = if (compressed != null) {
            try {
                compressed.readBytes()
            } catch (_: Throwable) {
                null
            } finally {
                // The temporary file is deleted even when reading it fails, so nothing is left in
                // the cache.
                compressed.delete()
            }
        } else {
            openInputStream2(context, uri)?.use { it.readBytes() }
        }
        if (bytes == null) {
            CallDiagLog.log("[视频] 读不到内容（${if (compressed != null) "压缩结果" else "原片"}）")
            return null
        }
        if (info == null) {
            CallDiagLog.log("[视频] 读不到时长 / 首帧，当作坏文件")
            return null
        }
        CallDiagLog.log(
            "[视频] 待发 ${bytes.size / 1024} KB，${info.first} 秒，" +
                if (compressed != null) "已压缩" else "原片"
        )
        return PickedFile(bytes, "video.mp4", "video/mp4", info.first, info.second)
    }

    /** [compressImage] and [processVideo] under the names MediaUriResolver calls. */
    fun loadImage(context: Context, uri: Uri): PickedFile? = compressImage(context, uri)

    suspend fun loadVideo(context: Context, uri: Uri): PickedFile? = processVideo(context, uri)

    /** [uri] sent as a file (MediaUriResolver's asFile): its bytes as they are, with its name and type. */
    fun pickAsFile(context: Context, uri: Uri): PickedFile? {
        val name = getFileName(context, uri)
        // Unlike resolveMedia, this does not guess from the file extension and goes straight to
        // the octet-stream default.
        val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val data = openInputStream2(context, uri)?.use { it.readBytes() } ?: return null
        return PickedFile(data, name, mime)
    }

    /** [resolveMedia] under the name the picked file's read (StoreTask kind 18) calls. */
    suspend fun readUri(context: Context, uri: Uri): PickedFile? = resolveMedia(context, uri)

    /**
     * The MIME type comes from the resolver first, then from the display name's lowercased
     * extension, so "IMG.HEIC" is looked up as "heic". Images and videos are re-encoded under
     * fixed names. Everything else is read whole into memory under its original name.
     */
    suspend fun resolveMedia(context: Context, uri: Uri): PickedFile? {
        val name = getFileName(context, uri)
        val mime = context.contentResolver.getType(uri) ?: MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"
        return when {
            mime.startsWith("image/") -> compressImage(context, uri)
            mime.startsWith("video/") -> processVideo(context, uri)
            else -> {
                val data = openInputStream2(context, uri)?.use { it.readBytes() } ?: return null
                PickedFile(data, name, mime)
            }
        }
    }
}
