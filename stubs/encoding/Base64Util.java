// Stand-in for okio's ByteString.encodeUtf8 as okio's Base64 tables call it (bytes/io/Base64Codec):
// the alphabet's UTF-8 bytes as a ByteString, read through `table`.
package encoding;

import bytes.io.Candidate;

public final class Base64Util {
    private Base64Util() {
    }

    public static Candidate fromAlphabet(String alphabet) {
        return (Candidate) (Object) okio.ByteString.encodeUtf8(alphabet);
    }
}
