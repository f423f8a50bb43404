// Stands in for a growable list of longs (an R8-inlined LongArrayList) under the re-homed name
// MultiAdapter kind 19 builds: the backing array (content) and the count in use (size), which its
// caller grows itself.
package app.collections

class LongArrayList(capacity: Int) {
    @JvmField
    var content: LongArray = LongArray(capacity)

    @JvmField
    var size: Int = 0
}
