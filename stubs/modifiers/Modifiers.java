// Another name of o2.o, Modifier.Companion: empty is the empty Modifier
// (build/aliases/compose-readable.txt). This declaration never runs.
package modifiers;

public final class Modifiers {
    public static final o2.r_2 empty = null;

    private Modifiers() {
    }
}
