// Alias of datastore-preferences' PreferencesKeys (build/aliases/datastore.txt): c(name) is
// stringSetKey, the key of a set of strings. Never runs.
package ec;

public final class i1_2 {
    private i1_2() {
    }

    public static b6.d_2 c(String name) {
        throw new UnsupportedOperationException();
    }
}
