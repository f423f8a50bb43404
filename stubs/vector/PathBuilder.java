// Alias of androidx.compose.ui.graphics.vector.PathBuilder under a readable name: the path steps under
// the names the icon builders call (relativeCurveTo is curveToRelative, smoothCurveTo
// reflectiveCurveTo...), nodes read through b3.VectorCalls.nodes. The other packages' path builders
// (DeviceQuirks) extend it (build/aliases/compose-readable.txt). This declaration never runs.
package vector;

import java.util.List;

public class PathBuilder {
    /**
     * Stays null here, while the library's nodes gives the list of path nodes its steps have
     * added.
     */
    public List<Object> nodes;

    public PathBuilder() {
    }

    /**
     * Each step here only returns this, while the library's builder first appends one path node
     * per step.
     */
    public PathBuilder close() { return this; }
    public PathBuilder moveTo(float x, float y) { return this; }
    public PathBuilder moveToRelative(float dx, float dy) { return this; }
    public PathBuilder lineTo(float x, float y) { return this; }
    public PathBuilder lineToRelative(float dx, float dy) { return this; }
    public PathBuilder relativeLineTo(float dx, float dy) { return this; }
    public PathBuilder horizontalLineTo(float x) { return this; }
    public PathBuilder horizontalLineToRelative(float dx) { return this; }
    public PathBuilder relativeHorizontalLineTo(float dx) { return this; }
    public PathBuilder verticalLineTo(float y) { return this; }
    public PathBuilder verticalLineToRelative(float dy) { return this; }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return this; }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return this; }
    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return this; }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return this; }
    public PathBuilder smoothCurveTo(float x1, float y1, float x2, float y2) { return this; }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { return this; }
    public PathBuilder relativeSmoothCurveTo(float dx1, float dy1, float dx2, float dy2) { return this; }
    public PathBuilder arcTo(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float x, float y) { return this; }
}
