package app.chat

/**
 * The user's avatar ([buildAvatarImages]): the first commit's two-array holder [EncryptedPayload]
 * under the name ChatStore uses; [full] is the 256 px image shown in the app, [card] the small one
 * sent (with the profile, or as a group's avatar).
 */
typealias AvatarImages = EncryptedPayload

/** The 256 px image ([EncryptedPayload.data]). */
val EncryptedPayload.full: ByteArray get() = data

/** The small image of at most 16000 bytes that is sent ([EncryptedPayload.iv]). */
val EncryptedPayload.card: ByteArray get() = iv
