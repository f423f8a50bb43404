/*
 * Repeatedly polls a j0_2 for j_2 snapshots whose a field holds a list of s_2 events, until a
 * condition over that list holds. The helpers that take a mask turn its bits into arguments.
 */
package app.session

import app.call.e1_2
import app.session.g0_2
import app.media2.j0_2
import app.media2.j_2
import app.media2.k_2
import app.media2.q_2
import app.media2.s_2
import app.media2.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.wallet.ui2.i2_2

object StateAwaiter {
    @JvmStatic
    suspend fun awaitIdleState(test: j0_2) {
        // Each pass calls a() on every event, and the loop repeats while any event still has d
        // set.
        do {
            val state = test.a(k_2.Main) as j_2
            val changes = state.a as List<s_2>
            for (event in changes) {
                event.a()
            }
        } while (changes.any { it.d })
    }

    @JvmStatic
    suspend fun awaitState(test: j0_2, skipCompleted: Boolean, timeout: k_2): s_2 {
        var state = test.a(timeout) as j_2
        // With skipCompleted, polling continues while any event has b(), has h set or lacks d.
        // Without it, polling continues while any event fails q_2.a.
        while ((state.a as List<s_2>).any {
                if (skipCompleted) {
                    it.b() || it.h || !it.d
                } else {
                    !q_2.a(it)
                }
            }
        ) {
            state = test.a(timeout) as j_2
        }
        return (state.a as List<s_2>)[0]
    }

    @JvmStatic
    suspend fun awaitSettled(test: j0_2, timeout: k_2): s_2? {
        var state = test.a(timeout) as j_2
        while (!(state.a as List<s_2>).all { q_2.b(it) }) {
            // Returns null instead of waiting further as soon as any event reports b() or q_2.d.
            // It also returns null if a separate Final poll contains an event with b().
            if ((state.a as List<s_2>).any { it.b() || q_2.d(it, test.N0.g1, test.c()) }) return null
            if (((test.a(k_2.Final) as j_2).a as List<s_2>).any { it.b() }) return null
            state = test.a(timeout) as j_2
        }
        return (state.a as List<s_2>)[0]
    }

    @JvmField
    val defaultOptions: g0_2 = g0_2(3, 2, null)

    // Bit 0 of mask selects skipCompleted, bit 1 selects the Main pass over Initial.
    @JvmStatic
    suspend fun awaitStateDefault(test: j0_2, mask: Int): s_2 =
        awaitState(test, (mask and 1) != 0, if ((mask and 2) != 0) k_2.Main else k_2.Initial)

    @JvmStatic
    suspend fun runScope(test: y_2, block: i2_2?, onDelivery: Function1<Any?, Any?>?, mask: Int) {
        // Bit 0 (value 1) drops block and bit 3 (value 8) drops onDelivery, so mask 9 passes null
        // for both. All other bits are ignored.
        val frames = if ((mask and 1) != 0) null else block
        val errors = if ((mask and 8) != 0) null else onDelivery
        coroutineScope(
            e1_2(test, defaultOptions, null, frames, errors, null, 2) as suspend CoroutineScope.() -> Unit,
        )
    }
}
