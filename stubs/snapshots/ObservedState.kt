// Stand-in for the Compose runtime's state object (StateObjectImpl) under the readable name
// DispatchingLambda kinds 1 and 2 read: whether a reader kind (a bit) has read it. Never runs.
package snapshots

interface ObservedState {
    fun isReadBy(readerKind: Int): Boolean
}
