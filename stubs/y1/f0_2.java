// Alias of androidx.compose.material3.ButtonColors (build/aliases/material-nav.txt); the real class
// is final, so this declaration only names the type.
package y1;

public final class f0_2 {
    private f0_2() {
    }
}
