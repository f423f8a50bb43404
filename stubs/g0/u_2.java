// CameraX (not served; a camera is a device): DynamicRange under its R8 name; d is SDR (8-bit).
package g0;

public final class u_2 {
    public static final u_2 d = new u_2(1, 8);

    public final int encoding;
    public final int bitDepth;

    public u_2(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
