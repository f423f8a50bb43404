// Stand-in for media3's MuxerException under its R8 name: a muxer that could not be created.
package p8;

public final class j_2 extends Exception {
    public j_2(String message, Throwable cause) {
        super(message, cause);
    }
}
