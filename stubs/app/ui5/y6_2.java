// Alias of androidx.compose.material3.Typography under the renamed-package mirror of y1
// (build/aliases/material-nav.txt); the styles it carries are read through y1.ThemeCalls.
package app.ui5;

import androidx.compose.ui.text.TextStyle;

public final class y6_2 {
    public TextStyle j;
    public TextStyle k;
    public TextStyle l;
    public TextStyle m;
    public TextStyle n;
    public TextStyle o;

    private y6_2() {
    }
}
