// Alias of foundation's MouseSelectionObserver (build/aliases/compose-callbacks.txt): k(position,
// adjustment) is onDrag. Never runs.
package u1;

public interface k_2 {
    boolean k(long position, r_2 adjustment);
}
