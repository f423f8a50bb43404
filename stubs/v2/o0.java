// Alias of androidx.compose.ui.graphics.SolidColor (build/aliases/compose-ui.txt), built from a
// packed colour: `new o0(colour)` becomes v2.ColorCalls.solid. This declaration never runs.
package v2;

public abstract class o0 extends androidx.compose.ui.graphics.ShaderBrush {
    public o0(long color) {
    }
}
