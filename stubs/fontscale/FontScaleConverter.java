// Alias of androidx.compose.ui.unit.fontscaling.FontScaleConverter under a re-homed name
// (build/aliases/compose-readable.txt).
package fontscale;

public interface FontScaleConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
