/*
 * Errors a payment confirmation call can report, thrown by uniffiCheckCallStatus when the call
 * status is CALL_ERROR. Each of the fourteen variants carries a single string, and its message is
 * that string behind a "v1=" prefix. Because the class is sealed, a `when` over it can be
 * exhaustive. A maintainer adding a variant must also handle it wherever such a `when` appears.
 */
package uniffi.yttrium_wcpay

sealed class ConfirmPaymentException : kotlin.Exception() {
    /**
     * message is overridden because the no-argument Exception constructor leaves it unset; for
     * example, PaymentNotFound("abc").message is "v1=abc".
     */
    class PaymentNotFound(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PaymentExpired(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidOption(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidSignature(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RouteExpired(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class QuoteExpired(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class NoConnection(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RequestTimeout(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class ConnectionFailed(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RateLimited(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Http(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Because this class is nested, the bare name InternalException inside this class body means
     * this variant. It does not mean the package-level InternalException that
     * uniffiCheckCallStatus throws for panics.
     */
    class InternalException(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class UnsupportedMethod(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PollingTimeout(val `v1`: kotlin.String) : ConfirmPaymentException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * The companion doubles as the error handler: a caller passes ConfirmPaymentException to
     * uniffiRustCallWithError, and lift delegates decoding to FfiConverterTypeConfirmPaymentError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ConfirmPaymentException> {
        override fun lift(error_buf: RustBuffer.ByValue): ConfirmPaymentException = FfiConverterTypeConfirmPaymentError.lift(error_buf)
    }
}
