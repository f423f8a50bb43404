package uniffi.yttrium_wcpay

/**
 * Receives the library's log lines; implemented in Kotlin or by a Rust object (LoggerImpl).
 */
public interface Logger {
    fun `log`(`message`: kotlin.String)

    companion object
}
