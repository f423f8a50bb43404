// Stand in for media3-transformer's encoder pieces (private or package-private in the served 1.11.1; not yet handed on to it) under the names the encoder wrapper
// (VideoDecoderWrapper) uses: ChatLabRoom (Codec.EncoderFactory: an encoder for a format),
// PinSessionHelper (DefaultCodec: its configured format, input surface, readiness and MediaCodec),
// CodecLookup (handing on to the served EncoderUtil's encoders that
// can edit HDR for a MIME type) and MimeTypeResolver (the format's MIME type if the muxer takes it,
// else the first the muxer takes).
package app.codec2

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.metrics.LogSessionId
import android.view.Surface
import androidx.media3.common.ColorInfo
import androidx.media3.transformer.EncoderUtil
import java.util.concurrent.atomic.AtomicBoolean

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
    /** media3-transformer's EncoderUtil.getSupportedEncodersForHdrEditing. */
    @JvmStatic
    fun find(mimeType: String, colorInfo: r6.f_2?): List<MediaCodecInfo> =
        EncoderUtil.getSupportedEncodersForHdrEditing(mimeType, colorInfo as Any? as ColorInfo?)
}

object MimeTypeResolver {
    @JvmStatic
    fun resolve(format: r6.o, supportedFormats: List<*>): String? {
        val mimeType = (format as Any as androidx.media3.common.Format).sampleMimeType
        if (supportedFormats.isEmpty() || supportedFormats.contains(mimeType)) return mimeType
        return supportedFormats[0] as String?
    }
}
