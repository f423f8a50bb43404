// Another name of c2.l_2 (Composer.Companion): EMPTY is its Empty marker
// (build/aliases/compose-runtime.txt). This declaration never runs.
package app.callbacks;

public final class ComposerDefaults {
    public static final Object EMPTY = null;

    private ComposerDefaults() {
    }
}
