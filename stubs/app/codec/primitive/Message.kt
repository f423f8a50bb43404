// Stands in for com.squareup.wire.Message under the re-homed name the signing messages use: a
// Message whose cached hash code is cachedHashCode (Wire's own hashCode field), whose unknown
// fields are also b() as og.f_2 names them, and whose newBuilder() throws where a message
// declares none.
package app.codec.primitive

import okio.ByteString

abstract class Message<M : com.squareup.wire.Message<M, B>, B : com.squareup.wire.Message.Builder<M, B>>(
    adapter: com.squareup.wire.ProtoAdapter<M>,
    unknownFields: ByteString,
) : com.squareup.wire.Message<M, B>(adapter, unknownFields) {
    protected var cachedHashCode: Int
        get() = hashCode
        set(value) {
            hashCode = value
        }

    fun b(): vn.g_2 = unknownFields as vn.g_2

    override fun newBuilder(): B = throw AssertionError("Builders are not supported")
}
