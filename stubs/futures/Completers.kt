// androidx.concurrent's CallbackToFutureAdapter Resolver and Completer under the names
// HttpTransportBackend uses (aliases).
package futures

typealias CompleterResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
