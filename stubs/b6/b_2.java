// Alias of datastore's androidx.datastore.preferences.core.MutablePreferences under its R8 name
// (build/aliases/app.txt): d is set.
package b6;

import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
    public <T> void d(Preferences.Key<T> key, T value) {
        throw new UnsupportedOperationException();
    }
}
