// Alias of Arrangement.Vertical (the member list column's placement) under a readable name (build/aliases/compose-ui.txt). Never runs.
package sizing;

public interface ColumnPlacement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
