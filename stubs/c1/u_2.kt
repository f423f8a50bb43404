// Stand-in for an R8 lambda group under its short name, as far as it is built: the back-event
// collector of navigation-compose's predictive back (ChatActionLambda.collectPredictiveBack):
// while a back stack of two or more entries stands, each event marks the predictive back running
// and hands its progress on.
@file:Suppress("ClassName")

package c1

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class u_2(
    private val backStack: MutableState<out List<*>>,
    private val inPredictiveBack: MutableState<Boolean>,
    private val progress: c2.m1_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (backStack.value.size > 1) {
            inPredictiveBack.value = true
            progress.h((value as BackEventCompat).progress)
        }
    }
}
