// Stands in for the library flow runner ChatActionCoroutine 1 hands its stages to (an outside
// class the tree names only there, with its config): the form it is called in; the library hands
// in the runner, nothing here implements it.
package pipeline

import options.RunOptions
import kotlinx.coroutines.flow.MutableSharedFlow

interface RunConfig

interface FlowRunner {
    suspend fun run(
        config: RunConfig,
        transform: suspend (Any?) -> Any?,
        mapResult: suspend (Any?) -> Any?,
        onStart: suspend () -> Any?,
        onComplete: suspend () -> Any?,
        events: MutableSharedFlow<Any?>,
        options: RunOptions,
        onEvent: (Any?) -> Any?,
    ): Any?
}
