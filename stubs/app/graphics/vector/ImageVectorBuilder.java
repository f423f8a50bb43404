// Alias of androidx.compose.ui.graphics.vector.ImageVector.Builder (see vector.ImageVectorBuilder) (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public class ImageVectorBuilder extends vector.ImageVectorBuilder {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    @Override
    public ImageVectorCache build() {
        // Gives null in this stub, unlike Compose's Builder.build(), which returns the
        // ImageVector.
        return null;
    }
}
