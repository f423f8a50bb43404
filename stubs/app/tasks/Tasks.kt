// Stand in for Guava's FutureCallback and a CallbackToFutureAdapter holder under the re-homed names
// MultiAdapter uses: TaskCallback (onSuccess; its failure is DataObserver's onError) and TaskHolder
// (the completer a successful result completes).
package app.tasks

import java.util.concurrent.CompletableFuture

interface TaskCallback {
    fun onSuccess(result: Any?)
}

class TaskHolder {
    @JvmField
    val completer: Completer = Completer()

    class Completer {
        @JvmField
        val future: CompletableFuture<Void?> = CompletableFuture()

        fun complete() {
            future.complete(null)
        }
    }
}
