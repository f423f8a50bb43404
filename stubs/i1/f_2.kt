// Stands in for the interaction collectors R8 merged under this short name (kind, two captured
// values): 3 and 7 hand on to the library's own collector of that kind, built from the same values
// (package-private there, so reached by reflection): 3 LinkStateInteractionSourceObserver's (the
// interaction list, the observer), 7 RippleNode's (the node, its coroutine scope). 5 and 6 (the
// animated value's and the interactions' collectors RoomSyncTask cases 9 and 14 build) never run:
// the library runs its own.
@file:Suppress("ClassName")

package i1

import kotlinx.coroutines.flow.FlowCollector

class f_2(kind: Int, first: Any?, second: Any?) : FlowCollector<Any?> {
    private val target: FlowCollector<Any?>? = when (kind) {
        3 -> collector("androidx.compose.foundation.text.LinkStateInteractionSourceObserver\$collectInteractionsForLinks\$2", first, second)
        7 -> collector("androidx.compose.material.ripple.RippleNode\$onAttach\$1\$1", first, second)
        else -> null
    }

    override suspend fun emit(value: Any?) = target?.emit(value) ?: throw UnsupportedOperationException()

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun collector(name: String, first: Any?, second: Any?): FlowCollector<Any?> {
            val ctor = Class.forName(name).declaredConstructors.single { it.parameterCount == 2 }
            ctor.isAccessible = true
            return ctor.newInstance(first, second) as FlowCollector<Any?>
        }
    }
}
