package app.chat

/** The user's avatar: the 256 px image shown in the app and the small card sent with the profile. */
class AvatarImages(val full: ByteArray, val card: ByteArray)
