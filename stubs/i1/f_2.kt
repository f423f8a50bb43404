// Stands in for the interaction collectors R8 merged under this short name (kind, two captured
// values): each hands on to the library's own collector of that kind, built from the same values
// (package-private there, so reached by reflection): 3 LinkStateInteractionSourceObserver's (the
// interaction list, the observer), 7 RippleNode's (the node, its coroutine scope).
@file:Suppress("ClassName")

package i1

import kotlinx.coroutines.flow.FlowCollector

class f_2(kind: Int, first: Any?, second: Any?) : FlowCollector<Any?> {
    private val target: FlowCollector<Any?> = collector(
        when (kind) {
            3 -> "androidx.compose.foundation.text.LinkStateInteractionSourceObserver\$collectInteractionsForLinks\$2"
            7 -> "androidx.compose.material.ripple.RippleNode\$onAttach\$1\$1"
            else -> throw IllegalArgumentException("no kind $kind")
        },
        first, second,
    )

    override suspend fun emit(value: Any?) = target.emit(value)

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun collector(name: String, first: Any?, second: Any?): FlowCollector<Any?> {
            val ctor = Class.forName(name).declaredConstructors.single { it.parameterCount == 2 }
            ctor.isAccessible = true
            return ctor.newInstance(first, second) as FlowCollector<Any?>
        }
    }
}
