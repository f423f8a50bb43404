// Alias of okio.ByteString for the Java files of bytes/io (build/aliases/wire.txt): the build renames
// this class to okio.ByteString, field DEFAULT to EMPTY, and sends reads of `table` (the bytes,
// okio's internal `data`) to bytes.io.ByteStringCalls.table. Kotlin callers see the type alias
// Candidate = okio.ByteString of ByteStrings.kt instead.
package bytes.io;

public class Candidate extends okio.ByteString {
    public static final Candidate DEFAULT = null;
    public final byte[] table = null;

    Candidate() {
        super(new byte[0]);
    }
}
