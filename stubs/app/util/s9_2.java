// Stands in for the getOrDefault helper of Firebase's DataStore-backed heartbeat storage under its
// short name (that firebase-common is not the served one): a(preferences, key, fallback) is the
// stored value under key, else fallback; hands on to datastore-preferences.
package app.util;

import androidx.datastore.preferences.core.Preferences;

public final class s9_2 {
    private s9_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object a(b6.b_2 preferences, b6.d_2 key, Object fallback) {
        Object value = ((Preferences) (Object) preferences).get((Preferences.Key) (Object) key);
        return value != null ? value : fallback;
    }
}
