// Alias of androidx.compose.foundation.layout.RowScope under a readable name (see j1.l1_2;
// build/aliases/compose-readable.txt).
package sizing;

public interface RowScope extends j1.l1_2 {
}
