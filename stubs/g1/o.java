// Stands in for compose foundation's DragEvent.DragStarted (androidx.compose.foundation.gestures), sent to
// a drag node's channel at a drag's start (its start point, a packed Offset); an alias
// (build/aliases/g1-i1.txt) whose constructor goes to GestureCalls.dragStarted.
package g1;

public final class o {
    public o(long startPoint) { }
}
