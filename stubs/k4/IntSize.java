// Alias of androidx.compose.ui.unit.IntSize (build/aliases/compose-ui.txt): new IntSize(packed)
// boxes it (through k4.UnitCalls). This declaration never runs.
package k4;

public final class IntSize {
    public IntSize(long packed) {
    }
}
