// Alias of java.lang.Object (build/aliases/compose-runtime.txt): the static type lowered code
// gives the composer's Empty marker.
package c2;

public class e1_2 {
    /** Recomposer.Companion's removeRunning, as the copied recomposition runner calls it (c2.RunnerCalls). */
    public static void b(RecomposerInfo info) {
    }
}
