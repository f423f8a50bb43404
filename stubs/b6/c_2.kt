// Stands in for datastore-preferences' edit transform (the block Preferences.edit hands updateData)
// under R8's name, kind 1: a mutable copy of the preferences goes to the edit's block, then is the
// new value.
@file:Suppress("ClassName")

package b6

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class c_2(private val block: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (Preferences) -> Preferences {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: Preferences): Preferences = when (kind) {
        1 -> prefs.toMutablePreferences().also { (block as suspend (MutablePreferences) -> Any?).invoke(it) }
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
