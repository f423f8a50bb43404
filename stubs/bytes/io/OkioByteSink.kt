// Stands in for okio's RealBufferedSink as the first commit's bytes.io.BufferedByteSink names it: an
// okio.Buffer behind the interface, each write handed on to it. The interface's names are the
// renamer's: its only callers write protobuf fixed-width fields (Wire's ProtoWriter, merged into
// app.media2.MultiAdapter), so writeLong is okio's writeLongLe and writeCodePoint its writeIntLe, as
// Wire writes fixed64 and fixed32.
package bytes.io

import java.nio.ByteBuffer

class OkioByteSink(@JvmField val sink: okio.Buffer = okio.Buffer()) : BufferedByteSink {
    override fun buffer(): Buffer = sink as Any as Buffer

    override fun write(source: ByteArray): BufferedByteSink = apply { sink.write(source) }

    override fun writeByte(b: Int): BufferedByteSink = apply { sink.writeByte(b) }

    override fun writeShort(s: Int): BufferedByteSink = apply { sink.writeShort(s) }

    override fun writeInt(i: Int): BufferedByteSink = apply { sink.writeInt(i) }

    override fun writeLong(v: Long): BufferedByteSink = apply { sink.writeLongLe(v) }

    override fun writeString(string: String, beginIndex: Int, endIndex: Int): BufferedByteSink =
        apply { sink.writeUtf8(string, beginIndex, endIndex) }

    override fun writeUtf8(string: String): BufferedByteSink = apply { sink.writeUtf8(string) }

    override fun writeCodePoint(codePoint: Int): BufferedByteSink = apply { sink.writeIntLe(codePoint) }

    override fun writeByteString(byteString: Candidate): BufferedByteSink = apply { sink.write(byteString as okio.ByteString) }

    override fun writeBytesAt(i: Int, b: ByteArray): BufferedByteSink = apply { sink.write(b, i, b.size - i) }

    override fun flush() {}

    override fun timeout(): Timeout = Timeout()

    override fun write(source: Buffer, byteCount: Long) {
        sink.write(source as Any as okio.Buffer, byteCount)
    }

    override fun close() {}

    override fun isOpen(): Boolean = true

    override fun write(src: ByteBuffer): Int = sink.write(src)
}
