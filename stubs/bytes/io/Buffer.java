// Alias of okio.Buffer (final there; build/aliases/wire.txt), as the bytes/io interfaces name it.
package bytes.io;

public final class Buffer {
    private Buffer() {
    }
}
