/*
 * Errors thrown when a Rust call returns CALL_ERROR. Six variants carry one string, reported as
 * "v1=<text>". Timeout carries no payload.
 */
package uniffi.yttrium_wcpay

sealed class PayException : kotlin.Exception() {
    class NoConnection(val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RequestTimeout(val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class ConnectionFailed(val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RateLimited(val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Http(val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Api(val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Its message is the empty string rather than null, so a null check on message will not detect
     * this variant.
     */
    class Timeout : PayException() {
        override val message
            get() = ""
    }

    /**
     * Passed to uniffiRustCallWithError, it decodes the error buffer through
     * FfiConverterTypePayError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PayException> {
        override fun lift(error_buf: RustBuffer.ByValue): PayException = FfiConverterTypePayError.lift(error_buf)
    }
}
