// Alias of c2.l_2 (build/aliases/compose-runtime.txt): the composer's Empty marker.
package app.callbacks;

public final class l_2 {
    public static final e1_2 a = null;

    private l_2() {
    }
}
