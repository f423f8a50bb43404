// Alias of foundation-layout's Arrangement.Horizontal under a readable name
// (build/aliases/compose-readable.txt).
package sizing;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
