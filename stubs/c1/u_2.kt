// Stand-in for an R8 lambda group under its short name, as far as it is built: the back-event
// collector of navigation-compose's predictive back (ChatActionLambda.collectPredictiveBack):
// while a back stack of two or more entries stands, each event marks the predictive back running
// and hands its progress on. The (reference, scope, block, kind) form is the snapshot collector R8
// merged into RoomSyncTask case 18, a library block the library runs itself: it never runs here.
@file:Suppress("ClassName")

package c1

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class u_2(
    private val backStack: MutableState<out List<*>>?,
    private val inPredictiveBack: MutableState<Boolean>?,
    private val progress: c2.m1_2?,
) : FlowCollector<Any?> {
    private var kind = 0

    @Suppress("UNUSED_PARAMETER")
    constructor(ref: kotlin.jvm.internal.b0_2, scope: CoroutineScope, block: Function2<*, *, *>, kind: Int) : this(null, null, null) {
        this.kind = kind
    }

    override suspend fun emit(value: Any?) {
        if (kind != 0) throw UnsupportedOperationException()
        if (backStack!!.value.size > 1) {
            inPredictiveBack!!.value = true
            progress!!.h((value as BackEventCompat).progress)
        }
    }
}
