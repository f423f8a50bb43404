// Alias of LiveKit's MutableStateFlowDelegate (build/aliases/livekit-join.txt): b sets its value (the
// property argument is the delegate's, unused). This declaration never runs.
package app.call;

public final class FlowField {
    private FlowField() {
    }

    public void b(kotlin.reflect.KProperty property, Object value) {
    }
}
