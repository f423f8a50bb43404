/*
 * Errors that fetching payment options can report, thrown by uniffiCheckCallStatus when the call
 * status is CALL_ERROR. There are twelve variants, each carrying one string that becomes its
 * message behind a "v1=" prefix. Variants here share names with those of other error classes in
 * this package, such as PaymentNotFound, but they are distinct types. Catching
 * GetPaymentOptionsException.PaymentNotFound therefore does not catch, for example,
 * PayJsonException.PaymentNotFound.
 */
package uniffi.yttrium_wcpay

sealed class GetPaymentOptionsException : kotlin.Exception() {
    /**
     * For example, PaymentExpired("x").message is "v1=x"; the base Exception is built without a
     * message, so this getter is the only source of the message.
     */
    class PaymentExpired(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PaymentNotFound(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidRequest(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class OptionNotFound(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PaymentNotReady(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidAccount(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class NoConnection(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RequestTimeout(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class ConnectionFailed(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RateLimited(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Http(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Inside this class body the bare name InternalException refers to this variant, which shadows
     * the package-level InternalException used for panics.
     */
    class InternalException(val `v1`: kotlin.String) : GetPaymentOptionsException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Passed to uniffiRustCallWithError as the handler, it delegates decoding of the error buffer
     * to FfiConverterTypeGetPaymentOptionsError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GetPaymentOptionsException> {
        override fun lift(error_buf: RustBuffer.ByValue): GetPaymentOptionsException = FfiConverterTypeGetPaymentOptionsError.lift(error_buf)
    }
}
