// Stands in for com.squareup.wire.ProtoAdapter under the re-homed name the signing messages use: a
// ProtoAdapter with the constructor shapes they call (encoding and syntax as enums, or as numbers
// as R8 unboxed them: ordinal plus one), Wire's built-in adapters in its companion, and redact
// left out as in the shrunk build. It is the og.i_2 the Solana and Tron code also knows it as
// (the same class in the app), its short names handing on to the members here.
// EnumConstantNotFoundException is an alias of Wire's own
// (build/aliases.txt).
package app.codec.primitive

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

abstract class ProtoAdapter<E>(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: E?,
) : og.i_2<E>(fieldEncoding, type, typeUrl, syntax, identity) {
    @Suppress("UNUSED_PARAMETER")
    constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: E?, sourceFile: String?) :
        this(fieldEncoding, type, typeUrl, syntax, identity)

    @Suppress("UNCHECKED_CAST")
    constructor(fieldEncoding: FieldEncoding, type: KClass<*>?, syntax: Syntax, identity: Any?) :
        this(fieldEncoding, type, null, syntax, identity as E?)

    @Suppress("UNCHECKED_CAST")
    constructor(fieldEncoding: Int, type: KClass<*>?, syntax: Int, identity: Any?) :
        this(FieldEncoding.entries[fieldEncoding - 1], type, null, Syntax.entries[syntax - 1], identity as E?)

    override fun redact(value: E): E = throw UnsupportedOperationException()

    abstract override fun decode(reader: ProtoReader): E

    abstract override fun encode(writer: com.squareup.wire.ProtoWriter, value: E)

    abstract override fun encode(writer: ReverseProtoWriter, value: E)

    abstract override fun encodedSize(value: E): Int

    final override fun c(reader: og.m_2): E = decode(reader)

    final override fun e(writer: h3.u_2, value: E) = encode(writer as Any as com.squareup.wire.ProtoWriter, value)

    final override fun f(writer: og.p, value: E) = encode(writer as Any as ReverseProtoWriter, value)

    final override fun i(value: E): Int = encodedSize(value)

    class EnumConstantNotFoundException private constructor() : IllegalArgumentException() {
        @JvmField
        val value: Int = 0
    }

    companion object {
        /** okio's empty ByteString, as the adapters importing ByteString.Companion.EMPTY read it
         *  (otherwise Wire's own ProtoAdapter.EMPTY, the Unit adapter, would shadow the import). */
        @JvmField
        val EMPTY: ByteString = ByteString.EMPTY

        @JvmField
        val BOOL: com.squareup.wire.ProtoAdapter<Boolean> = com.squareup.wire.ProtoAdapter.BOOL

        @JvmField
        val INT32: com.squareup.wire.ProtoAdapter<Int> = com.squareup.wire.ProtoAdapter.INT32

        @JvmField
        val INT64: com.squareup.wire.ProtoAdapter<Long> = com.squareup.wire.ProtoAdapter.INT64

        @JvmField
        val BYTES: com.squareup.wire.ProtoAdapter<ByteString> = com.squareup.wire.ProtoAdapter.BYTES

        @JvmField
        val STRING: com.squareup.wire.ProtoAdapter<String> = com.squareup.wire.ProtoAdapter.STRING
    }
}
