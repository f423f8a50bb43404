package app.chat

/**
 * A shared key received for a conversation: its id, the 64-char digest, the 32-byte key and
 * 12-byte nonce, its index, an optional name and whether it was already applied.
 */
class SharedKey(
    val id: String,
    val digest: String,
    val key: ByteArray,
    val nonce: ByteArray,
    val index: Int,
    val name: String?,
    val applied: Boolean,
)
