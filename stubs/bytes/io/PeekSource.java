// Alias of okio.PeekSource (okio's internal peek source, final; build/aliases/wire.txt), the type
// BufferedByteSource.peek() declares.
package bytes.io;

public final class PeekSource {
    private PeekSource() {
    }
}
