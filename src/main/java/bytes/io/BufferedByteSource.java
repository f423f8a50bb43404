/*
 * Declares a buffered input channel over a ByteSource, exposing its Buffer and methods to read
 * primitives, byte strings, arrays and text, search and match byte strings, skip and peek. Only
 * some read methods declare EOFException, so end-of-input handling differs from method to method.
 */
package bytes.io;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {

	Buffer buffer();

	void require(long byteCount);

	boolean request(long byteCount);

	byte readByte();

	Candidate readByteString(long byteCount);

	void readFully(byte[] sink) throws EOFException;

	void readFully2(Buffer sink, long byteCount) throws EOFException;

	byte[] readByteArray() throws EOFException;

	long readAll(BufferedByteSink sink);

	short readShort() throws EOFException;

	int readInt();

	long readLong() throws EOFException;

	String readUtf8(long n) throws EOFException;

	int select(SegmentedByteString options);

	void skip(long time);

	long indexOf(Candidate bytes);

	long indexOfElement(Candidate targetBytes);

	boolean rangeEquals(long offset, Candidate bytes);

	String readString(Charset charset);

	PeekSource peek();

}
