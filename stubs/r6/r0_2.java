// Alias of media3's SurfaceInfo (build/aliases/media3.txt) under its R8 name: surface, width, height,
// orientation.
package r6;

public final class r0_2 {
    public r0_2(android.view.Surface surface, int width, int height, int orientationDegrees) {
    }
}
