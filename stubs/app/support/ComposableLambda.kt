// Another name of k2.j_2, Compose's ComposableLambdaImpl built as lowered code builds it (tracked,
// key, block) (build/aliases/compose-readable.txt); `update` is its one-parameter invoke (the
// restart of ComposeLambda kind 2). This declaration never runs.
package app.support

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(@JvmField val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(tracked: Boolean, key: Int, block: Any) : this(composableLambdaInstance(key, tracked, block))

    fun update(p1: Any?, composer: app.callbacks.Composer, changed: Int): Any? = impl.invoke(p1, composer, changed)
}
