// Stand-in for Compose runtime's release of a node lifecycle callback (RememberEventDispatcher's
// releasing) as the slot release (app.callbacks.ComposeContentLambda kind 0) calls it. A plain
// stand-in: nothing in the app builds that kind.
package support

interface BridgeEngine {
    fun release(callback: Any?)
}
