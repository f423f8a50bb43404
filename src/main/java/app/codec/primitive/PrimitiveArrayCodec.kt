/*
 * Codec whose behaviour is fixed by the constructor used. Kinds 0 to 3 handle double, float, int
 * and long arrays through an element codec, and kind 4 wraps one value as field 1 of a nested
 * message. Every method branches on kind, so adding a kind means changing readValue, both writers,
 * both tagged writers and both size methods together. For array kinds, the tagged writers skip
 * null or empty arrays and computeSizeWithTag returns 0 for them, keeping size and output in step.
 */
package app.codec.primitive

import app.media2.MultiAdapter
import app.descriptor2.MemberDescriptor
import bytes.io.BufferedByteSink

class PrimitiveArrayCodec : ProtoAdapter<Any?> {
    /**
     * 0 is double, 1 float, 2 int, 3 long and 4 wrapped message. Only the constructor sets it.
     */
    @JvmField
    val kind: Int
    @JvmField
    val elementCodec: ProtoAdapter<Any?>

    constructor(codec: DoubleCodec) : super(3, DoubleArray::class, codec.syntax, DoubleArray(0), 0) {
        kind = 0
        elementCodec = codec as ProtoAdapter<Any?>
    }

    constructor(codec: FloatCodec) : super(3, FloatArray::class, codec.syntax, FloatArray(0), 0) {
        kind = 1
        elementCodec = codec as ProtoAdapter<Any?>
    }

    constructor(codec: IntegralCodec) : super(3, IntArray::class, codec.syntax, IntArray(0), 0) {
        kind = 2
        elementCodec = codec as ProtoAdapter<Any?>
    }

    /**
     * The Byte parameter only separates this LongArray overload from the IntArray one, and its
     * value is never read.
     */
    constructor(codec: IntegralCodec, unused: Byte) : super(3, LongArray::class, codec.syntax, LongArray(0), 0) {
        kind = 3
        elementCodec = codec as ProtoAdapter<Any?>
    }

    /**
     * identity is the value a missing field 1 decodes to, and the writers omit it.
     */
    constructor(codec: ProtoAdapter<Any?>, wireType: MemberDescriptor, identity: Any?) : super(3, wireType, 2, identity, 0) {
        kind = 4
        elementCodec = codec
    }

