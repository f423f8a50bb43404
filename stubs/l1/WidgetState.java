// Stand-in for compose foundation's LazyGridState under the name CoroutineTask case 7 (the grid's
// scrollToItem step: the scroll position set to (index, 0), its last known key forgotten, a
// remeasure forced) reads; an alias (build/aliases/compose-layout.txt): position is its private
// scrollPosition (through l1.GridCalls), changeNotifier its item animator (notifyChanged = reset),
// remeasurer its Remeasurement (remeasure = forceRemeasure). These declarations never run.
package l1;

public final class WidgetState {
    private WidgetState() {
    }

    public GridPosition getPosition() {
        return null;
    }

    public ItemChanges getChangeNotifier() {
        return null;
    }

    public Remeasurer getRemeasurer() {
        return null;
    }
}
