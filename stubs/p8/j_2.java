// Alias of media3-muxer's MuxerException (build/aliases/media3.txt) under its R8 name: a muxer that
// could not be created.
package p8;

public final class j_2 extends Exception {
    public j_2(String message, Throwable cause) {
        super(message, cause);
    }
}
