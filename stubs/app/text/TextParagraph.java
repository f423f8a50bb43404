// Alias of Compose text's AndroidParagraphIntrinsics (build/aliases/compose-text.txt), as its
// typeface-resolving span lambda reads it: fontResolver its FontFamily.Resolver, resolvedTypefaces
// its list of typefaces still loading (private there: app.text.TextBridge). This declaration never
// runs.
package app.text;

public final class TextParagraph {
    public app.typeface.ErrorLifter resolvedTypefaces;

    private TextParagraph() {
    }

    public androidx.compose.ui.text.font.FontFamily.Resolver getFontResolver() {
        return null;
    }
}
