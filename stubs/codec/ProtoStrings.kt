// The WebRTC SDK's VideoCodecMimeType, enum-unboxed by R8 (ordinal + 1: VP8, VP9, H264, AV1, H265),
// under the re-homed name CryptoDecoderFactory calls: a type by codec name, its mime type and name.
package codec

object ProtoStrings {
    private val names = arrayOf("VP8", "VP9", "H264", "AV1", "H265")
    private val mimeTypes = arrayOf("video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9", "video/avc", "video/av01", "video/hevc")

    @JvmStatic
    fun fromName(name: String): Int {
        val index = names.indexOf(name)
        require(index >= 0) { "No enum constant VideoCodecMimeType.$name" }
        return index + 1
    }

    @JvmStatic
    fun mimeType(type: Int): String = mimeTypes[type - 1]

    @JvmStatic
    fun codecName(type: Int): String = names[type - 1]
}
