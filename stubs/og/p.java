// Alias of com.squareup.wire.ReverseProtoWriter (build/aliases.txt), the writer handed to an
// adapter's f(): the build renames this class and d() to writeBytes() in the bytecode.
package og;

public final class p {
    private p() {
    }

    public void d(okio.ByteString bytes) {
        throw new UnsupportedOperationException();
    }
}
