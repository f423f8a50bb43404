// Alias of foundation-layout's Arrangement.Vertical under a readable name
// (build/aliases/compose-readable.txt).
package sizing;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
