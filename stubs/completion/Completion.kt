// androidx.concurrent's CallbackToFutureAdapter (served) under the re-homed names CaptureSessionTask
// uses: the completer, and the resolver that is handed it (onConfigure is its attachCompleter).
package completion

typealias FutureCompleter<T> = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<T>

interface FutureResolver<T> {
    fun onConfigure(completer: FutureCompleter<T>): Any?
}
