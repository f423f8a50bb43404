// Stand-in for kotlin.collections' plus (a collection and another's elements) under the readable
// name DispatchingLambda kind 11 calls.
package collections

object CollectionHelpers {
    @JvmStatic
    fun concat(first: Collection<*>, second: Collection<*>): List<Any?> = first + second
}
