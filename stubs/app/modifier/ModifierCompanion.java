// Modifier.Companion under another name (as o2.o is): instance is the empty Modifier
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.modifier;

public final class ModifierCompanion {
    public static final o2.r_2 instance = null;

    private ModifierCompanion() {
    }
}
