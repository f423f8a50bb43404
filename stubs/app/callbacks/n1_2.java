// Alias of compose runtime's MutableIntState (build/aliases/compose-runtime.txt): new n1_2(v) is the
// runtime's mutableIntStateOf(v) through ComposeRuntimeUtils.intState (its own class,
// ParcelableSnapshotMutableIntState, is not public). This declaration never runs.
package app.callbacks;

public final class n1_2 {
    public n1_2(int value) {
    }
}
