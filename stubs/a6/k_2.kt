// Stands in for an R8-merged group of library suspend lambdas under its short name (captured value,
// completion, kind). Kind 9 is datastore's edit block: the caller's block run on the mutable
// preferences (the edit transform b6.c_2 drops its result, so it answers true). Kind 20 is the
// predicate RoomSyncTask's dropWhile gets (the states up to the one already emitted); the library
// runs its own, so it never runs here.
@file:Suppress("ClassName")

package a6

class k_2(private val captured: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (Any?) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        9 -> {
            (captured as suspend (Any?) -> Any?).invoke(value)
            true
        }
        else -> throw UnsupportedOperationException("no kind $kind")
    }
}
