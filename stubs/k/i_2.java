// Alias of androidx.activity.result.PickVisualMediaRequest (build/aliases/compose-ui.txt), built by
// fc.o.a. This declaration never runs.
package k;

public final class i_2 {
    private i_2() {
    }
}
