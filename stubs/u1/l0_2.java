// Alias of foundation's SelectionManager (build/aliases/compose-callbacks.txt): h
// isNonEmptySelection, f isEntireContainerSelected, m setSelection. Never runs.
package u1;

public abstract class l0_2 {
    private l0_2() {
    }

    public abstract boolean h();

    public abstract boolean f();

    public abstract void m(q_2 selection);
}
