/*
 * Resumes BaseRenderer.collectToList: invokeSuspend saves the result, sets the top bit of
 * labelBits and calls collectToList again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import app.render.BaseRenderer

/** Suspension state for [BaseRenderer.collectToList]. */
class ResumeContinuation(
    val owner: BaseRenderer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var labelBits: Int = 0
    var holder: Ref.ObjectRef<*>? = null
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the top bit changes; the lower bits of labelBits stay as they were.
        this.labelBits = this.labelBits or Integer.MIN_VALUE
        return owner.collectToList(this)
    }
}
