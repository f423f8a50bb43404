/*
 * Handle that pairs a ByteSource with a ByteSink and can be cancelled.
 */
package bytes.io;

public interface StreamHandle {

	ByteSource source();

	ByteSink sink();

	void cancel();
}
