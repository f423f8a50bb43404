// Alias of the compose runtime's ControlledComposition (build/aliases/compose-runner.txt): s
// invalidateAll. This declaration never runs.
package c2;

public interface a0_2 {
    void s();
}
