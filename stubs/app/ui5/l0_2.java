// Alias of androidx.compose.material3.CheckboxColors under the renamed-package mirror of y1
// (build/aliases/material-nav.txt): built from its twelve colors and read by field (a
// checkedCheckmarkColor ... l disabledIndeterminateBorderColor, in the constructor's order), both
// through y1.CheckboxCalls.
package app.ui5;

public final class l0_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public l0_2(long checkedCheckmarkColor, long uncheckedCheckmarkColor, long checkedBoxColor, long uncheckedBoxColor,
            long disabledCheckedBoxColor, long disabledUncheckedBoxColor, long disabledIndeterminateBoxColor,
            long checkedBorderColor, long uncheckedBorderColor, long disabledBorderColor, long disabledUncheckedBorderColor,
            long disabledIndeterminateBorderColor) {
    }
}
