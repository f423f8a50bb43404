// Alias of androidx.compose.ui.Modifier under a readable name for Java callers (then as they call
// it); Kotlin files see the type alias in ui/UiAliases.kt (build/aliases/compose-readable.txt). This
// declaration never runs.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    Modifier then(androidx.compose.ui.Modifier other);
}
