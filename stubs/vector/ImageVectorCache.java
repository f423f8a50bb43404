// Alias of androidx.compose.ui.graphics.vector.ImageVector: the built icon the icon getters cache
// (build/aliases/compose-readable.txt). This declaration never runs.
package vector;

public class ImageVectorCache extends ImageVector {
}
