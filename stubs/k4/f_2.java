// Alias of androidx.compose.ui.unit.Dp (build/aliases/compose-ui.txt): new f_2(value) boxes a dp,
// e is its value (through k4.UnitCalls). This declaration never runs.
package k4;

public final class f_2 {
    public final float e;

    public f_2(float value) {
        e = value;
    }
}
