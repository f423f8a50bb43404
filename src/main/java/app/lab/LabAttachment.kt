/*
 * Carries one attachment's description as a data class: kind, MIME type, name, size, dimensions,
 * optional URL, key, nonce, digest, duration, thumbnail and waveform.
 */
package app.lab

public data class LabAttachment(
    val kind: String,
    val mime: String,
    val name: String,
    val size: Int,
    val w: Int,
    val h: Int,
    val url: String?,
    val key: String?,
    val nonce: String?,
    val digest: String?,
    val durationMs: Int,
    val thumb: ByteArray?,
    val waveform: String?,
)
