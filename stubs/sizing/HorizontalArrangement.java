// Alias of Alignment.Horizontal (the list's horizontal alignment) under a readable name (build/aliases/compose-ui.txt). Never runs.
package sizing;

public interface HorizontalArrangement extends androidx.compose.ui.Alignment.Horizontal {
}
