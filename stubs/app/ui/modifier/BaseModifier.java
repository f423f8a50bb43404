// Modifier.Companion under another name (as o2.o is): INSTANCE is the empty Modifier
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.ui.modifier;

public final class BaseModifier {
    public static final o2.r_2 INSTANCE = null;

    private BaseModifier() {
    }
}
