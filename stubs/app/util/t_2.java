// Alias of androidx.compose.ui.unit.ConstraintsKt (build/aliases/compose-ui.txt): b(minWidth,
// maxWidth, minHeight, maxHeight) is Constraints, packed. Never runs.
package app.util;

public final class t_2 {
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return 0;
    }
}
