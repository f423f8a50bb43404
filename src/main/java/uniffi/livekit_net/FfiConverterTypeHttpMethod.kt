/*
 * Serializes an HTTP method as a 4-byte index that starts at 1, so GET is 1 and HEAD is 6.
 */
package uniffi.livekit_net

import java.nio.ByteBuffer

public object FfiConverterTypeHttpMethod : FfiConverterRustBuffer<HttpMethod> {
    /**
     * An index of 0 or over 6 throws.
     */
    override fun read(buf: ByteBuffer) = try {
        HttpMethod.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HttpMethod) = 4UL

    override fun write(value: HttpMethod, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
