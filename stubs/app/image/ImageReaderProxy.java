// CameraX's ImageReaderProxy (not served; the image reader is the camera device's side): the
// reader interface that ImageReaderWrapper forwards to.
package app.image;

import android.view.Surface;

import app.image.proxy.ImageReference;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ImageReference acquireLatestImage();

    ImageReference acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setImageListener(ImageAvailableListener listener, Executor executor);

    void clearImageListener();
}
