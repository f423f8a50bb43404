// Alias of androidx.compose.ui.graphics.vector.ImageVector.Builder under a readable name, built as the
// lowered icons build it (dp sizes and the tint raw, the $default mask last: b3.VectorCalls.builder);
// addPath(builder, nodes, fill) adds a filled path (b3.VectorCalls.path), build() is build(). The
// other packages' ImageVectorBuilder extend it (build/aliases/compose-readable.txt). Never runs.
package vector;

public class ImageVectorBuilder {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
    }

    public static void addPath(ImageVectorBuilder builder, java.util.List<?> nodes, graphics.SolidColorBrush fill) {
    }

    public ImageVectorCache build() {
        return null;
    }
}
