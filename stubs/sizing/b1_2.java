// Alias of androidx.compose.foundation.layout.PaddingValues under the renamed package (see j1.b1_2).
package sizing;

public interface b1_2 extends j1.b1_2 {
}
