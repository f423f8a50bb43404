// Alias of DataStore's FileStorage (build/aliases/compose-ui.txt) as t1.p kind 8 (a connection's
// close) uses its companion: c the paths of the files in use, d their lock (through x5.DataStoreCalls).
// Never runs.
package x5;

import java.util.Set;

public final class z_2 {
    public static Set<String> c;
    public static Object d;

    private z_2() {
    }
}
