// Stands in for an R8-merged group of library suspend lambdas under its short name (captured value,
// completion, kind); kind 9 is datastore's edit block: the caller's block run on the mutable
// preferences.
@file:Suppress("ClassName")

package a6

class k_2(private val captured: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        9 -> (captured as (Any?) -> Any?).invoke(value)
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
