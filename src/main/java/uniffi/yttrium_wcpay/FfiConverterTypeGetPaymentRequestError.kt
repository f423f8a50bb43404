package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Same layout as the options converter, a 4-byte tag then v1, but numbered separately from 1 to
 * 10. OptionNotFound is 1 here and 4 in FfiConverterTypeGetPaymentOptionsError, and FetchException
 * exists only in this type.
 */
public object FfiConverterTypeGetPaymentRequestError : FfiConverterRustBuffer<GetPaymentRequestException> {
    override fun read(buf: ByteBuffer): GetPaymentRequestException {
        // A tag outside 1..10 throws a RuntimeException. The string is not read in that case, so
        // the buffer is left just past the tag.
        return when (buf.getInt()) {
            1 -> GetPaymentRequestException.OptionNotFound(
                FfiConverterString.read(buf)
                )
            2 -> GetPaymentRequestException.PaymentNotFound(
                FfiConverterString.read(buf)
                )
            3 -> GetPaymentRequestException.InvalidAccount(
                FfiConverterString.read(buf)
                )
            4 -> GetPaymentRequestException.NoConnection(
                FfiConverterString.read(buf)
                )
            5 -> GetPaymentRequestException.RequestTimeout(
                FfiConverterString.read(buf)
                )
            6 -> GetPaymentRequestException.ConnectionFailed(
                FfiConverterString.read(buf)
                )
            7 -> GetPaymentRequestException.RateLimited(
                FfiConverterString.read(buf)
                )
            8 -> GetPaymentRequestException.Http(
                FfiConverterString.read(buf)
                )
            // 9 and 10 must stay the same as write's FetchException and InternalException
            // branches.
            9 -> GetPaymentRequestException.FetchException(
                FfiConverterString.read(buf)
                )
            10 -> GetPaymentRequestException.InternalException(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Gives the exact size write will produce, 4 bytes of tag plus the string's own allocation
     * size, and it is the same for every variant. Because there is no else branch, a new variant
     * must be handled here.
     */
    override fun allocationSize(value: GetPaymentRequestException): ULong  {
        return when(value) {
            is GetPaymentRequestException.OptionNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.PaymentNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.InvalidAccount -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.NoConnection -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.RequestTimeout -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.ConnectionFailed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.RateLimited -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.Http -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.FetchException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is GetPaymentRequestException.InternalException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
        }
    }

    /**
     * Writes the tag and then the string, the order read expects. The tag must be the one read
     * maps back to the same variant.
     */
    override fun write(value: GetPaymentRequestException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentRequestException.OptionNotFound -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.PaymentNotFound -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.InvalidAccount -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.NoConnection -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.RequestTimeout -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.ConnectionFailed -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.RateLimited -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.Http -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.FetchException -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
            }
            is GetPaymentRequestException.InternalException -> {
                // 10 is the highest tag of this type, and read rejects anything above it.
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
            }
        }
    }

}
