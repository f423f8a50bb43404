// CameraX (not served; a camera is a device): SessionConfig.CloseableErrorListener under its R8 name: an error listener that
// stops passing errors on once closed (b).
package i0;

public final class n1_2 {
    public final Object listener;
    public volatile boolean closed;

    public n1_2(Object listener) {
        this.listener = listener;
    }

    public void b() {
        closed = true;
    }
}
