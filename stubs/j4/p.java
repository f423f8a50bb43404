// Alias of androidx.compose.ui.text.style.TextGeometricTransform (build/aliases/compose-ui.txt): a scaleX, b skewX (through j4.StyleCalls). This declaration never runs.
package j4;

public final class p {
    public float a;
    public float b;

    private p() {
    }
}
