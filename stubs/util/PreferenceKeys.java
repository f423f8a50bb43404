// Alias of datastore-preferences' PreferencesKeys (build/aliases/datastore.txt): the string-set key
// the copied migration makes. This declaration never runs.
package util;

public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public static prefs.PreferenceKey stringSetKey(String name) {
        throw new UnsupportedOperationException();
    }
}
