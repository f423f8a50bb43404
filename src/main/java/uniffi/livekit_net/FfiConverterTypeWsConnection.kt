package uniffi.livekit_net

import java.nio.ByteBuffer

/**
 * A Kotlin WsConnection goes to Rust as a handle into handleMap; Rust calls back through the vtable.
 */
public object FfiConverterTypeWsConnection : FfiConverter<WsConnection, Long> {
    internal val handleMap = UniffiHandleMap<WsConnection>()

    override fun lower(value: WsConnection): Long = handleMap.insert(value)

    override fun lift(value: Long): WsConnection = handleMap.get(value)

    override fun read(buf: ByteBuffer): WsConnection = lift(buf.getLong())

    override fun allocationSize(value: WsConnection) = 8UL

    override fun write(value: WsConnection, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
