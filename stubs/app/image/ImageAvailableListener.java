// CameraX's ImageReaderProxy.OnImageAvailableListener (not served): told when a reader has an image.
package app.image;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
