// Stand-in for compose foundation's LazyLayoutItemAnimator (alias, build/aliases/compose-layout.txt):
// notifyChanged is reset. This declaration never runs.
package l1;

public final class ItemChanges {
    private ItemChanges() {
    }

    public void notifyChanged() {
    }
}
