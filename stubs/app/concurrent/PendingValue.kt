// Stands in for Guava's ListenableFuture under the re-homed name MultiAdapter's AsyncFunction
// returns: a Future (Guava's listener registration is not called).
package app.concurrent

import java.util.concurrent.Future

interface PendingValue<V> : Future<V>
