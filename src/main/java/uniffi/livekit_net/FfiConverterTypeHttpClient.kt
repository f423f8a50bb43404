package uniffi.livekit_net

import java.nio.ByteBuffer

/**
 * A Kotlin HttpClient goes to Rust as a handle into handleMap; Rust calls back through the vtable.
 */
public object FfiConverterTypeHttpClient : FfiConverter<HttpClient, Long> {
    internal val handleMap = UniffiHandleMap<HttpClient>()

    override fun lower(value: HttpClient): Long = handleMap.insert(value)

    override fun lift(value: Long): HttpClient = handleMap.get(value)

    override fun read(buf: ByteBuffer): HttpClient = lift(buf.getLong())

    override fun allocationSize(value: HttpClient) = 8UL

    override fun write(value: HttpClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
