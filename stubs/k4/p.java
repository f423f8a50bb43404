// Alias of androidx.compose.ui.unit.TextUnitType (build/aliases/compose-ui.txt): new p(long) boxes
// a packed type (through k4.UnitCalls). This declaration never runs.
package k4;

public final class p {
    public p(long type) {
    }
}
