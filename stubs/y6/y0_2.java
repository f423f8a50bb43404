// Alias of media3-effect's ScaleAndRotateTransformation (build/aliases/media3.txt) under its R8 name:
// its constructor (scaleX, scaleY, rotationDegrees) is built by its builder
// (androidx.media3.transformer.TranscodeCalls.scaleAndRotate).
package y6;

public final class y0_2 {
    public y0_2(float scaleX, float scaleY, float rotationDegrees) {
    }
}
