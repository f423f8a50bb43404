// The body of kotlinx-coroutines' DebugProbesImpl filter of the coroutines still running
// (`{ !it.isFinished() }`, dumpCoroutinesSynchronized's), which R8 lifted out as a static `a`, as the
// app's R8 Function1 group (app.mapping.ArgMapper kind 11) calls it: an extension of the served
// library's object (the library runs its own). Its private isFinished also drops a finished
// coroutine from the probes' map, which only the library can do; this one only answers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.debug.internal

import kotlinx.coroutines.Job

internal fun DebugProbesImpl.a(owner: Any): Boolean =
    (owner as DebugProbesImpl.CoroutineOwner<*>).info.context?.get(Job)?.isCompleted != true
