// Alias of androidx.compose.material3.ColorScheme under the name some files cast LocalColorScheme's
// value to (build/aliases/compose-readable.txt); a subclass here only so that those casts compile.
// Its colors go through y1.ThemeCalls: contentColor and errorColor its error (the labels of
// destructive actions), mutedText and mutedColor its onSurfaceVariant, as is shape (the unselected
// tabs' colour), titleColor its onSurface, warning the app's own warning colour (ThemeColors.warning:
// material3 has none). This declaration never runs.
package app.ui5;

public final class ButtonTheme extends ColorScheme {
    public long errorColor;
    public long mutedText;
    public long mutedColor;
    public long shape;
    public long titleColor;
    public long warning;

    private ButtonTheme() {
    }
}
