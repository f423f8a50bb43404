/*
 * Adapts one `target` object to many callback interfaces; each override casts target to the type
 * it needs, and `kind` picks the branch in transform, invoke and attachCompleter. The largest
 * path, send, POSTs a gzip-compressed JSON body to a request URL and builds its result from the
 * status code, an optional redirect URL and a backoff in milliseconds. Connection failures become
 * 500, encoding failures become 400, redirects carry their Location, and a 200 response is parsed
 * for the next-request delay. Other overrides dispatch playback events, rank codecs, take camera
 * images and pass window insets to callbacks.
 */
package app.codec2

import android.media.MediaCodecInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.g0_2
import batch.BatchRequest
import batch.ResponseParser
import camera.SessionUpdater
import camera.StateObserver
import camera.ZslController
import codec.CodecHook
import codec.EncoderScoreProvider
import com.google.crypto.tink.shaded.protobuf.d_2
import consumers.ValueConsumer
import conversions.ValueConverter
import dispatch.TaskRunnable
import encoding.EncodingException
import events.EventHandler
import formats.FormatList
import functions.Mapper
import futures.CompleterResolver
import futures.FutureCompleter
import geometry.EdgeInsets
import handlers.ResultHandler
import key.annotation.TransportRequest
import imagereader.ImageAvailableListener
import imagereader.ImageReaderSource
import images.CloseableImage
import images.ImageResource
import insets.InsetsSnapshot
import insets.WindowInsetsListener
import jsonwriter.EncoderConfig
import jsonwriter.ProtoWriter
import lambdas.SharedFunction
import listeners.SuccessCallback
import app.ui3.AppLog
import logging.Logger
import outcomes.Outcome
import overlay.InsetsCallback
import overlay.InsetsDispatcher
import playback.PlaybackEvent
import playback.PlaybackListener
import playback.PlaybackState
import player.PlaybackEventListener
import player.PlayerCore
import preview.TextureViewPreview
import records.Record
import responses.Response
import session.SessionController
import store.SnapshotStore
import tasks.CompletionListener
import tasks.PendingTask
import tasks.SuccessListener
import transfer.TransferUpdate
import transport.TransportConfig
import values.ConvertedValue
import wrappers.PlayerWrapper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class HttpTransportBackend(
    val target: Any,
    val kind: Int,
) : Action, EncoderScoreProvider, CodecHook, WindowInsetsListener, SuccessListener, CompletionListener,
    ValueConsumer, Mapper, EventHandler, CompleterResolver, PlaybackEventListener, g0_2, ImageAvailableListener {

    /**
     * Fixes kind to 1, which selects the SessionController branch of invoke.
     */
    constructor(session: SessionController, marker: SessionMarker) : this(session, 1)

    override fun onEvent(event: PlaybackEvent) {
        val player = (target as PlayerWrapper).player as PlayerCore
        player.listeners.dispatch(event)
    }

    override fun accept(value: Any?) {
        (target as SnapshotStore).submit(value as ResultSnapshot)
    }

    override fun transform(value: Any?): Any? {
        // Kinds 9 and 10 pick a converter or a shared function; every other kind, including 1,
        // treats target as a ResultHandler.
        return when (kind) {
            9 -> (target as ValueConverter).invoke(value) as ConvertedValue
            10 -> (target as SharedFunction).invoke(value) as Record
            else -> (target as ResultHandler).invoke(value) as Response
        }
    }

    @Throws(IOException::class)
    fun send(request: TransportRequest): d_2 {
        val backend = target as TransportConfig
        val endpointRaw = request.url
        val endpoint = endpointRaw as URL
        val className = "CctTransportBackend"
        val logTag = "TRuntime.$className"
        // Level 4 is Log.INFO, so the URL is only logged when that tag allows info output.
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", endpoint))
        }
        val connection = (endpoint.openConnection()) as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // transport config.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeoutMillis
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the status check
        // below and goes back to the caller with its target.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val maybeApiKey = request.apiKey as String?
        if (maybeApiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", maybeApiKey)
        }
        // Only opening the connection and writing the body are inside this try; reading the
        // response happens later, so its IOExceptions propagate as declared.
        try {
            // The nested use blocks close the gzip stream first, which writes its trailer, and
            // then the connection's output stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzip ->
                    val encoder = backend.dataEncoder
                    val requestBody = request.requestBody as BatchRequest
                    val writer = BufferedWriter(OutputStreamWriter(gzip))
                    val config = encoder.config as EncoderConfig
                    val protoWriter = ProtoWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues,
                    )
                    protoWriter.write(requestBody)
                    protoWriter.finish()
                    // The BufferedWriter is never closed itself, so this flush is what moves its
                    // buffered characters into the gzip stream before that stream closes.
                    protoWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they are
            // caught here before the final IOException clause would map them to 400.
            AppLog.error(className, "Couldn't open connection, returning with 500", e)
            return d_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            AppLog.error(className, "Couldn't open connection, returning with 500", e)
            return d_2(500, null, 0L)
        } catch (e: EncodingException) {
            AppLog.error(className, "Couldn't encode request, returning with 400", e)
            return d_2(400, null, 0L)
        } catch (e: IOException) {
            AppLog.error(className, "Couldn't encode request, returning with 400", e)
            return d_2(400, null, 0L)
        }
        // Reading responseCode waits for the server's reply after the body has been sent.
        val statusCode = connection.responseCode
        val statusCodeBoxedInt = statusCode
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Status Code: %d", statusCodeBoxedInt))
        }
        val contentTypeHeader = connection.getHeaderField("Content-Type")
        AppLog.debug(className, "Content-Type: %s", contentTypeHeader)
        val contentEncodingHeader = connection.getHeaderField("Content-Encoding")
        AppLog.debug(className, "Content-Encoding: %s", contentEncodingHeader)
        // Example: a 307 with a Location header returns that URL with status 307 and zero backoff.
        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            val redirectLocation = URL(connection.getHeaderField("Location"))
            return d_2(statusCode, redirectLocation, 0L)
        }
        // Any other non-200 status returns with no URL and zero backoff.
        if (statusCode != 200) {
            return d_2(statusCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val useGzip = "gzip" == connection.getHeaderField("Content-Encoding")
            val rawStream: InputStream = if (useGzip) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            rawStream.use { stream ->
                val reader = BufferedReader(InputStreamReader(stream))
                // A 200 response's backoff is the nextRequestMillis the parser reads from the
                // body.
                val backoffMs = ResponseParser.parse(reader).nextRequestMillis
                d_2(statusCode, null, backoffMs)
            }
        }
    }

    // Prefers encoders that support variable bitrate mode.
    override fun score(info: MediaCodecInfo): Int {
        val mimeType = target as String
        val formats: FormatList = EncoderDefaults.formats
        val encoderCapabilities = info.getCapabilitiesForType(mimeType).encoderCapabilities
        // The score has only two values: 0 when the mode is supported and Int.MAX_VALUE otherwise.
        if (encoderCapabilities.isBitrateModeSupported(1)) {
            return 0
        }
        return Int.MAX_VALUE
    }

    override fun onImageAvailable(source: ImageReaderSource) {
        val controller = target as ZslController
        try {
            // acquireLatestImage can return null when no image is ready, and such calls enqueue
            // nothing.
            val image = source.acquireLatestImage()
            if (image != null) {
                controller.imageQueue.enqueue(image)
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the reader is logged and dropped, so the listener
            // itself does not throw.
            Logger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val session = target as SessionController
                val update = value as TransferUpdate
            }
            else -> {
                val state = target as PlaybackState
                (value as PlaybackListener).onPlaybackState(state)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dispatcher = target as InsetsDispatcher
        val callbacks = dispatcher.callbacks
        val impl = insets.impl
        // Each side of the visible insets is the larger value from two inset type masks; the
        // stable value below uses the same masks but ignores visibility.
        val visible = EdgeInsets.max(impl.getInsets(519), impl.getInsets(64))
        val stable = EdgeInsets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))
        // Callbacks are updated only when the visible or stable insets differ from the stored
        // values, so repeated identical insets cause no notifications.
        if (visible != dispatcher.insets || stable != dispatcher.stableInsets) {
            dispatcher.insets = visible
            dispatcher.stableInsets = stable
            // Callbacks are notified from the last index down to 0, and each one gets both values
            // before its onInsetsChanged runs.
            for (i in callbacks.size - 1 downTo 0) {
                val callback = callbacks[i] as InsetsCallback
                callback.insets = visible
                callback.stableInsets = stable
                callback.onInsetsChanged()
            }
        }
        // The insets are returned unchanged, not consumed.
        return insets
    }

    override fun attachCompleter(completer: FutureCompleter): Any? {
        return when (kind) {
            // Kind 12 only stores the completer for the next frame; every other kind hands the
            // completer to a task on the updater's executor.
            12 -> {
                (target as TextureViewPreview).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
            else -> {
                val updater = target as SessionUpdater
                updater.executor.execute(TaskRunnable(23, updater, completer))
                "updateSessionConfigAsync"
            }
        }
    }

    override fun onComplete(task: PendingTask) {
        // The image is closed whenever the pending task completes, whatever its outcome.
        val image: CloseableImage = target as ImageResource
        image.close()
    }

    override fun onSuccess(value: Any?) {
        (target as SuccessCallback).invoke(value)
    }

    override fun u(value: Any?) {
        (target as StateObserver).onStateChanged(value)
    }

    override fun apply(value: Any?): Outcome {
        return (target as SharedFunction).invoke(value) as Outcome
    }
}
