// Alias of Compose's DrawScope (build/aliases/compose-callbacks.txt): i0(dp) toPx; A(scope, color,
// radius, center, style, mask) drawCircle with the default mask of its optional arguments (through
// x2.DrawCalls.drawCircle). Never runs.
package x2;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    float i0(float dp);

    static void A(d_2 scope, long color, float radius, long center, Object style, int mask) {
    }
}
