// okio.ByteString members that the bytes/io files reach in another form (see Candidate.java).
package bytes.io;

public final class ByteStringCalls {
    private ByteStringCalls() {
    }

    /** Candidate.table: the string's bytes (okio's internal `data`), as okio's Base64 tables read them. */
    public static byte[] table(okio.ByteString bytes) {
        return bytes.getData$okio();
    }
}
