// Alias of foundation's LazyListScope under the re-homed name Kotlin files import (build/aliases/
// compose-readable.txt): item and items as the lowered files call them, with composable lambdas
// (ComposableLambda) for content; the calls go to app.ui4.LazyListCalls. Never runs.
package app.ui4

interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope {
    fun item(content: Any?)

    fun item(key: Any?, content: Any?)

    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?)
}
