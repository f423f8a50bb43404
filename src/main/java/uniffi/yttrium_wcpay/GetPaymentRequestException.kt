/*
 * Errors that fetching a payment request can report, thrown on a CALL_ERROR status. There are ten
 * variants, each holding one string shown as "v1=<text>". Being sealed, the hierarchy can be
 * matched exhaustively; its variants are separate types from same-named variants in the other
 * error classes of this package.
 */
package uniffi.yttrium_wcpay

sealed class GetPaymentRequestException : kotlin.Exception() {
    /**
     * For example, OptionNotFound("o1").message is "v1=o1".
     */
    class OptionNotFound(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PaymentNotFound(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class InvalidAccount(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class NoConnection(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RequestTimeout(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class ConnectionFailed(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class RateLimited(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Http(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class FetchException(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Inside this class body this nested name shadows the package-level InternalException, so code
     * here that means the panic exception must qualify it.
     */
    class InternalException(val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ v1 }"
    }

    /**
     * Used as the handler in uniffiRustCallWithError; decoding is delegated to
     * FfiConverterTypeGetPaymentStatusError's sibling FfiConverterTypeGetPaymentRequestError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GetPaymentRequestException> {
        override fun lift(error_buf: RustBuffer.ByValue): GetPaymentRequestException = FfiConverterTypeGetPaymentRequestError.lift(error_buf)
    }
}
