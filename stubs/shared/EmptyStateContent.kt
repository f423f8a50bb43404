// Stands in for kotlin-reflect's `TypeIntersectionScope.create(debugName, types)` as
// `app/callbacks/DispatchLambda` kind 2 calls it: a named scope over the type parameter's upper
// bounds; kotlin-reflect holds the real scope and is not on this build's class path.
package shared

object EmptyStateContent {
    class Scope(@JvmField val debugName: String, @JvmField val types: List<Any?>)

    @JvmStatic
    fun create(debugName: String, types: List<Any?>): Scope = Scope(debugName, types)
}
