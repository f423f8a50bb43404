// Alias of foundation's ContextMenuScope (build/aliases/compose-callbacks.txt): b(scope, label,
// enabled, onClick) is item with its default modifier and no icon (through u1.SelectionCalls.item).
// Never runs.
package f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {
    }

    public static void b(g_2 scope, Function2<Object, Object, String> label, boolean enabled, Function0<Unit> onClick) {
    }
}
