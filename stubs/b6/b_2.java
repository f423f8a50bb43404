// Alias of datastore-preferences' MutablePreferences (build/aliases/datastore.txt): a its map of
// values by key (through b6.PrefCalls). This declaration never runs.
package b6;

public final class b_2 {
    public java.util.Map<Object, Object> a;

    private b_2() {
    }
}
