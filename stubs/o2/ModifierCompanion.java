// Another name of o2.o, Modifier.Companion (build/aliases/compose-ui.txt). Never runs.
package o2;

public final class ModifierCompanion {
    public static final r_2 INSTANCE = null;

    private ModifierCompanion() {
    }
}
