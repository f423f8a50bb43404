// media3's ListenerSet as the R8 groups call it (re-homed): an event id and the event, handed to
// each listener in order.
package app.playback2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerDispatcher {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void send(int eventId, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventId, event);
        }
    }

    public interface Listener {
        void onEvent(int eventId, Object event);
    }
}
