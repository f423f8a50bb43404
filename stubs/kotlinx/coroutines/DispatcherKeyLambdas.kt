// The bodies of kotlinx-coroutines' dispatcher keys' element casts (`{ it as? CoroutineDispatcher }`,
// `{ it as? ExecutorCoroutineDispatcher }`), which R8 lifted out as a static `a` of each key, as the
// app's R8 Function1 group (app.mapping.ArgMapper kinds 9 and 10) calls them: extensions of the
// served library's keys (the library runs its own).
@file:OptIn(ExperimentalStdlibApi::class)

package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

fun CoroutineDispatcher.Key.a(element: CoroutineContext.Element): CoroutineDispatcher? = element as? CoroutineDispatcher

fun ExecutorCoroutineDispatcher.Key.a(element: CoroutineContext.Element): ExecutorCoroutineDispatcher? =
    element as? ExecutorCoroutineDispatcher
