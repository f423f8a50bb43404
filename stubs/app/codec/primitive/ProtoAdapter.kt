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

    /**
     * The form Wire's packed and scalar adapters (app/codec/primitive) call: encoding and syntax as
     * numbers, or syntax as the enum; the type comes as a KClass or as the descriptor R8 left in its
     * place (no KClass: Wire gets none); the last number is R8's leftover of the source file (unused).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(fieldEncoding: Int, type: Any?, syntax: Int, identity: Any?, sourceFile: Int) :
        this(FieldEncoding.entries[fieldEncoding - 1], type as? KClass<*>, null, Syntax.entries[syntax - 1], identity as E?)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(fieldEncoding: Int, type: Any?, syntax: Syntax, identity: Any?, sourceFile: Int) :
        this(FieldEncoding.entries[fieldEncoding - 1], type as? KClass<*>, null, syntax, identity as E?)

    override fun redact(value: E): E = throw UnsupportedOperationException()

    // Each adapter writes its members under one of two names, Wire's (decode, encode, encodedSize)
    // or the one R8's renamer gave the built-in adapters (readValue, writeValue, writeValueNoTag,
    // computeSize); each name hands on to the other, so an adapter overrides one of each pair.

    override fun decode(reader: ProtoReader): E = readValue(reader)

    open fun readValue(reader: ProtoReader): E = decode(reader)

    override fun encode(writer: ReverseProtoWriter, value: E): Unit = writeValueNoTag(writer, value)

    open fun writeValueNoTag(writer: ReverseProtoWriter, value: E): Unit = encode(writer, value)

    override fun encodedSize(value: E): Int = computeSize(value)

    open fun computeSize(value: E): Int = encodedSize(value)

    /** Wire's encodeWithTag onto the merged writer: into a buffer, whose bytes the writer takes. */
    open fun writeWithTag(writer: app.media2.MultiAdapter, tag: Int, value: E?) {
        val buffer = okio.Buffer()
        encodeWithTag(com.squareup.wire.ProtoWriter(buffer), tag, value)
        writer.writeBytes(buffer.readByteString())
    }

    open fun writeWithTagNoTag(writer: ReverseProtoWriter, tag: Int, value: E?): Unit = encodeWithTag(writer, tag, value)

    open fun computeSizeWithTag(tag: Int, value: E?): Int = encodedSizeWithTag(tag, value)

    /**
     * Wire's forward encode. An adapter written against the app's merged writer (MultiAdapter, kind
     * 23: Wire's ProtoWriter over a BufferedByteSink) overrides the other form; this one then writes
     * through it into a buffer and hands the bytes on. Every adapter overrides one of the two.
     */
    override fun encode(writer: com.squareup.wire.ProtoWriter, value: E) {
        val sink = bytes.io.OkioByteSink()
        encode(app.media2.MultiAdapter(sink), value)
        writer.writeBytes(sink.sink.readByteString())
    }

    open fun encode(writer: app.media2.MultiAdapter, value: E): Unit = writeValue(writer, value)

    /** The forward encode onto the app's merged writer: Wire's own encode, its bytes handed on. */
    open fun writeValue(writer: app.media2.MultiAdapter, value: E) {
        val buffer = okio.Buffer()
        encode(com.squareup.wire.ProtoWriter(buffer), value)
        writer.writeBytes(buffer.readByteString())
    }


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
