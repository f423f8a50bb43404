// Alias of DataStore's SharedPreferencesView (build/aliases/datastore.txt): the preferences and the
// keys a migration may read. Never runs.
package z5

import android.content.SharedPreferences

@Suppress("UNUSED_PARAMETER")
class e_2(prefs: SharedPreferences, keys: Set<String>?)
