// Alias of DataStore's SharedPreferencesMigration (build/aliases/datastore.txt) as the copied
// migration runner (WalletActionJob kind 13) and its clean-up (PrefsMigrationTask kind 1) read it:
// `a` is shouldMigrate, `b`, `e`, `f`, `c`, `d` its private migrate function, preferences, key set,
// context and name (z5.MigrationFields). Never runs.
package z5

import android.content.Context
import android.content.SharedPreferences

class c_2 private constructor() {
    suspend fun a(current: Any?): Boolean = throw UnsupportedOperationException()

    val b: suspend (Any?, Any?) -> Any? get() = throw UnsupportedOperationException()

    val e: Lazy<SharedPreferences> get() = throw UnsupportedOperationException()

    val f: MutableSet<String>? get() = throw UnsupportedOperationException()

    val c: Context? get() = throw UnsupportedOperationException()

    val d: String? get() = throw UnsupportedOperationException()

    suspend fun cleanUp(): Unit = throw UnsupportedOperationException()
}
