// The fields of datastore-preferences' MutablePreferences (b6.b_2: its map) and Preferences.Key
// (b6.d_2: its name) that the merged blocks read, as the library's own calls.
package b6

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

object PrefCalls {
    @JvmStatic
    fun map(prefs: MutablePreferences): Map<Preferences.Key<*>, Any> = prefs.asMap()

    @JvmStatic
    fun name(key: Preferences.Key<*>): String = key.name
}
