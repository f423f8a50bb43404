// DataStore's migration clean-up block (DataMigrationInitializer: `{ migration.cleanUp() }`), under
// the name the copied migration runner builds it by; hands on to the migration's cleanUp.
package p9

import kotlin.coroutines.Continuation

@Suppress("ClassName", "UNUSED_PARAMETER")
class c7_2(private val migration: z5.c_2, completion: Continuation<*>?, arity: Int) : suspend () -> Unit {
    override suspend fun invoke() = migration.cleanUp()
}
