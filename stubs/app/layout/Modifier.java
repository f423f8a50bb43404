// Another name of o2.o, Modifier.Companion: EMPTY is the empty Modifier
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.layout;

public final class Modifier {
    public static final o2.r_2 EMPTY = null;

    private Modifier() {
    }
}
