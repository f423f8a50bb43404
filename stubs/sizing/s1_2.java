// Alias of androidx.compose.foundation.layout.WindowInsets under the renamed package (see j1.s1_2).
package sizing;

public interface s1_2 extends j1.s1_2 {
}
