// Alias of datastore-preferences' MutablePreferences (build/aliases/datastore.txt), built from a map
// and whether it starts frozen as the copied migration builds it; get is asMap, set the library's
// set. This declaration never runs.
package prefs;

public final class PreferenceMap {
    public PreferenceMap(java.util.Map<Object, Object> map, boolean frozen) {
        throw new UnsupportedOperationException();
    }

    public java.util.Map<Object, Object> get() {
        throw new UnsupportedOperationException();
    }

    public void set(PreferenceKey key, Object value) {
        throw new UnsupportedOperationException();
    }
}
