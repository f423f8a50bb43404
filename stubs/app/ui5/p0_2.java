// Alias of androidx.compose.material3.ColorScheme under the renamed-package mirror of y1
// (build/aliases/material-nav.txt); the colors it carries are read through y1.ThemeCalls, P (its
// cached default checkbox colors) read and written through y1.CheckboxCalls.
package app.ui5;

public final class p0_2 {
    public long q;
    public long s;
    public long w;
    public l0_2 P;

    private p0_2() {
    }
}
