// Compose foundation's BorderCache (package-private there, so the code outside can't name it: the
// alias is Object; build/aliases/compose-foundation.txt): the border's cached path, image and canvas,
// built and read by reflection (foundation.FoundationBridge). This declaration never runs.
package foundation;

public final class BorderCache {
    public BorderCache() {
    }

    public androidx.compose.ui.graphics.Path getPath() {
        return null;
    }

    public void setPath(androidx.compose.ui.graphics.Path path) {
    }

    public androidx.compose.ui.graphics.ImageBitmap getImage() {
        return null;
    }

    public void setImage(androidx.compose.ui.graphics.ImageBitmap image) {
    }

    public androidx.compose.ui.graphics.Canvas getCanvas() {
        return null;
    }

    public void setCanvas(androidx.compose.ui.graphics.Canvas canvas) {
    }
}
