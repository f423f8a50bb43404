// Alias of androidx.compose.foundation.layout.RowScope under the renamed package (see j1.l1_2).
package sizing;

public interface l1_2 extends j1.l1_2 {
}
