/*
 * Byte destination written from a Buffer; flush and close throw no checked exceptions.
 */
package bytes.io;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {

	Timeout timeout();

	void write(Buffer source, long byteCount);

	@Override
	void flush();

	@Override
	void close();

}
