// Alias of androidx.compose.ui.graphics.vector.PathBuilder (build/aliases/compose-ui.txt): the path
// steps under their short names (renamed in the bytecode); e, the nodes built so far, is read through
// b3.VectorCalls.nodes. This declaration never runs.
package b3;

import java.util.List;

public final class g_2 {
    public List<Object> e;

    /** close */
    public g_2 a() { return this; }
    /** curveTo */
    public g_2 c(float x1, float y1, float x2, float y2, float x3, float y3) { return this; }
    /** curveToRelative */
    public g_2 d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return this; }
    /** horizontalLineTo */
    public g_2 f(float x) { return this; }
    /** horizontalLineToRelative */
    public g_2 g(float dx) { return this; }
    /** lineTo */
    public g_2 h(float x, float y) { return this; }
    /** lineToRelative */
    public g_2 i(float dx, float dy) { return this; }
    /** moveTo */
    public g_2 j(float x, float y) { return this; }
    /** reflectiveCurveTo */
    public g_2 k(float x1, float y1, float x2, float y2) { return this; }
    /** reflectiveCurveToRelative */
    public g_2 l(float dx1, float dy1, float dx2, float dy2) { return this; }
    /** verticalLineTo */
    public g_2 n(float y) { return this; }
    /** verticalLineToRelative */
    public g_2 o(float dy) { return this; }
}
