// Alias of androidx.compose.ui.platform.SoftwareKeyboardController (build/aliases/compose-ui.txt);
// b is hide. Never runs.
package o3;

public interface j1_2 extends androidx.compose.ui.platform.SoftwareKeyboardController {
    void b();
}
