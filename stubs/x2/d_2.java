// Alias of Compose's DrawScope (build/aliases/compose-callbacks.txt): i0(dp) toPx, i() its size
// (packed), j0() its draw context; A(scope, color, radius, center, style, mask) drawCircle,
// o0(scope, color, topLeft, size, alpha, mask) drawRect and z(scope, image, srcOffset, dstOffset,
// dstSize, alpha, style, filterQuality, mask) drawImage with the default mask of their optional
// arguments (through x2.DrawCalls). Never runs.
package x2;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    float i0(float dp);

    long i();

    DrawCtx j0();

    static void o0(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
    }

    static void z(d_2 scope, androidx.compose.ui.graphics.ImageBitmap image, long srcOffset, long dstOffset, long dstSize, float alpha, Object style, int filterQuality, int mask) {
    }

    static void A(d_2 scope, long color, float radius, long center, Object style, int mask) {
    }
}
