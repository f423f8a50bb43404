/*
 * Merges a shared-preferences view into a preference map. It collects the key names already in the
 * map and narrows the shared values to the view's key set. It then drops any name the map already
 * has, writes the remaining values by type into a mutable copy of the map, and returns that copy
 * wrapped in a new PreferenceMap.
 */
package app.preferences

import migration.SharedPreferencesView

import prefs.PreferenceKey
import prefs.PreferenceMap

import util.PreferenceKeys

// Copies the shared preferences values whose keys are not yet present in the given preferences
suspend fun SharedPrefsMigrationRuntime(
    sharedPreferences: SharedPreferencesView,
    preferences: PreferenceMap
): PreferenceMap {
    // Despite its name, this list holds the names already present in the map, which must not be
    // overwritten.
    val keysToMigrate = preferences.get().keys.map { (it as PreferenceKey).name }
    // A null keySet takes every shared-preferences entry; a non-null one keeps only the keys it
    // lists.
    val preferencesMap = sharedPreferences.prefs.all.filter { (key, _) ->
        sharedPreferences.keySet?.contains(key) ?: true
    }
    // Set values are rebuilt with toSet before they are stored; other values pass through
    // unchanged.
    val preferencesValues = preferencesMap.mapValues { (_, value) ->
        if (value is Set<*>) value.toSet()
        else value
    }
    // Only names missing from the map survive here. For example, a map holding a with shared
    // entries a and b leaves only b.
    val existingPreferences = preferencesValues.filterKeys { it !in keysToMigrate }

    val mutablePreferences = PreferenceMap(preferences.get().toMutableMap(), false)
    // Values of any other type, including null, match no branch and are skipped.
    existingPreferences.forEach { (key, value) ->
        when (value) {
            is Boolean      -> mutablePreferences.set(PreferenceKey(key), value)
            is Float        -> mutablePreferences.set(PreferenceKey(key), value)
            is Int          -> mutablePreferences.set(PreferenceKey(key), value)
            is Long         -> mutablePreferences.set(PreferenceKey(key), value)
            is String       -> mutablePreferences.set(PreferenceKey(key), value)
            is Set<*>       -> @Suppress("UNCHECKED_CAST")
                // Sets go under a string-set key and are assumed to hold only strings; a set of
                // another element type is stored without being checked here.
                mutablePreferences.set(PreferenceKeys.stringSetKey(key), value as Set<String>)
        }
    }

    return PreferenceMap(
        mutablePreferences.get().toMutableMap(),
        true
    )
}
