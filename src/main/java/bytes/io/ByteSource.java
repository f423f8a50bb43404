/*
 * Closeable byte source that reads into a Buffer and carries a timeout.
 */
package bytes.io;

import java.io.Closeable;

public interface ByteSource extends Closeable {

	long read(Buffer sink, long byteCount);

	Timeout timeout();

}
