// Alias of androidx.compose.foundation.layout.PaddingValues (build/aliases/compose-ui.txt); c is
// calculateLeftPadding, the dp as a float.
package j1;

public interface b1_2 extends androidx.compose.foundation.layout.PaddingValues {
    float c(androidx.compose.ui.unit.LayoutDirection layoutDirection);
}
