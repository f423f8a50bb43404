/*
 * Errors that a payment status lookup can report, thrown when the call status is CALL_ERROR. Each
 * of the six variants carries one string, and its message is that string prefixed with "v1=".
 */
package uniffi.yttrium_wcpay

sealed class GetPaymentStatusException : kotlin.Exception() {
    /**
     * For example, PaymentNotFound("p").message is "v1=p".
     */
    class PaymentNotFound(val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class NoConnection(val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RequestTimeout(val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class ConnectionFailed(val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RateLimited(val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Http(val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Passed to uniffiRustCallWithError, this handler decodes the error buffer through
     * FfiConverterTypeGetPaymentStatusError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GetPaymentStatusException> {
        override fun lift(error_buf: RustBuffer.ByValue): GetPaymentStatusException = FfiConverterTypeGetPaymentStatusError.lift(error_buf)
    }
}
