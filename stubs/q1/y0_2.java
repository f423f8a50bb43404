// Alias of foundation's LinkStateInteractionSourceObserver (internal there; build/aliases/compose-ui.txt),
// which StoreTask kind 9 hands to its interaction collector. This declaration never runs.
package q1;

public abstract class y0_2 {
    private y0_2() {
    }
}
