// Stands in for DataStore's SimpleActor under its R8 name; an alias (build/aliases/compose-cursor.txt):
// a its scope, b its message consumer, c its message queue, d its remaining-message count (the
// library's access$ getters). This declaration never runs.
@file:Suppress("ClassName")

package x5

class j0_2 private constructor() {
    val a: kotlinx.coroutines.CoroutineScope get() = throw UnsupportedOperationException()
    val b: suspend (Any?) -> Unit get() = throw UnsupportedOperationException()
    val c: kotlinx.coroutines.channels.Channel<Any?> get() = throw UnsupportedOperationException()
    val d: ActorCount get() = throw UnsupportedOperationException()
}
