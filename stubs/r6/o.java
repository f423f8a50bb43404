// Alias of media3's Format (build/aliases/media3.txt) under its R8 name, as the encoder wrapper
// (app/codec2/VideoDecoderWrapper) reads it: p sampleMimeType, C rotationDegrees, H colorInfo, w
// width, x height, B frameRate, a() buildUpon; new o(builder) is the builder's build().
package r6;

public final class o {
    public final String p = null;
    public final int C = 0;
    public final f_2 H = null;
    public final int w = 0;
    public final int x = 0;
    public final float B = 0f;

    public o(n_2 builder) {
    }

    public n_2 a() {
        throw new UnsupportedOperationException();
    }
}
