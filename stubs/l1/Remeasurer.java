// Stand-in for compose ui's Remeasurement (alias, build/aliases/compose-layout.txt): remeasure is
// forceRemeasure.
package l1;

public interface Remeasurer {
    void remeasure();
}
