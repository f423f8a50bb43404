// Stand-in for androidx.compose.ui.Alignment.Companion under its short name: the alignment
// constants the layouts are given, each the real Alignment (read off their use: row, column, box).
package o2;

import androidx.compose.ui.Alignment;

public final class c_2 {
    private c_2() {
    }

    public static final Alignment e = Alignment.Companion.getTopStart();
    public static final Alignment X = Alignment.Companion.getTopEnd();
    public static final Alignment Y = Alignment.Companion.getCenterStart();
    public static final Alignment Z = Alignment.Companion.getCenter();
    public static final Alignment N0 = Alignment.Companion.getCenterEnd();
    public static final Alignment P0 = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical R0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical S0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal U0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal V0 = Alignment.Companion.getCenterHorizontally();
}
