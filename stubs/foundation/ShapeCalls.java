// Alias of Compose graphics' Shape (build/aliases/compose-foundation.txt) in its lowered form:
// createOutline takes the packed Size. This declaration never runs.
package foundation;

public interface ShapeCalls {
    androidx.compose.ui.graphics.Outline createOutline(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection,
            androidx.compose.ui.unit.Density density);
}
