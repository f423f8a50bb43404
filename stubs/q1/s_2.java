// Stand-in for foundation's R8 lambda group of the text context menu's item labels: kind n is the
// label of TextContextMenuItems entry n - 1 (1 Cut, 2 Copy, 3 Paste, 4 SelectAll), the library's
// own string resolved in composition.
package q1;

import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2<Object, Object, String> {
    private final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(Object composer, Object changed) {
        return TextContextMenuItems.values()[kind - 1].resolvedString((Composer) composer, 0);
    }
}
