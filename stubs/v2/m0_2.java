// Alias of androidx.compose.ui.graphics.Shape (build/aliases/compose-ui.txt): a(size, layoutDirection,
// density) is createOutline, the size packed. This declaration never runs.
package v2;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface m0_2 {
    Outline a(long size, LayoutDirection layoutDirection, Density density);
}
