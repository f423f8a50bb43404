// Alias of DataStore's SharedPreferencesMigration (build/aliases/datastore.txt) as the copied
// migration runner (WalletActionJob kind 13) reads it: `a` is shouldMigrate, `b`, `e`, `f` its
// private migrate function, preferences and key set (z5.MigrationFields). Never runs.
package z5

import android.content.SharedPreferences

class c_2 private constructor() {
    suspend fun a(current: Any?): Boolean = throw UnsupportedOperationException()

    val b: suspend (Any?, Any?) -> Any? get() = throw UnsupportedOperationException()

    val e: Lazy<SharedPreferences> get() = throw UnsupportedOperationException()

    val f: Set<String>? get() = throw UnsupportedOperationException()

    suspend fun cleanUp(): Unit = throw UnsupportedOperationException()
}
