// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its short name, built
// as the lowered code builds it (tracked, key, block): a real ComposableLambda that hands every
// call on to the runtime's own instance.
@file:Suppress("ClassName")

package k2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class j_2(@JvmField val impl: ComposableLambda) : ComposableLambda by impl, oj.e_2 {
    constructor(tracked: Boolean, key: Int, block: Any) : this(composableLambdaInstance(key, tracked, block))
}
