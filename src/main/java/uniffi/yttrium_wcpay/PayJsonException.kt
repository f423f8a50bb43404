/*
 * Errors thrown by calls that report through FfiConverterTypePayJsonError, raised when the call
 * status is CALL_ERROR. It has twenty-two variants, each carrying one string exposed as
 * "v1=<text>". Many variant names also appear in the option, request, status and confirmation
 * error classes. They are nevertheless distinct nested types, so catching one class's
 * PaymentNotFound never catches another's. A `when` over this sealed class must list every variant
 * or use else.
 */
package uniffi.yttrium_wcpay

sealed class PayJsonException : kotlin.Exception() {
    /**
     * For example, JsonParse("bad").message is "v1=bad"; the base Exception is created without a
     * message.
     */
    class JsonParse(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class JsonSerialize(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class MissingAuth(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class NoConnection(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RequestTimeout(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class ConnectionFailed(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RateLimited(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PaymentNotFound(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PaymentExpired(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidAccount(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class OptionNotFound(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Http(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Inside this class body the bare name InternalException resolves to this variant, not to the
     * package-level class used for panics and binding failures.
     */
    class InternalException(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidRequest(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PaymentNotReady(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class FetchException(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidOption(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidSignature(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RouteExpired(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class QuoteExpired(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class UnsupportedMethod(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PollingTimeout(val `v1`: kotlin.String) : PayJsonException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Serving as the handler for uniffiRustCallWithError, this companion decodes the error buffer
     * via FfiConverterTypePayJsonError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PayJsonException> {
        override fun lift(error_buf: RustBuffer.ByValue): PayJsonException = FfiConverterTypePayJsonError.lift(error_buf)
    }
}
