// Alias of foundation's DragEvent.DragDelta (build/aliases/compose-gestures.txt): packedValue is its
// packed Offset (getDelta). This declaration never runs.
package app.gestures;

public final class DragDelta {
    private DragDelta() {
    }

    public long getPackedValue() {
        return 0L;
    }
}
