// Alias of androidx.compose.ui.text.font.FontWeight under a readable name; its constants are read
// through c4.FontWeights (build/aliases/compose-readable.txt). This declaration never runs.
package font;

public final class FontWeight {
    public static FontWeight X;
    public static FontWeight Normal;
    public static FontWeight Y;
    public static FontWeight Z;
    public static FontWeight SemiBold;
    public static FontWeight titleWeight;
    public static FontWeight SemiBoldRef;
    public static FontWeight N0;
    public static FontWeight Bold;
    public static FontWeight HEADING;

    private FontWeight() {
    }
}
