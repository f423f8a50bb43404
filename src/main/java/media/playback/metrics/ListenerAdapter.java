/*
 * Forwards image-available events to the listener held in payload, reporting the stored target as
 * the reader instead of the reader the event arrives with.
 */
package media.playback.metrics;

import app.image.ImageAvailableListener;
import app.image.ImageReaderProxy;

/** An image listener that reports the wrapping reader (kind 11, ImageReaderWrapper's listener). */
public final class ListenerAdapter implements ImageAvailableListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ListenerAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Both casts throw ClassCastException unless payload is an ImageAvailableListener and target
     * an ImageReaderProxy; the incoming reader is ignored.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        ((ImageAvailableListener) payload).onImageAvailable((ImageReaderProxy) target);
    }
}
