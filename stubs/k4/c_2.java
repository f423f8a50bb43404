// Alias of androidx.compose.ui.unit.Density (build/aliases/compose-ui.txt): q0(dp) is roundToPx,
// i0(dp) toPx, dp as the raw float
// (or a whole number, as t1.p kind 11 passes 125: through k4.UnitCalls.toPxOfInt). This declaration never runs.
package k4;

public interface c_2 extends androidx.compose.ui.unit.Density {
    int q0(float dp);

    float i0(float dp);

    float i0(int dp);
}
