/*
 * Serializes a header as its name then its value, each a length-prefixed UTF-8 string, read back
 * in that order; name "ab" and value "c" reserve 10 + 7 bytes.
 */
package uniffi.livekit_net

import java.nio.ByteBuffer

public object FfiConverterTypeHeader : FfiConverterRustBuffer<Header> {
    override fun read(buf: ByteBuffer): Header {
        return Header(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: Header) = (
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterString.allocationSize(value.`value`)
    )

    override fun write(value: Header, buf: ByteBuffer) {
        FfiConverterString.write(value.`name`, buf)
        FfiConverterString.write(value.`value`, buf)
    }
}
