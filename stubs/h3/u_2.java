// Alias of com.squareup.wire.ProtoWriter (build/aliases.txt), the forward writer handed to an
// adapter's e(): the build renames this class and w() to writeBytes() in the bytecode.
package h3;

public final class u_2 {
    private u_2() {
    }

    public void w(okio.ByteString bytes) {
        throw new UnsupportedOperationException();
    }
}
