// Modifier.Companion under another name (as o2.o is): empty is the empty Modifier
// (build/aliases/compose-readable.txt). This declaration never runs.
package modifiers;

public final class Modifiers {
    public static final o2.r_2 empty = null;

    private Modifiers() {
    }
}
