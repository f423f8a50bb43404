// Alias of datastore-preferences' Preferences.Key (build/aliases/datastore.txt), made by name as the
// copied migration makes it. This declaration never runs.
package prefs;

public final class PreferenceKey {
    public PreferenceKey(String name) {
        throw new UnsupportedOperationException();
    }

    public String getName() {
        throw new UnsupportedOperationException();
    }
}
