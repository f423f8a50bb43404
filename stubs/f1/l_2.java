// Alias of foundation's ContextMenuState (build/aliases/compose-callbacks.txt). Never runs.
package f1;

public final class l_2 {
    private l_2() {
    }
}
