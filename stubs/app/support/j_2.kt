// Another name of k2.j_2 (its R8 short name in this package), Compose's ComposableLambdaImpl built
// as lowered code builds it (tracked, key, block) (build/aliases/compose-readable.txt). This
// declaration never runs.
@file:Suppress("ClassName")

package app.support

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class j_2(@JvmField val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(tracked: Boolean, key: Int, block: Any) : this(composableLambdaInstance(key, tracked, block))
}
