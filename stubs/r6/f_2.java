// Alias of media3's ColorInfo (build/aliases/media3.txt) under its R8 name: f isTransferHdr, h
// SDR_BT709_LIMITED, i SRGB_BT709_FULL.
package r6;

public final class f_2 {
    public static final f_2 h = null;
    public static final f_2 i = null;

    private f_2() {
    }

    public static boolean f(f_2 colorInfo) {
        throw new UnsupportedOperationException();
    }
}
