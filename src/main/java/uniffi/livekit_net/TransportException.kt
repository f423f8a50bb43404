package uniffi.livekit_net

/**
 * A transport failure the app's HttpClient or WsConnection reports to Rust. A flat error: each variant carries only the message Rust formatted.
 */
sealed class TransportException(message: String) : kotlin.Exception(message) {
    class Failed(message: String) : TransportException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<TransportException> {
        override fun lift(error_buf: RustBuffer.ByValue): TransportException = FfiConverterTypeTransportError.lift(error_buf)
    }
}
