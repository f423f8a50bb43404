/*
 * Declares a buffered output channel whose write methods each return the sink itself, so calls can
 * be chained; it exposes its Buffer and redeclares flush without a checked exception.
 */
package bytes.io;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {

	Buffer buffer();

	BufferedByteSink write(byte[] source);

	BufferedByteSink writeByte(int b);

	BufferedByteSink writeShort(int s);

	BufferedByteSink writeInt(int i);

	BufferedByteSink writeLong(long v);

	BufferedByteSink writeString(String string, int beginIndex, int endIndex);

	BufferedByteSink writeUtf8(String string);

	BufferedByteSink writeCodePoint(int codePoint);

	BufferedByteSink writeByteString(Candidate byteString);

	BufferedByteSink writeBytesAt(int i, byte[] b);

	@Override
	void flush();
}
