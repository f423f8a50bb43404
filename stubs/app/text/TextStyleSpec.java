// Alias of androidx.compose.ui.text.TextStyle under a re-homed name
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.text;

public final class TextStyleSpec {
    private TextStyleSpec() {
    }
}
