/*
 * Bundles two separate suspend actions behind one invoke, chosen by the selector that each public
 * constructor fixes: the four-argument constructor stores 0 and the five-argument one stores 1.
 * The fields are untyped and are cast back in invoke to the types that selector's constructor
 * took, so each selector must only meet fields built by its own constructor.
 */
package compose.relocation

import androidx.compose.runtime.State
import app.call.h3_2
import app.call.o
import app.call.y_2
import d1.w1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import compose.relocation.g_2
import n3.g1_2
import r8.a0_2
import r8.h_2
import app.nav.lifecycle.i_2

// Selector 0 starts two jobs and returns the second one. Any other selector, once the
// transition has settled, completes every visible entry and drops the keys of all other entries.
class MemberRemovalCoroutine private constructor(
    private val selector: Int,
    private val transition: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val source: Any?,
    private val target: Any?,
) {

    constructor(
        transition: w1,
        controller: a0_2,
        keyedValues: MutableMap<Any?, Any?>,
        visibleEntries: State<*>,
        navigator: i_2,
    ) : this(1, transition, controller, keyedValues, visibleEntries, navigator)

    constructor(
        node: g_2,
        child: g1_2,
        provider: () -> Any?,
        request: h3_2,
    ) : this(0, null, node, child, provider, request)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        when (selector) {
            0 -> {
                val node = primary as g_2
                // The first job is launched and its handle dropped; only the second job's handle
                // is returned, so a caller can wait on or cancel only the second.
                coroutineScope.launch(block = o(node, secondary as g1_2, source as () -> Any?, null))
                return coroutineScope.launch(block = y_2(node, target as h3_2, null, 23))
            }

            else -> {
                val keyedValues = secondary as MutableMap<Any?, Any?>
                val controller = primary as a0_2
                val transition = transition as w1
                val currentState = transition.a.y0()
                val targetState = transition.d

                // Acts only when the transition's current state equals its target value and, if
                // controller.g.j() gives a non-null value, that value equals the target too;
                // otherwise nothing changes and Unit is returned.
                if (currentState == targetState.value &&
                    (controller.g.j() == null || targetState.value == controller.g.j())
                ) {
                    val visibleEntries = (source as State<*>).value as List<*>
                    val navigator = target as i_2
                    for (entry in visibleEntries) {
                        navigator.b().b(entry as h_2)
                    }

                    // Keys to drop are copied out first because removing from keyedValues while
                    // iterating its entries would throw ConcurrentModificationException; with keys
                    // A and B and a target N0 of B, only A is removed.
                    val staleEntries = LinkedHashMap<Any?, Any?>()
                    for (entry in keyedValues.entries) {
                        if (entry.key != (targetState.value as h_2).N0) {
                            staleEntries[entry.key] = entry.value
                        }
                    }

                    for (entry in staleEntries.entries) {
                        keyedValues.remove(entry.key)
                    }
                }
                return Unit
            }
        }
    }
}
