// Alias of okio.ByteString (build/aliases.txt), the unknown fields of the Solana messages: the build
// renames this class to okio.ByteString, field Y to EMPTY and d() to size() in the bytecode.
package vn;

public class g_2 extends okio.ByteString {
    public static final g_2 Y = null;

    g_2() {
        super(new byte[0]);
    }

    public final int d() {
        throw new UnsupportedOperationException();
    }
}
