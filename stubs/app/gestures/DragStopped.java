// Alias of foundation's DragEvent.DragStopped (build/aliases/compose-gestures.txt): built from the
// packed Velocity through app.gestures.GestureBridge. This declaration never runs.
package app.gestures;

public final class DragStopped {
    public DragStopped(long velocity) {
    }
}
