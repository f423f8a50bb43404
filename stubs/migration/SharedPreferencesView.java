// Alias of DataStore's SharedPreferencesView (build/aliases/datastore.txt) under the name the copied
// SharedPreferences migration (app.preferences.SharedPrefsMigrationRuntime) reads: its preferences
// and the keys to migrate (null: all), private in the library, read through migration.ViewFields.
// This declaration never runs.
package migration;

import android.content.SharedPreferences;

public final class SharedPreferencesView {
    public SharedPreferences prefs;
    public java.util.Set<String> keySet;

    private SharedPreferencesView() {
    }
}
