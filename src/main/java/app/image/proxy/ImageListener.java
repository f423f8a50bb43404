package app.image.proxy;

import app.media.source.ImageReaderWrapper;

/**
 * The close listener SafeCloseImageReaderProxy gives its images (kind 1): one image fewer is out,
 * and a reader released meanwhile is closed when the last one comes back.
 */
public final class ImageListener implements ImageProxy.CloseListener {
    public final Object target;
    public final int kind;

    public ImageListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onImageClose(ImageReference image) {
        ImageReaderWrapper reader = (ImageReaderWrapper) target;
        synchronized (reader.lock) {
            reader.state--;
            if (reader.flag && reader.state == 0) {
                reader.close();
            }
        }
    }
}
