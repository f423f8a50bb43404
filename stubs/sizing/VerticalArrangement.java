// Alias of Arrangement.Vertical (a column's or list's vertical arrangement) under a readable name (build/aliases/compose-ui.txt). Never runs.
package sizing;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
