// Alias of androidx.compose.ui.graphics.vector.ImageVector.Builder (see vector.ImageVectorBuilder)
// under the app.vector name (build/aliases/compose-readable.txt). This declaration never runs.
package app.vector;

public class VectorBuilder extends vector.ImageVectorBuilder {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void addPath(vector.ImageVectorBuilder builder, java.util.List<?> nodes, graphics.SolidColorBrush fill) {
    }
}
