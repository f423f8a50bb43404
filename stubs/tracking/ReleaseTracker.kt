// Stand-in for Compose runtime's remember manager as the slot release (app.callbacks.
// ComposeContentLambda kind 0) reads it: the engine that releases node callbacks and forget(holder).
// A plain stand-in: nothing in the app builds that kind.
package tracking

class ReleaseTracker(@JvmField val bridge: Any?) {
    fun forget(holder: Any?) {
    }
}
