// CameraX's ImageProxy (not served; images come from the camera device): an image that is closed
// when done with.
package app.image.proxy;

public interface ImageReference extends AutoCloseable {
    @Override
    void close();
}
