// Alias of media3-transformer's ExportException (build/aliases/media3.txt) under the name the encoder
// wrapper (VideoDecoderWrapper) throws: its error code; its private constructor (message, cause,
// error code) is reached through androidx.media3.transformer.ExportCalls.exportException.
package app.codec2

class CodecException(message: String?, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause)
