/*
 * Routes two-argument calls through one class: the constructor stores a case number, a target and
 * a captured value, and invoke casts both arguments and both fields to the types the chosen case
 * expects before running it. The stream cases wrap a channel for a handler or log a warning. Most
 * other cases take a composer and an Int of flags. Case 8 returns the m0_2 its target builds, case
 * 18 returns a Boolean, and every other case returns Unit. A wrong or null argument for the chosen
 * case fails at its cast.
 */
package app.flow

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.callbacks.b0_2
import app.callbacks.AnyValueState as d3_2
import app.callbacks.q0_2
import app.callbacks.r_2
import app.callbacks.v_2

import app.ui3.nf_2
import app.ui3.t1_2
import app.ui3.y1_2
import app.ui3.z1_2

import app.util.o6_2

import app.session.f0_2

import app.media2.s_2

import ii.w_2

import sizing.b1_2
import sizing.s1_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.Channel

import l3.j1_2
import l3.l0_2
import l3.m0_2

import app.scroll.r0_2
import app.scroll.u_2
import app.scroll.x_2

import n3.c1_2
import n3.g1_2
import n3.j0_2

import app.tasks.b2_2

import v3.n_2

import app.ui5.b5_2
import app.ui5.k3_2
import app.ui5.t3_2
import app.ui5.t6_2
import app.ui5.y6_2

