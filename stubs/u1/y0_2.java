// Alias of foundation's TextFieldSelectionManager (build/aliases/compose-cursor.txt), the manager the
// legacy text field's input-session collector takes. This declaration never runs.
package u1;

public final class y0_2 {
    private y0_2() {
    }
}
