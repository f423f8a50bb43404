// Alias of androidx.compose.material3.ColorScheme under the renamed-package mirror of y1
// (build/aliases/material-nav.txt); the colors it carries are read through y1.ThemeCalls.
package app.ui5;

public final class p0_2 {
    public long q;
    public long s;
    public long w;

    private p0_2() {
    }
}
