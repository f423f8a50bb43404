// Alias of datastore-preferences' MutablePreferences under its R8 name (build/aliases/datastore.txt):
// d is set, a its map of values by key (through b6.PrefCalls). This declaration never runs.
package b6;

import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
    public java.util.Map<Object, Object> a;

    private b_2() {
    }

    public <T> void d(Preferences.Key<T> key, T value) {
        throw new UnsupportedOperationException();
    }
}
