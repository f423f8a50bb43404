// Alias of androidx.compose.material3.Typography under a readable name (build/aliases/
// compose-readable.txt); the styles the files read go through y1.ThemeCalls (hintStyle is its
// labelSmall, captionStyle and caption its bodySmall, body its bodyLarge; smallStyle its bodySmall,
// bodyStyle its bodyMedium, labelStyle its labelSmall,
// headerStyle its labelLarge). This declaration never runs.
package app.ui5;

import androidx.compose.ui.text.TextStyle;

public final class TypographyTheme {
    public TextStyle title;
    public TextStyle bodyLarge;
    public TextStyle bodyMedium;
    public TextStyle bodySmall;
    public TextStyle labelMedium;
    public TextStyle labelSmall;
    public TextStyle hintStyle;
    public TextStyle captionStyle;
    public TextStyle body;
    public TextStyle caption;
    public TextStyle smallStyle;
    public TextStyle bodyStyle;
    public TextStyle labelStyle;
    public TextStyle headerStyle;

    private TypographyTheme() {
    }
}
