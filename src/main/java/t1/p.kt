/*
 * Runs one of several unrelated small actions, chosen by the integer e, against the single
 * captured value s, so one class can stand in for many zero-argument callbacks. Each case casts s
 * to the type that case expects and returns a result shaped for its caller, such as true, Unit, a
 * list or an array. The secondary constructor always pairs its action with case 10.
 */
package t1

import android.os.Trace

import app.call.u1_2

import app.util.r8_2
import app.util.w9_2

import types.substitution.o0
import types.substitution.v0_2

import java.io.File

import app.tasks.c2_2

import t2.t_2

import app.descriptors.n0_2

import x5.z_2

import zk.v_2

import zl.s_2

/** Shared zero-argument lambda body: [e] selects the case, [s] holds the captured value. */
class p(@JvmField val s: Any?, @JvmField val e: Int) : kotlin.jvm.internal.Lambda<Any?>(0), bk.a_2 {

    // The second argument is never read; it only tells this constructor apart from the other one.
    constructor(action: cm.p?, marker: c2_2?) : this(action, 10)

    /**
     * Pairing a value with the wrong case number throws ClassCastException at the cast; any e
     * outside 0 to 14 falls to the else branch.
     */
    override fun invoke(): Any? = when (e) {
        // This is the action q_2.S registers as p(this, 0): it clears the node's substitution g1,
        // then passes the node to three n3.f_2 functions.
        0 -> { val node = s as q_2; node.g1 = null; n3.f_2.p(node); n3.f_2.o(node); n3.f_2.n(node); true }
        1 -> { (s as t_2).N0(); Unit }
        // Case 2 subscribes a new xg.f_2 to the holder's s and returns that same object.
        2 -> { val holder = s as u1_2; xg.f_2().also { (holder.s as rg.q_2).subscribe(it) } }
        3 -> (s as n0_2).T0.value as List<*>
        4 -> (s as o0).b()
        // The finally block ends the trace section even when b throws.
        5 -> { val dispatcher = s as w3.a_2; dispatcher.g = null; Trace.beginSection("OnPositionedDispatch"); try { dispatcher.b() } finally { Trace.endSection() }; Unit }
        // Flips the Boolean held in R0; a non-Boolean value there throws at the cast.
        6 -> { val state = (s as x1.a_2).R0; state.value = !(state.value as Boolean); Unit }
        7 -> { n3.f_2.n(s as x1.b_2); Unit }
        // The entry for this file's absolute path is removed from z_2.c only while z_2.d is held.
        8 -> { val lock = z_2.d; val file = s as File; synchronized(lock) { z_2.c.remove(file.absolutePath) }; Unit }
        9 -> {
            val factory = s as si.k_2
            // Flag b marks a factory as already disposed: a repeat call only logs, and only when
            // WARN is not below the level in ri.j_2.a.
            if (factory.b) {
                val level = ri.l_2.WARN
                if (level >= ri.j_2.a) {
                    ri.i_2.i(level, null, "Calling dispose multiple times on PeerConnectionFactory?")
                }
            } else {
                val name = Thread.currentThread().name
                if (!rm.p.r(name, "LK_RTC_THREAD", false)) {
                    throw IllegalStateException("PeerConnectionFactory must be disposed on the RTC thread!")
                }
                // The flag is set before a.i() runs, so it stays set even if a.i() throws.
                factory.b = true
                factory.a.i()
            }
            Unit
        }
        10 -> { (s as cm.p).invoke(); true }
        11 -> (s as k4.c_2).i0(125)
        // The list holds a.e, then one "under-migration:" entry when b is not null, then one
        // "@key:status" entry for each pair in c, e.g. key x with status e "warn" adds "@x:warn".
        12 -> { val settings = s as v_2; w9_2.c(w9_2.d<String>().apply { add(settings.a.e); settings.b?.let { add("under-migration:${it.e}") }; for ((key, status) in settings.c) add("@$key:${status.e}") }).toTypedArray() }
        13 -> {
            val scope = s as zl.h_2
            val functions = scope.h()
            val result = ArrayList<Any?>(3)
            val containingClass = scope.b
            val inherited = ArrayList<Any?>()
            for (supertype in containingClass.s().k()) {
                pj.v_2.r(r8_2.a(supertype.O(), null, 3), inherited)
            }
            // Inherited qk.c_2 descriptors are grouped by name and split into qk.t_2 and other
            // members; only the qk.t_2 group is matched with this scope's functions of the same
            // name, and every call adds to result through zl.g_2.
            inherited.filterIsInstance<qk.c_2>().groupBy { it.name }.forEach { (name, descriptors) ->
                descriptors.groupBy { it is qk.t_2 }.forEach { (isFunction, members) ->
                    sl.j_2.c.h(name, members, if (isFunction) functions.filter { it.name == name } else emptyList(), containingClass, zl.g_2(result, scope))
                }
            }
            pj.q_2.X(pm.k_2.d(result), functions)
        }
        14 -> { val scope = s as s_2; scope.h(r8_2.a(scope.b, null, 3)) }
        else -> v0_2((s as v0_2).f())
    }
}
