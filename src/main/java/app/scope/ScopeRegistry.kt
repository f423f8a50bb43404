/*
 * Keeps a concurrent set of scope keys seeded with the root key, plus a root node built with the
 * given dispatcher.
 */
package app.scope

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(dispatcher: p8.e_2) {

    companion object {
        val ROOT = xr.a_2("_root_")
    }

    val nodes = Collections.newSetFromMap(ConcurrentHashMap<xr.a_2, Boolean>())
    val rootNode: `as`.a_2 = `as`.a_2(ROOT, dispatcher)

    init {
        nodes.add(ROOT)
        val map = ConcurrentHashMap<String, `as`.a_2>()
        map["_root_"] = rootNode
    }
}
