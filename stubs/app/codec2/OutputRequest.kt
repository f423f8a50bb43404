// Alias of media3-transformer's TransformationRequest (build/aliases/media3.txt) under the name the
// encoder wrapper (VideoDecoderWrapper) uses: its video MIME type, HDR mode (fallbackLevel) and
// output height, and buildUpon (a4.e_2, its builder).
package app.codec2

class OutputRequest(
    @JvmField val videoMimeType: String?,
    @JvmField val fallbackLevel: Int,
    @JvmField val outputHeight: Int,
) {
    fun buildUpon(): a4.e_2 = a4.e_2(this)
}
