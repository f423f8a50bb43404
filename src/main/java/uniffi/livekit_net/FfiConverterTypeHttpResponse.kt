/*
 * Serializes an HTTP response as status, header list and body in that order, with no field
 * markers, so read and write must keep that order.
 */
package uniffi.livekit_net

import java.nio.ByteBuffer

public object FfiConverterTypeHttpResponse : FfiConverterRustBuffer<HttpResponse> {
    override fun read(buf: ByteBuffer): HttpResponse {
        return HttpResponse(
            FfiConverterUShort.read(buf),
            FfiConverterSequenceTypeHeader.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    /**
     * Example: no headers and a 3-byte body reserve 2 + 4 + 7 = 13 bytes.
     */
    override fun allocationSize(value: HttpResponse) = (
            FfiConverterUShort.allocationSize(value.`status`) +
            FfiConverterSequenceTypeHeader.allocationSize(value.`headers`) +
            FfiConverterByteArray.allocationSize(value.`body`)
    )

    override fun write(value: HttpResponse, buf: ByteBuffer) {
        FfiConverterUShort.write(value.`status`, buf)
        FfiConverterSequenceTypeHeader.write(value.`headers`, buf)
        FfiConverterByteArray.write(value.`body`, buf)
    }
}
