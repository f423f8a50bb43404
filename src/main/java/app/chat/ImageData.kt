package app.chat

/** A picked picture's bytes, as the photo pick reads them (WorkBlock kind 21). */
class ImageData(val bytes: ByteArray)
