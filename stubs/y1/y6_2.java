// Alias of androidx.compose.material3.Typography (build/aliases/material-nav.txt); the real class is
// final, so this declaration only carries the styles the files read (j bodyLarge, k bodyMedium,
// l bodySmall, m labelLarge, n labelMedium, o labelSmall), read through ThemeCalls.
package y1;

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
