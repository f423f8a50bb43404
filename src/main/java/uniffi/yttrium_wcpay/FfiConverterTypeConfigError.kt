package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterTypeConfigError : FfiConverterRustBuffer<ConfigException> {
    /**
     * MissingAuth is the only variant, so every other tag throws a RuntimeException instead of
     * returning a ConfigException.
     */
    override fun read(buf: ByteBuffer): ConfigException = when (buf.getInt()) {
        1 -> ConfigException.MissingAuth(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: ConfigException): ULong = when (value) {
        is ConfigException.MissingAuth -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
    }

    override fun write(value: ConfigException, buf: ByteBuffer) {
        when (value) {
            is ConfigException.MissingAuth -> {
                // This tag must match the branch in read, and the string always follows it.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
