/*
 * Converts the primitive and byte types that cross the FFI. Unsigned integers are reinterpreted as
 * the signed Kotlin type of the same width, strings are UTF-8, and byte arrays and sequences are
 * an i32 count followed by the items. read and write use whatever byte order the buffer already
 * has; the buffers from FfiConverter.lowerIntoRustBuffer and RustBuffer.asByteBuffer are set to
 * big-endian. allocationSize must never be less than what write emits, because lowerIntoRustBuffer
 * allocates exactly that many bytes.
 */
package io.livekit.uniffi

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object FfiConverterUByte : FfiConverter<UByte, Byte> {
    /**
     * toUByte keeps the bits: byte -1 lifts to 255u, and lower turns 255u back into -1.
     */
    override fun lift(value: Byte): UByte = value.toUByte()

    override fun read(buf: ByteBuffer): UByte = lift(buf.get())

    override fun lower(value: UByte): Byte = value.toByte()

    override fun allocationSize(value: UByte) = 1UL

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}

object FfiConverterUInt : FfiConverter<UInt, Int> {
    /**
     * The same holds at 32 bits: Int -1 lifts to 4294967295u, and values above Int.MAX_VALUE lower
     * to negative Ints without loss.
     */
    override fun lift(value: Int): UInt = value.toUInt()

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())

    override fun lower(value: UInt): Int = value.toInt()

    override fun allocationSize(value: UInt) = 4UL

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // Lifted and lowered with the length in RustBuffer.len, not written into the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        // The buffer is freed in the finally block even if the copy fails, so a caller must
        // neither use nor free it again after lift.
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            // String decoding replaces malformed bytes with U+FFFD instead of throwing, unlike
            // toUtf8 below.
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // Inside a serialized buffer the string carries its own i32 byte count. A count larger
        // than what remains makes get throw BufferUnderflowException.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().run {
            // With REPORT, encode throws CharacterCodingException on malformed input such as an
            // unpaired surrogate, rather than writing a replacement.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // Allocates exactly the encoded byte count: "é" encodes to 2 bytes, so the buffer is 2
        // bytes.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // Pessimistically 3 bytes per UTF-16 unit (the worst case in the BMP).
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    /**
     * Writes the i32 byte count, then the bytes. "héllo" writes 4 + 6 = 10 bytes, under the 4 + 5
     * × 3 = 19 that allocationSize reserves.
     */
    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

/**
 * `Vec<u8>` as a ByteArray: an i32 length, then the bytes.
 */
object ByteArrayConverter : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray {
        // An empty array reads and writes as just the four bytes of a zero count.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr
    }

    /**
     * A 3-byte array needs 4 + 3 = 7 bytes.
     */
    override fun allocationSize(value: ByteArray): ULong = 4UL + value.size.toULong()

    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

/**
 * Holds the converter the call sites name `ParsedTransaction.type`: the `Vec<u8>` converter.
 */
object ParsedTransaction {
    val type: FfiConverterRustBuffer<ByteArray> = ByteArrayConverter
}

/**
 * A sequence of u8 (`Vec<u8>` declared as a sequence): an i32 count, then each item.
 */
class FfiConverterSequenceUByte(private val inner: FfiConverter<UByte, Byte>) : FfiConverterRustBuffer<List<UByte>> {
    override fun read(buf: ByteBuffer): List<UByte> {
        val len = buf.getInt()
        // Items are read in order through inner. With FfiConverterUByte, a list of 3 takes 4 + 3 =
        // 7 bytes, the same wire size as ByteArrayConverter.
        return List(len) { inner.read(buf) }
    }

    override fun allocationSize(value: List<UByte>): ULong =
        4UL + value.map { inner.allocationSize(it) }.sum()

    override fun write(value: List<UByte>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach { inner.write(it, buf) }
    }
}

/**
 * A sequence of items through an item converter (used for `Vec<u32>`): an i32 count, then each
 * item.
 */
class FfiConverterSequenceUInt<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer): List<T> {
        val len = buf.getInt()
        return List(len) { inner.read(buf) }
    }

    /**
     * With FfiConverterUInt as inner, 2 items need 4 + 2 × 4 = 12 bytes.
     */
    override fun allocationSize(value: List<T>): ULong =
        4UL + value.map { inner.allocationSize(it) }.sum()

    override fun write(value: List<T>, buf: ByteBuffer) {
        // The count is of items, not bytes: two UInts write count 2 followed by 8 bytes.
        buf.putInt(value.size)
        value.iterator().forEach { inner.write(it, buf) }
    }
}
