// Stand-in for compose foundation's LazyGridScrollPosition (alias, build/aliases/compose-layout.txt):
// index and offset are its private index and scroll offset states, update and pendingKey its private
// update and last known first item key, all through l1.GridCalls. This declaration never runs.
package l1;

public final class GridPosition {
    private GridPosition() {
    }

    public IntCell getIndex() {
        return null;
    }

    public IntCell getOffset() {
        return null;
    }

    public Object getPendingKey() {
        return null;
    }

    public void setPendingKey(Object key) {
    }

    public void update(int index, int offset) {
    }
}
