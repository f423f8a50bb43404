package app.chat

/**
 * An encrypted file sent in a message: where it lies, how to decrypt it (digest, secret, salt,
 * nonce under scheme) and what it shows. Fields absent from the message are null.
 */
data class Attachment(
    val url: String,
    val digest: String,
    val secret: String,
    val salt: String,
    val nonce: String,
    val scheme: String,
    val size: Int,
    val name: String?,
    val mime: String?,
    val durationSeconds: Int?,
    val thumb: String?,
    val voiceSeconds: Int?,
    val waveform: String?,
)
