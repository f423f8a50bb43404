// Stands in for firebase-common's DataStore-backed HeartBeatInfoStorage under its R8 name (the
// served firebase-common 21.0.0 keeps it in SharedPreferences): its keys and the two steps the
// heartbeat block R8 lifted into relay.ActionLambda (kind 9) calls: [c] the key of the user agent
// whose stored dates hold a date (null when none does), [d] a date taken out of the set it is in
// (the key dropped when its set is left empty). Hands on to datastore-preferences.
package xe

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class g_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(preferences: b6.b_2, dateString: String): b6.d_2? {
        val prefs = preferences as Any as MutablePreferences
        for ((key, value) in prefs.asMap()) {
            if (value is Set<*> && dateString in value) return key as Any as b6.d_2
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun d(preferences: b6.b_2, dateString: String) {
        val prefs = preferences as Any as MutablePreferences
        val key = c(preferences, dateString) ?: return
        val setKey = key as Any as Preferences.Key<Set<String>>
        val dates = HashSet(prefs[setKey].orEmpty())
        dates.remove(dateString)
        if (dates.isEmpty()) prefs.remove(setKey) else prefs[setKey] = dates
    }

    companion object {
        /** The number of heartbeats stored. */
        @JvmField val c: b6.d_2 = longPreferencesKey("fire-count") as Any as b6.d_2

        /** The date of the last heartbeat stored. */
        @JvmField val d: b6.d_2 = stringPreferencesKey("last-used-date") as Any as b6.d_2
    }
}
