// Alias of Compose runtime's ControlledComposition (build/aliases/compose-runtime.txt): z is
// recordWriteOf (the Recomposer records earlier writes into a composition before it recomposes), s
// invalidateAll (build/aliases/compose-runner.txt). Never runs.
package c2;

public interface a0_2 {
    void z(Object value);

    void s();
}
