// Alias of androidx.compose.ui.graphics.vector.ImageVector (build/aliases/material-nav.txt): the type
// the icon getters and caches under short names hand out; the real class is final, so this
// declaration only names the type.
package b3;

public final class f_2 {
    private f_2() {
    }
}
