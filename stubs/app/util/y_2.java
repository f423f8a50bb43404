// Alias of androidx.compose.ui.unit.IntSizeKt (build/aliases/compose-ui.txt): a(width, height) is
// IntSize, packed. Never runs.
package app.util;

public final class y_2 {
    public static long a(int width, int height) {
        return 0;
    }
}
