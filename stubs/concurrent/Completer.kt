// androidx.concurrent's CallbackToFutureAdapter.Completer (served) under the re-homed name the
// app's files use: a type alias.
package concurrent

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
