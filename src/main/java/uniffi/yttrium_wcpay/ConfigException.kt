/*
 * Error type decoded from a failed Rust call's error buffer; its only variant, MissingAuth,
 * carries one string.
 */
package uniffi.yttrium_wcpay

sealed class ConfigException : kotlin.Exception() {
    class MissingAuth(val `v1`: kotlin.String) : ConfigException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Passed to uniffiRustCallWithError so that a CALL_ERROR status is decoded by
     * FfiConverterTypeConfigError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ConfigException> {
        override fun lift(error_buf: RustBuffer.ByValue): ConfigException = FfiConverterTypeConfigError.lift(error_buf)
    }
}
