// Another name of the R8 outline s6.d_2: startAt(x, y) is its d, PathBuilder().moveTo(x, y) (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.paths;

public final class PathFactory {
    private PathFactory() {
    }

    public static app.graphics.vector.DeviceQuirks startAt(float x, float y) {
        return null;
    }
}
