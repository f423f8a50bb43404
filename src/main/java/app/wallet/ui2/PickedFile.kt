/*
 * Holds the bytes of a picked file with its name, MIME type and optional media metadata. Equality
 * and hashing go by object identity, so two instances with identical content are still distinct.
 */
package app.wallet.ui2

import java.util.Arrays

class PickedFile(
    val data: ByteArray,
    val filename: String,
    val mimeType: String,
    val durationSeconds: Int? = null,
    val thumbnailJpeg: ByteArray? = null,
    val voiceSeconds: Int? = null,
    val waveform: String? = null,
) {
    // Neither a voice note nor an image or video.
    val isGenericFile: Boolean
        get() = voiceSeconds == null && !mimeType.startsWith("image/") && !mimeType.startsWith("video/")

    // Identity equality, since the content is held in arrays.
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Matches the identity-based equals above, which keeps hash-based collections consistent.
     */
    override fun hashCode(): Int = System.identityHashCode(this)

    /**
     * Prints every byte of both arrays, so the string grows with the file size.
     */
    override fun toString(): String =
        "Picked(data=" + Arrays.toString(data) + ", filename=" + filename + ", mimeType=" + mimeType +
            ", durationSeconds=" + durationSeconds + ", thumbnailJpeg=" + Arrays.toString(thumbnailJpeg) +
            ", voiceSeconds=" + voiceSeconds + ", waveform=" + waveform + ")"
}
