// Alias of androidx.compose.foundation.layout.PaddingValues under a readable name (see j1.b1_2;
// build/aliases/compose-readable.txt).
package sizing;

public interface PaddingValues extends j1.b1_2 {
}
