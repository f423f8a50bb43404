// androidx concurrent-futures' CallbackToFutureAdapter.Completer under the re-homed name CameraX's
// callers use (BoundTask kinds 23 and 27; alias, the library's own).
package app.completer

typealias ResultCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
