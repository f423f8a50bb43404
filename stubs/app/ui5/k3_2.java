// Alias of androidx.compose.material3.NavigationBarItemColors under the renamed-package mirror of y1
// (build/aliases/material-nav.txt); the real class is final, so this declaration only carries the
// color the files read (c selectedIndicatorColor), read through y1.ThemeCalls.
package app.ui5;

public final class k3_2 {
    public long c;

    private k3_2() {
    }
}
