// Alias of foundation's SelectionAdjustment (build/aliases/compose-callbacks.txt). Never runs.
package u1;

public interface r_2 {
}
