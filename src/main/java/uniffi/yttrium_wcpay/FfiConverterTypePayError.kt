package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypePayError: FfiConverterRustBuffer<PayException> {
    override fun read(buf: ByteBuffer): PayException {

        // A 4-byte variant tag comes first, numbered 1 to 7 in the same order write uses. The tag
        // decides whether a string payload follows.
        return when(buf.getInt()) {
            1 -> PayException.NoConnection(
                FfiConverterString.read(buf),
                )
            2 -> PayException.RequestTimeout(
                FfiConverterString.read(buf),
                )
            3 -> PayException.ConnectionFailed(
                FfiConverterString.read(buf),
                )
            4 -> PayException.RateLimited(
                FfiConverterString.read(buf),
                )
            5 -> PayException.Http(
                FfiConverterString.read(buf),
                )
            6 -> PayException.Api(
                FfiConverterString.read(buf),
                )
            // Timeout has no payload, so only the tag was consumed.
            7 -> PayException.Timeout()
            else ->
                throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch must match the bytes the matching write branch emits. For example, Timeout is
     * the 4-byte tag alone, and the other variants are 4 bytes plus their string.
     */
    override fun allocationSize(value: PayException): ULong {
        return when(value) {
            is PayException.NoConnection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.RequestTimeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.ConnectionFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.RateLimited -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Api -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Timeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * These tag numbers must stay identical to the ones read expects. Renumbering or reordering a
     * variant on only one side makes errors decode as the wrong variant or hit the invalid-value
     * exception.
     */
    override fun write(value: PayException, buf: ByteBuffer) {
        when(value) {
            is PayException.NoConnection -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.RequestTimeout -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.ConnectionFailed -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.RateLimited -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Http -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Api -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Timeout -> {
                // No payload follows, matching the 4-byte size given for Timeout.
                buf.putInt(7)
                Unit
            }
        }
    }
}
