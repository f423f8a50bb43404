// Alias of androidx.compose.ui.graphics.Shadow (build/aliases/compose-ui.txt): a its colour, b its
// offset (packed), c its blur radius, d Shadow.None (read through v2.ColorCalls). Never runs.
package v2;

public final class l0_2 {
    public static l0_2 d;

    public long a;
    public long b;
    public float c;

    private l0_2() {
    }
}
