// Stand-in for kotlin.collections' addAll (a collection gets an iterable's elements) under the
// readable name app.util.SetCollection calls, the iterable first.
package collections

object ListUtils {
    @JvmStatic
    fun addAll(elements: Iterable<*>, collection: MutableCollection<Any?>): Boolean = collection.addAll(elements)
}