    override fun readValue(reader: ProtoReader): Any? {
        val adapter = elementCodec
        return when (kind) {
            // Each call decodes exactly one element and returns it as a one-element array.
            0 -> DoubleArray(1) { Double.fromBits(reader.readFixed64()) }
            1 -> FloatArray(1) { Float.fromBits(reader.readFixed32()) }
            2 -> IntArray(1) { ((adapter as IntegralCodec).readValue(reader) as Number).toInt() }
            3 -> LongArray(1) { ((adapter as IntegralCodec).readValue(reader) as Number).toLong() }
            else -> {
                // Starting from identity makes a message without field 1 decode to the default. If
                // field 1 repeats, the last one wins, and other tags are skipped. endMessage needs
                // the token that beginMessage returned.
                var o = adapter.identity
                val markPos = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> {
                            o = adapter.readValue(reader)
                        }
                        else -> reader.skipField(tag)
                    }
                }
                reader.endMessage(markPos)
                o
            }
        }
    }

    override fun writeValue(writer: MultiAdapter, value: Any?) {
        val adapter = elementCodec
        // Array kinds write element payloads back to back, with no per-element tag.
        when (kind) {
            0 -> {
                val doubles = value as DoubleArray
                for (d in doubles) (adapter as DoubleCodec).writeValue(writer, d)
            }
            1 -> {
                val floats = value as FloatArray
                for (f in floats) {
                    (writer.target as BufferedByteSink).writeCodePoint(f.toBits())
                }
            }
            2 -> {
                val ints = value as IntArray
                for (i in ints) (adapter as IntegralCodec).writeValue(writer, i)
            }
            3 -> {
                val longs = value as LongArray
                for (l in longs) (adapter as IntegralCodec).writeValue(writer, l)
            }
            else -> {
                // A null or default value writes no field 1 at all.
                if (value != null && value != adapter.identity) adapter.writeWithTag(writer, 1, value)
            }
        }
    }

    override fun writeValueNoTag(writer: ReverseProtoWriter, value: Any?) {
        val adapter = elementCodec
        // Walks each array from last to first, the reverse of the order writeValue uses.
        when (kind) {
            0 -> {
                val doubles = value as DoubleArray
                for (d in doubles.reversed()) (adapter as DoubleCodec).writeValueNoTag(writer, d)
            }
            1 -> {
                val floats = value as FloatArray
                for (f in floats.reversed()) {
                    writer.writeFixed32(f.toBits())
                }
            }
            2 -> {
                val ints = value as IntArray
                for (i in ints.reversed()) (adapter as IntegralCodec).writeValueNoTag(writer, i)
            }
            3 -> {
                val longs = value as LongArray
                for (l in longs.reversed()) (adapter as IntegralCodec).writeValueNoTag(writer, l)
            }
            else -> {
                if (value != null && value != adapter.identity) adapter.writeWithTagNoTag(writer, 1, value)
            }
        }
    }

    override fun writeWithTag(writer: MultiAdapter, tag: Int, value: Any?) {
        // Null and empty arrays write nothing, not even a tag. computeSizeWithTag returns 0 for
        // exactly the same cases.
        when (kind) {
            0 -> {
                val doubles = value as DoubleArray?
                if (!doubles.isNullOrEmpty()) super.writeWithTag(writer, tag, doubles)
            }
            1 -> {
                val floats = value as FloatArray?
                if (!floats.isNullOrEmpty()) super.writeWithTag(writer, tag, floats)
            }
            2 -> {
                val ints = value as IntArray?
                if (!ints.isNullOrEmpty()) super.writeWithTag(writer, tag, ints)
            }
            3 -> {
                val longs = value as LongArray?
                if (!longs.isNullOrEmpty()) super.writeWithTag(writer, tag, longs)
            }
            else -> super.writeWithTag(writer, tag, value)
        }
    }

    override fun writeWithTagNoTag(writer: ReverseProtoWriter, tag: Int, value: Any?) {
        when (kind) {
            0 -> {
                val doubles = value as DoubleArray?
                if (!doubles.isNullOrEmpty()) super.writeWithTagNoTag(writer, tag, doubles)
            }
            1 -> {
                val floats = value as FloatArray?
                if (!floats.isNullOrEmpty()) super.writeWithTagNoTag(writer, tag, floats)
            }
            2 -> {
                val ints = value as IntArray?
                if (!ints.isNullOrEmpty()) super.writeWithTagNoTag(writer, tag, ints)
            }
            3 -> {
                val longs = value as LongArray?
                if (!longs.isNullOrEmpty()) super.writeWithTagNoTag(writer, tag, longs)
            }
            else -> super.writeWithTagNoTag(writer, tag, value)
        }
    }

    /**
     * Sums payload sizes only: 8 bytes per double, so three doubles give 24, and 4 per float. Ints
     * and longs add whatever IntegralCodec.computeSize gives each element.
     */
    override fun computeSize(value: Any?): Int {
        var result = 0
        val adapter = elementCodec
        when (kind) {
            0 -> {
                val doubles = value as DoubleArray
                for (d in doubles) {
                    (adapter as DoubleCodec).computeSize(d)
                    result += 8
                }
            }
            1 -> {
                val floats = value as FloatArray
                for (f in floats) {
                    result += 4
                }
            }
            2 -> {
                val ints = value as IntArray
                for (i in ints) result += (adapter as IntegralCodec).computeSize(i)
            }
            3 -> {
                val longs = value as LongArray
                for (l in longs) result += (adapter as IntegralCodec).computeSize(l)
            }
            else -> {
                if (value != null && value != adapter.identity) {
                    // Kind 4 sizes field 1 with its tag through the element codec, and gives 0 for
                    // null or the default, matching writeValue.
                    result = adapter.computeSizeWithTag(1, value)
                }
            }
        }
        return result
    }

    /**
     * Must agree with writeWithTag, returning 0 exactly when that method writes nothing for an
     * array kind.
     */
    override fun computeSizeWithTag(tag: Int, value: Any?): Int {
        return when (kind) {
            0 -> {
                val doubles = value as DoubleArray?
                if (!doubles.isNullOrEmpty()) super.computeSizeWithTag(tag, doubles) else 0
            }
            1 -> {
                val floats = value as FloatArray?
                if (!floats.isNullOrEmpty()) super.computeSizeWithTag(tag, floats) else 0
            }
            2 -> {
                val ints = value as IntArray?
                if (!ints.isNullOrEmpty()) super.computeSizeWithTag(tag, ints) else 0
            }
            3 -> {
                val longs = value as LongArray?
                if (!longs.isNullOrEmpty()) super.computeSizeWithTag(tag, longs) else 0
            }
            else -> super.computeSizeWithTag(tag, value)
        }
    }
}
