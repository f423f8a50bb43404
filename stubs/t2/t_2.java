// Alias of Compose UI's FocusInvalidationManager (build/aliases/compose-ui.txt) as t1.p kind 1 (its
// scheduled invalidation, a reference to invalidateNodes) uses it: N0 is invalidateNodes (private
// there, through the library's access$ method). Never runs.
package t2;

public final class t_2 {
    private t_2() {
    }

    public void N0() {
    }
}
