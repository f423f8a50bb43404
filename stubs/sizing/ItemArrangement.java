// Alias of Arrangement.Vertical (the lazy list's item arrangement) under a readable name (build/aliases/compose-ui.txt). Never runs.
package sizing;

public interface ItemArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
