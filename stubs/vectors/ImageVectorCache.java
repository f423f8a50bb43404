// Alias of androidx.compose.ui.graphics.vector.ImageVector (see vector.ImageVector) (build/aliases/compose-readable.txt). This declaration never runs.
package vectors;

public class ImageVectorCache extends vector.ImageVectorCache {
}
