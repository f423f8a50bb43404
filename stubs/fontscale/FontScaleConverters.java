// Alias of androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory under a re-homed name:
// forScale(scale) is its INSTANCE's (through fontscale.FontScaleCalls;
// build/aliases/compose-readable.txt). This declaration never runs.
package fontscale;

public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}
