/*
 * Acts as a three-argument suspend callback taking a FlowCollector, a Throwable and a
 * Continuation. Each call runs a fresh instance bound to that continuation, which sets the shared
 * BooleanRef to true and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.backhandler

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BackHandlerFlowLambda(
    private val state: Ref.BooleanRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments of any other type throw ClassCastException in these casts.
        p1 as FlowCollector<*>
        p2 as Throwable
        p3 as Continuation<Any?>

        val continuation = BackHandlerFlowLambda(state, p3)
        continuation.invokeSuspend(Result.success(Unit))

        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        state.element = true
        return (Unit)
    }
}
