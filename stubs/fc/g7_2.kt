// Stands in for datastore-core's DataMigrationInitializer under R8's short name: a(migrations, api)
// runs the migrations through the initializer API, handing on to the library's initializer.
@file:Suppress("ClassName")

package fc

object g7_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun a(migrations: List<Any?>, api: Any?) {
        (x5.DataStoreCalls.initializer(migrations) as suspend (Any?) -> Any?).invoke(api)
    }
}
