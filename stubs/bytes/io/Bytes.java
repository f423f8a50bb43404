// Alias of okio.ByteString (build/aliases/wire.txt) as the public-suffix search reads it: size()
// and byteAt(i), renamed to ByteString's getByte(i).
package bytes.io;

public final class Bytes {
    private Bytes() {
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public byte byteAt(int index) {
        throw new UnsupportedOperationException();
    }
}
