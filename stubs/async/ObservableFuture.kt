// Guava's ListenableFuture (served) under the re-homed name CaptureSessionTask returns.
package async

typealias ObservableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
