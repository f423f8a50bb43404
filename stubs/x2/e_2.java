// Alias of Compose's DrawStyle (build/aliases/compose-callbacks.txt), the base of Fill (g_2) and
// Stroke (h_2). Never runs.
package x2;

public abstract class e_2 {
    e_2() {
    }
}
