package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Six variants with tags 1 to 6, each carrying one string v1. This type has fewer variants than
 * the other two error types and is numbered on its own, so PaymentNotFound is 1 here.
 */
public object FfiConverterTypeGetPaymentStatusError : FfiConverterRustBuffer<GetPaymentStatusException> {
    override fun read(buf: ByteBuffer): GetPaymentStatusException {
        // Reads the 4-byte tag, then the matching branch reads v1 from the bytes that follow. An
        // unknown tag throws before any string is read.
        return when (buf.getInt()) {
            1 -> GetPaymentStatusException.PaymentNotFound(
                FfiConverterString.read(buf)
                )
            2 -> GetPaymentStatusException.NoConnection(
                FfiConverterString.read(buf)
                )
            3 -> GetPaymentStatusException.RequestTimeout(
                FfiConverterString.read(buf)
                )
            4 -> GetPaymentStatusException.ConnectionFailed(
                FfiConverterString.read(buf)
                )
            5 -> GetPaymentStatusException.RateLimited(
                FfiConverterString.read(buf)
                )
            6 -> GetPaymentStatusException.Http(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch returns 4 plus the string's size, which must match what write puts byte for
     * byte. A mismatch would leave the buffer too small, or leave bytes that nothing reads.
     */
    override fun allocationSize(value: GetPaymentStatusException): ULong  {
        return when(value) {
            is GetPaymentStatusException.PaymentNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentStatusException.NoConnection -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentStatusException.RequestTimeout -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentStatusException.ConnectionFailed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentStatusException.RateLimited -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentStatusException.Http -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
        }
    }

    /**
     * Each branch writes the tag that read turns back into the same variant, followed by v1.
     * Renumbering one side without the other would decode the wrong error.
     */
    override fun write(value: GetPaymentStatusException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentStatusException.PaymentNotFound -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentStatusException.NoConnection -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentStatusException.RequestTimeout -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentStatusException.ConnectionFailed -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentStatusException.RateLimited -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentStatusException.Http -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
            }
        }
    }

}
