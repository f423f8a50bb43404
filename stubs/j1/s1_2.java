// Alias of androidx.compose.foundation.layout.WindowInsets (build/aliases/compose-ui.txt): insets
// the files pass to windowInsetsPadding.
package j1;

public interface s1_2 extends androidx.compose.foundation.layout.WindowInsets {
}
