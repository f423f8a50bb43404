// Alias of datastore-preferences' MutablePreferences under its R8 name (build/aliases/datastore.txt):
// d and e are set (e and one d as the merged heartbeat block calls them, with the short-named key), a its map of values by key (through b6.PrefCalls). This declaration never runs.
package b6;

import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
    public java.util.Map<Object, Object> a;

    private b_2() {
    }

    public <T> void d(Preferences.Key<T> key, T value) {
        throw new UnsupportedOperationException();
    }

    /** set, with the short-named key (the heartbeat block's count and date) */
    public void d(d_2 key, Object value) {
        throw new UnsupportedOperationException();
    }

    public void e(d_2 key, Object value) {
        throw new UnsupportedOperationException();
    }

    public java.util.Map<Object, Object> a() {
        throw new UnsupportedOperationException();
    }
}
