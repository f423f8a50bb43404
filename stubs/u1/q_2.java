// Alias of foundation's text Selection (build/aliases/compose-callbacks.txt). Never runs.
package u1;

public final class q_2 {
    private q_2() {
    }
}
