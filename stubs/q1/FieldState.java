// Another name of foundation text's LegacyTextFieldState (build/aliases/compose-ui.txt; q1.x0_2 is
// the first), as the text field's key lambdas read it: handleMode() its handleState,
// keyboardController. This declaration never runs.
package q1;

public final class FieldState {
    private FieldState() {
    }

    public HandleMode handleMode() {
        return null;
    }

    public androidx.compose.ui.platform.SoftwareKeyboardController getKeyboardController() {
        return null;
    }
}
