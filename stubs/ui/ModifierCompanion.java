// Another name of o2.o, Modifier.Companion (the empty Modifier; build/aliases/compose-readable.txt).
// This declaration never runs.
package ui;

public final class ModifierCompanion {
    public static final o2.r_2 INSTANCE = null;
    public static final o2.r_2 instance = null;
    public static final o2.r_2 Empty = null;

    private ModifierCompanion() {
    }
}
