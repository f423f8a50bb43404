// Stands in for a library's listener list under the readable name the app's R8 Function1 group
// (app.mapping.ArgMapper kind 15) reads: `lock` the monitor its listeners run under, `listeners`
// the callbacks each handed the value (by its shape, Compose runtime's global snapshot write
// observers, whose list and lock are private there). No served class gives these under a name
// the code can reach, and nothing here builds that kind (the library runs its own), so the list
// stays empty.
package app.bridge

object Listeners {
    @JvmField val lock: Any = Any()

    @JvmField val listeners: List<(Any?) -> Any?> = ArrayList()
}
