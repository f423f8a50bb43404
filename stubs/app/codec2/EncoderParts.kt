// Stand in for media3-transformer's encoder pieces (not served) under the names the encoder wrapper
// (VideoDecoderWrapper) uses: ChatLabRoom (Codec.EncoderFactory: an encoder for a format),
// PinSessionHelper (DefaultCodec: its configured format, input surface, readiness and MediaCodec),
// CodecException (ExportException), CodecLookup (EncoderUtil's encoders that can edit HDR for a MIME
// type: HdrEditing from API 33) and MimeTypeResolver (the format's MIME type if the muxer takes it,
// else the first the muxer takes).
package app.codec2

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.metrics.LogSessionId
import android.os.Build
import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

class CodecException(message: String?, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause)

class PinSessionHelper(
    @JvmField val configuredFormat: r6.o,
    @JvmField val mediaCodec: MediaCodec,
    @JvmField val inputSurface: Surface?,
) {
    @JvmField
    val ready = AtomicBoolean(false)

    /** media3's codec error code for an encoder failure (ERROR_CODE_ENCODING_FAILED). */
    fun wrapException(error: RuntimeException): CodecException = CodecException("Encoder error", error, 4003)

    fun release() {
        inputSurface?.release()
        mediaCodec.release()
    }
}

interface ChatLabRoom {
    @Throws(CodecException::class)
    fun createEncoder(format: r6.o, sessionId: LogSessionId?): PinSessionHelper
}

object CodecLookup {
    @JvmStatic
    fun find(mimeType: String, @Suppress("UNUSED_PARAMETER") colorInfo: r6.f_2?): List<MediaCodecInfo> {
        if (Build.VERSION.SDK_INT < 33) return emptyList()
        return MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { info ->
            info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) } &&
                info.getCapabilitiesForType(mimeType).isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_HdrEditing)
        }
    }
}

object MimeTypeResolver {
    @JvmStatic
    fun resolve(format: r6.o, supportedFormats: List<*>): String? {
        val mimeType = (format as Any as androidx.media3.common.Format).sampleMimeType
        if (supportedFormats.isEmpty() || supportedFormats.contains(mimeType)) return mimeType
        return supportedFormats[0] as String?
    }
}
