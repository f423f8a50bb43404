// Alias of Compose's LinearFontScaleConverter (androidx.compose.ui.unit, private to its package)
// under a re-homed name: built through fontscale.FontScaleCalls.linear
// (build/aliases/compose-readable.txt). This declaration never runs.
package units;

public final class LinearFontScaleConverter implements fontscale.FontScaleConverter {
    public LinearFontScaleConverter(float fontScale) {
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp;
    }
}