/** Shared two-argument lambda; [caseIndex] selects the body run by [invoke]. */
class ComposeBlock(val caseIndex: Int, val target: Any?, val capture: Any?) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * Lets a call site pass a Function2 target without a cast, forwarding it unchanged.
     */
    constructor(caseIndex: Int, target: Function2<*, *, *>?, capture: Any?) : this(caseIndex, target as Any?, capture)

    /**
     * Fixes the case at 4, so capture must be the Function1 that case 4 passes to e1.q_2.
     */
    constructor(capture: Function1<*, *>, target: f1.c_2) : this(4, target, capture)

    /**
     * The Int in second position is dropped; only caseIndex picks the branch.
     */
    constructor(target: Any?, unused: Int, caseIndex: Int, capture: Any?) : this(caseIndex, target, capture)

    /**
     * Fixes the case at 11: capture is the view and target the content for
     * AndroidCompositionLocals_androidKt.a; the Int is dropped.
     */
    constructor(capture: o3.w_2, target: Function2<*, *, *>, unused: Int) : this(11, target, capture)

    /**
     * Any caseIndex outside 0 through 23, negative ones included, falls to the final branch, which
     * expects two numbers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // p2 is unwrapped to its a field and rewrapped in a new w_2, and the handler gets a
            // ChannelByteStream reading this same channel.
            val channel = p1 as Channel<Any>
            val identity = (p2 as w_2).a
            val byteStream = capture as ci.a_2
            val handler = target as Function2<Any?, Any?, Any?>?
            if (handler != null) {
                handler.invoke(ChannelByteStream(byteStream, channel), w_2(identity))
            } else {
                // With no handler the channel is left unread, and the warning is logged only when
                // WARN compares at or above ri.j_2.a.
                ri.l_2.WARN.takeIf { it.compareTo(ri.j_2.a) >= 0 }?.let { level ->
                    ri.i_2.i(level, null, "Received byte stream for topic \"" + byteStream.b + "\", but no handler was found. Ignoring.")
                }
            }
            Unit
        }

        1 -> {
            // Mirrors case 0, but capture must be a ci.f_2 and the channel goes into a
            // ChannelTextStream.
            val channel = p1 as Channel<Any>
            val identity = (p2 as w_2).a
            val textStream = capture as ci.f_2
            if (target != null) {
                (target as Function2<Any?, Any?, Any?>).invoke(
                    ChannelTextStream(textStream, channel),
                    w_2(identity),
                )
            } else {
                ri.l_2.WARN.takeIf { it.compareTo(ri.j_2.a) >= 0 }?.let { level ->
                    ri.i_2.i(level, null, "Received text stream for topic \"" + textStream.b + "\", but no handler was found. Ignoring.")
                }
            }
            Unit
        }

        2 -> {
            // In cases 2, 3, 11 and 15 the flags are only cast and never tested.
            val composer = p1 as r_2
            (p2 as Number).toInt()
            (target as f1.g_2).a(
                capture as f1.c_2,
                composer,
                b0_2.v(1),
            )
            Unit
        }

        3 -> {
            val composer = p1 as r_2
            (p2 as Number).toInt()
            f1.o.a(
                target as f1.c_2,
                capture as k2.j_2,
                composer,
                b0_2.v(385),
            )
            Unit
        }

        4 -> {
            val composer = p1 as r_2
            // The body runs unless the low two bits of the flags equal 2 and composer.E() returns
            // true, in which case composer.V() is called instead. For flags 6, 6 and 3 is 2, so
            // E() decides; for flags 1 the result is 1, so the body runs.
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                val layout = target as f1.c_2
                // The lambda from e1.q_2 passes through k2.p.d under the fixed key 1156688164, and
                // f1.o.a gets 384 as its last Int.
                f1.o.a(
                    layout,
                    k2.p.d(
                        1156688164,
                        e1.q_2(capture as Function1<Any?, Any?>, layout),
                        composer,
                    ),
                    composer,
                    384,
                )
            } else {
                composer.V()
            }
            Unit
        }

        5 -> {
            val scope = p1 as s_2
            // nf_2.a runs first; the send is skipped when c1 is null, and the result of trySend is
            // not checked.
            val position = (p2 as u2.b_2).a
            nf_2.a(target as i3.e_2, scope)
            (capture as f0_2).c1?.trySend(g1.o(position))
            Unit
        }

        6 -> {
            val composer = p1 as r_2
            val flags = (p2 as Number).toInt()
            // Here the gate is composer.S, given bit 0 of the flags and whether the low two bits
            // differ from 2; flags 3 give S(1, true).
            if (composer.S(flags and 1, (flags and 3) != 2)) {
                val value = (capture as l3.a0_2).f.getValue() as Boolean
                val handler = target as Function2<Any?, Any?, Any?>
                composer.c0(value)
                // changed matters only on the false branch, and only while composer.S is false.
                val changed = composer.g(value)
                if (value) {
                    handler.invoke(composer, 0)
                } else {
                    if (composer.l != 0) {
                        v_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                    }
                    // With changed false composer.U() is called; otherwise changeList.d(false)
                    // comes first, then v_2.a gets the reader's g..h range with composer.s, then
                    // composer.G.t().
                    if (!composer.S) {
                        if (!changed) {
                            composer.U()
                        } else {
                            val reader = composer.G
                            val groupStart = reader.g
                            val groupEnd = reader.h
                            val changeList = composer.M
                            changeList.d(false)
                            changeList.b.a.f(d2.i_2.d)
                            v_2.a(groupStart, groupEnd, composer.s)
                            composer.G.t()
                        }
                    }
                }
                // Runs on both branches: when y is set and the reader's i equals z, z goes back to
                // -1 and y to false before composer.p(false).
                if (composer.y && composer.G.i == composer.z) {
                    composer.z = -1
                    composer.y = false
                }
                composer.p(false)
            } else {
                composer.V()
            }
            Unit
        }

        7 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                val itemProvider = target as m1.v_2
                val item = capture as u_2
                val items = itemProvider.b.invoke() as x_2
                // The cached index item.c is kept when it is below items.b() and the entry there
                // equals the key; otherwise items.a(key) searches. With c = 5 and 3 entries the
                // range test fails, and a match at 1 stores 1; a result of -1 is not stored, so c
                // keeps its old value.
                var index = item.c
                val key = item.a
                if (index >= items.b() || !items.c(index).equals(key)) {
                    index = items.a(key)
                    if (index != -1) item.c = index
                }
                if (index != -1) {
                    // Each branch opens its own group key and closes it with p(false); only the
                    // found branch calls o6_2.a.
                    composer.a0(-660479623)
                    o6_2.a(items, itemProvider.a, index, item.a, composer, 0)
                    composer.p(false)
                } else {
                    composer.a0(-660272047)
                    composer.p(false)
                }
                val changed = composer.h(item)
                // The value from composer.P() is reused unless composer.h(item) reports a change
                // or the value equals c2.l_2.a; in either case il.c_2(item, 3) is built and passed
                // to k0 before q0_2.a receives it.
                var onDispose = composer.P()
                if (changed || onDispose == c2.l_2.a) {
                    onDispose = il.c_2(item, 3)
                    composer.k0(onDispose)
                }
                q0_2.a(key, onDispose as Function1<Any?, Any?>, composer)
            } else {
                composer.V()
            }
            Unit
        }

        8 -> {
            val scope = p1 as j1_2
            // The constraints are rewrapped in a new k4.a_2 for target, whose result is returned
            // here as an m0_2 rather than Unit.
            val constraints = (p2 as k4.a_2).a
            val measureScope = m1.a0_2(capture as m1.v_2, scope)
            (target as Function2<Any?, Any?, Any?>).invoke(measureScope, k4.a_2(constraints)) as m0_2
        }

        9 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                val holderScope = target as r0_2
                val stateHolder = l2.j_2.e(composer)
                // s is set before capture is invoked, so capture gets holderScope with s already
                // holding the value from l2.j_2.e.
                holderScope.s.setValue(stateHolder)
                (capture as k2.j_2).invoke(holderScope, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        10 -> {
            val canvas = p1 as v2.p
            val layer = p2 as y2.b_2
            val coordinator = target as g1_2
            val layoutNode = coordinator.W0
            // canvas and layer are stored before snapshotObserver.a runs, and only when
            // layoutNode.J() holds; p1 ends false on that path and true otherwise.
            if (layoutNode.J()) {
                coordinator.m1 = canvas
                coordinator.l1 = layer
                val snapshotObserver = (j0_2.a(layoutNode) as o3.w_2).getSnapshotObserver()
                snapshotObserver.a(coordinator, n3.e_2.Y, capture as c1_2)
                coordinator.p1 = false
            } else coordinator.p1 = true
            Unit
        }

        11 -> {
            val composer = p1 as r_2
            (p2 as Number).toInt()
            val view = capture as o3.w_2
            val content = target as Function2<Any?, Any?, Any?>
            AndroidCompositionLocals_androidKt.a(view, content, composer, b0_2.v(1))
            Unit
        }

        12 -> {
            val composer = p1 as r_2
            val flags = (p2 as Number).toInt()
            val popupLayout = target as o4.u_2
            if (composer.S(flags and 1, (flags and 3) != 2)) {
                // semantics and measurePolicy are replaced by o4.b_2.Z and o4.e_2.c only when P()
                // returns c2.l_2.a, then stored with k0.
                var semantics = composer.P()
                if (semantics == c2.l_2.a) {
                    semantics = o4.b_2.Z
                    composer.k0(semantics)
                }
                val semanticsModifier = v3.l_2.a(
                    o2.o.a,
                    false,
                    semantics as Function1<Any?, Any?>,
                )
                val changed = composer.h(popupLayout)
                var onPositioned = composer.P()
                // onPositioned is rebuilt whenever composer.h(popupLayout) reports a change,
                // following the pattern of case 7.
                if (changed || onPositioned == c2.l_2.a) {
                    onPositioned = o4.h_2(popupLayout, 1)
                    composer.k0(onPositioned)
                }
                // Alpha is 0.0f while popupLayout cannot calculate its position, and 1.0f
                // otherwise.
                val alphaModifier = t1_2.a(
                    androidx.compose.ui.layout.a_2.e(semanticsModifier, onPositioned as Function1<Any?, Any?>),
                    if (!popupLayout.getCanCalculatePosition()) 0.0f else 1.0f,
                )
                // capture is read through getValue on each run, so the latest content function is
                // used.
                val content = (capture as c2.i1_2<Any?>).getValue() as Function2<Any?, Any?, Any?>
                var measurePolicy = composer.P()
                if (measurePolicy == c2.l_2.a) {
                    measurePolicy = o4.e_2.c
                    composer.k0(measurePolicy)
                }
                val policy = measurePolicy as l0_2
                // Here the hash comes from Long.hashCode of composer.T; cases 19 and 21 use
                // b0_2.k(composer).
                val hashCode = java.lang.Long.hashCode(composer.T)
                val locals = composer.l()
                val materialized = o2.a_2.c(composer, alphaModifier)
                val nodeFactory = n3.j_2.b
                // Node setup order: d0, then k(nodeFactory) when composer.S is true or n0
                // otherwise, then policy, locals, hash and modifier. The hash is written only when
                // S is true or P() differs from it.
                composer.d0()
                if (composer.S) composer.k(nodeFactory)
                else composer.n0()
                b0_2.t(n3.j_2.f, composer, policy)
                b0_2.t(n3.j_2.e, composer, locals)
                val setHash = n3.j_2.g
                if (composer.S || composer.P() != hashCode) a1.k_2.v(hashCode, composer, hashCode, setHash)
                b0_2.t(n3.j_2.d, composer, materialized)
                s6.d_2.k(
                    0,
                    content,
                    composer,
                    true,
                )
            } else {
                composer.V()
            }
            Unit
        }

        13 -> {
            val intValue = (p1 as Number).toInt()
            val node = p2 as n_2
            val owner = capture as q2.d_2
            // owner.j and the Unit sent on owner.P0 happen only when target.b.b(node.g) returns
            // false; otherwise the call changes nothing.
            if (!(target as b2_2).b.b(node.g)) {
                owner.j(intValue, node)
                owner.P0.trySend(Unit)
            }
            Unit
        }

        14 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                (target as s8.n_2).S0.invoke(capture as r8.h_2, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        15 -> {
            val composer = p1 as r_2
            (p2 as Number).toInt()
            val list = capture as Collection<Any?>
            y1_2.b(target as List<Any?>, list, composer, b0_2.v(1))
            Unit
        }

        16 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                z1_2.b(
                    target as l2.b_2,
                    capture as k2.j_2,
                    composer,
                    0,
                )
            } else {
                composer.V()
            }
            Unit
        }

        17 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                val entry = target as r8.h_2
                // entry.s must be an s8.h_2; its R0 receives capture, the entry itself, the
                // composer and 0.
                val destination = entry.s
                (destination as s8.h_2).R0.invoke(capture as c1.l_2, entry, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        18 -> {
            val first = p1 as qk.j_2
            val second = p2 as qk.j_2
            val expectedFirst = target as qk.b_2
            val expectedSecond = capture as qk.b_2
            // Uses equals, so the result is true only when first matches target and second matches
            // capture.
            first == expectedFirst && second == expectedSecond
        }

        19 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                val rowModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.c_2.a(o2.o.a, y1.g0_2.c, y1.g0_2.d),
                    target as b1_2,
                )
                val arrangement = j1.j_2.e
                val alignment = o2.c_2.S0
                val content = capture as Function3<Any?, Any?, Any?, Any?>
                // The node is set up as in case 12, but this case closes it itself with
                // composer.p(true) after content runs with j1.m1_2.a and 6.
                val rowPolicy = j1.i1_2.a(arrangement, alignment, composer, 54)
                val hashCode = b0_2.k(composer)
                val locals = composer.l()
                val materialized = o2.a_2.c(composer, rowModifier)
                val nodeFactory = n3.j_2.b
                composer.d0()
                if (composer.S) composer.k(nodeFactory)
                else composer.n0()
                b0_2.t(n3.j_2.f, composer, rowPolicy)
                b0_2.t(n3.j_2.e, composer, locals)
                val setHash = n3.j_2.g
                if (composer.S || composer.P() != hashCode) a1.k_2.v(hashCode, composer, hashCode, setHash)
                b0_2.t(n3.j_2.d, composer, materialized)
                content.invoke(j1.m1_2.a, composer, 6)
                composer.p(true)
            } else {
                composer.V()
            }
            Unit
        }

        20 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                val colors = target as y6_2
                t6_2.a(colors.j, capture as k2.j_2, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }

        21 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                // Same structure as case 19, but the modifier starts from c_2.d with 1.0f, the
                // arrangement uses t3_2.b, and content must be a k2.j_2.
                val rowModifier = v3.l_2.a(
                    androidx.compose.foundation.layout.c_2.b(
                        j1.w1.b(
                            androidx.compose.foundation.layout.c_2.d(o2.o.a, 1.0f),
                            target as s1_2,
                        ),
                        0.0f,
                        t3_2.a,
                        1,
                    ),
                    false,
                    o1.a_2.e,
                )
                val arrangement = j1.j_2.g(t3_2.b)
                val alignment = o2.c_2.S0
                val content = capture as k2.j_2
                val rowPolicy = j1.i1_2.a(arrangement, alignment, composer, 54)
                val hashCode = b0_2.k(composer)
                val locals = composer.l()
                val materialized = o2.a_2.c(composer, rowModifier)
                val nodeFactory = n3.j_2.b
                composer.d0()
                if (composer.S) composer.k(nodeFactory)
                else composer.n0()
                b0_2.t(n3.j_2.f, composer, rowPolicy)
                b0_2.t(n3.j_2.e, composer, locals)
                val setHash = n3.j_2.g
                if (composer.S || composer.P() != hashCode) a1.k_2.v(hashCode, composer, hashCode, setHash)
                b0_2.t(n3.j_2.d, composer, materialized)
                content.invoke(j1.m1_2.a, composer, 6)
                composer.p(true)
            } else {
                composer.V()
            }
            Unit
        }

        22 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                val pagerState = target as d3_2
                val tagged = androidx.compose.ui.layout.a_2.c(
                    o2.o.a,
                    "indicator",
                )
                // layerBlock is rebuilt from pagerState only when composer.f reports a change or
                // P() returns c2.l_2.a.
                val changed = composer.f(pagerState)
                var layerBlock = composer.P()
                if (changed || layerBlock == c2.l_2.a) {
                    layerBlock = c1.f0_2(pagerState, 1)
                    composer.k0(layerBlock)
                }
                val layered = androidx.compose.ui.graphics.a_2.a(tagged, layerBlock as Function1<Any?, Any?>)
                val color = (capture as k3_2).c
                j1.o.a(
                    androidx.compose.foundation.a_2.b(layered, color, b5_2.a(5, composer)),
                    composer,
                    0,
                )
            } else {
                composer.V()
            }
            Unit
        }

        23 -> {
            val composer = p1 as r_2
            if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
                (target as k2.j_2).invoke(
                    capture as ArrayList<*>,
                    composer,
                    0,
                )
            } else {
                composer.V()
            }
            Unit
        }

        else -> {
            // Both arguments go through toFloat, so any Number works. Given p1 = 3 and p2 = 0.5,
            // animation.j gets 3.0f, animation.k gets 0.5f, and the FloatRef then reads 3.0f.
            val value = (p1 as Number).toFloat()
            val velocity = (p2 as Number).toFloat()
            val animation = (target as z1.j_2).a
            animation.j.h(value)
            animation.k.h(velocity)
            (capture as Ref.FloatRef).element = value
            Unit
        }
    }
}
