// CameraX's ForwardingImageProxy (not served): an image that tells a listener when it is closed.
package app.image.proxy;

public interface ImageProxy extends ImageReference {
    void setOnCloseListener(CloseListener listener);

    /** CameraX's ForwardingImageProxy.OnImageCloseListener. */
    interface CloseListener {
        void onImageClose(ImageReference image);
    }
}
