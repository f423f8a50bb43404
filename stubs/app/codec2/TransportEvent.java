// datatransport's event (re-homed, not served in this form): what a transport backend sends.
package app.codec2;

public class TransportEvent {
    public final Object payload;

    public TransportEvent(Object payload) {
        this.payload = payload;
    }
}
