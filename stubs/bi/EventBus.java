// Alias of LiveKit's BroadcastEventBus (build/aliases/livekit.txt): y postEvent(event, scope). This
// declaration never runs.
package bi;

public final class EventBus {
    private EventBus() {
    }

    public kotlinx.coroutines.Job y(Object event, kotlinx.coroutines.CoroutineScope scope) {
        return null;
    }
}
