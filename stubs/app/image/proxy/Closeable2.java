// CameraX's SingleCloseImageProxy (not served): closes the wrapped image once, then tells its
// close listener.
package app.image.proxy;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Closeable2 implements ImageProxy {
    private final ImageReference image;
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private volatile CloseListener listener;

    public Closeable2(ImageReference image) {
        this.image = image;
    }

    @Override
    public void setOnCloseListener(CloseListener listener) {
        // Replaces the earlier listener, unlike CameraX's ForwardingImageProxy, which keeps a set
        // of listeners and tells each one.
        this.listener = listener;
    }

    @Override
    public void close() {
        if (!closed.getAndSet(true)) {
            image.close();
            CloseListener current = listener;
            if (current != null) {
                current.onImageClose(this);
            }
        }
    }
}
