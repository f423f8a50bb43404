// Stands in for com.squareup.wire.Message under the re-homed name the signing messages use: a
// Message whose cached hash code is cachedHashCode (Wire's own hashCode field), whose unknown
// fields are also b() as og.f_2 names them and unknownFields() as a function, whose adapter may
// come typed as R8 erased it (an og.i_2 of Any), whose newBuilder() throws where a message
// declares none, and whose Builder is Wire's Message.Builder.
package app.codec.primitive

import okio.ByteString

@Suppress("UNCHECKED_CAST")
abstract class Message<M : com.squareup.wire.Message<M, B>, B : com.squareup.wire.Message.Builder<M, B>>(
    adapter: com.squareup.wire.ProtoAdapter<*>,
    unknownFields: ByteString,
) : com.squareup.wire.Message<M, B>(adapter as com.squareup.wire.ProtoAdapter<M>, unknownFields) {
    protected var cachedHashCode: Int
        get() = hashCode
        set(value) {
            hashCode = value
        }

    fun b(): vn.g_2 = unknownFields as vn.g_2

    @JvmName("unknownFieldsCall")
    fun unknownFields(): ByteString = unknownFields

    override fun newBuilder(): B = throw AssertionError("Builders are not supported")

    abstract class Builder<M : com.squareup.wire.Message<M, B>, B : com.squareup.wire.Message.Builder<M, B>> :
        com.squareup.wire.Message.Builder<M, B>()
}
