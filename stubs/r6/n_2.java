// Alias of media3's Format.Builder (build/aliases/media3.txt) under its R8 name: writes of v width, w
// height, B rotationDegrees, o sampleMimeType and G colorInfo go to the builder's setters
// (r6.FormatCalls), b is setFrameRate, a build.
package r6;

public final class n_2 {
    public int v;
    public int w;
    public int B;
    public String o;
    public f_2 G;

    public n_2() {
    }

    public n_2 b(float frameRate) {
        throw new UnsupportedOperationException();
    }

    public o a() {
        throw new UnsupportedOperationException();
    }
}
