// androidx.concurrent's ResolvableFuture (served) under the re-homed name the app's files use: a
// type alias.
package app.concurrent

typealias FutureHolder = androidx.concurrent.futures.ResolvableFuture<Any?>
