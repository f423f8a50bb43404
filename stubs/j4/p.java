// Alias of androidx.compose.ui.text.style.TextGeometricTransform (build/aliases/compose-ui.txt): a scaleX, b skewX (through j4.StyleCalls); new p(scaleX, skewX) is its constructor. This declaration never runs.
package j4;

public final class p {
    public float a;
    public float b;

    public p(float scaleX, float skewX) {
    }
}
