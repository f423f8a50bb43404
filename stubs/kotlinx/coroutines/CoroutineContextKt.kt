// kotlinx.coroutines' CoroutineContextKt facade under the name Kotlin callers import it by (Kotlin
// can't name a file facade): a type alias of its stand-in, coroutines.ContextFolds.
package kotlinx.coroutines

typealias CoroutineContextKt = coroutines.ContextFolds
