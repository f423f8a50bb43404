/*
 * Packs many unrelated one-argument callbacks into one class, with kind choosing the behaviour and
 * captured and source holding that behaviour's two inputs. Kinds 0–2, 8, 9, 12–14 and the else
 * branch look up arg as an index into a list and map the element. The remaining kinds do editor,
 * accessibility, DataStore, connectivity and drawing work. All casts are unchecked, so a kind
 * paired with captured or source of the wrong type fails with ClassCastException only when invoke
 * runs. Kind 26 builds a kind-25 instance internally to do its drawing.
 */
package app.wallet.ui2

import android.content.ClipDescription
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1 as ValueMapper

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
class ComposeCallbackLambda(
    val kind: Int,
    val captured: Any?,
    val source: Any?,
) : Function1<Any?, Any?> {

    /**
     * owner is ignored; only target and input are stored, and they are routed to kind 3.
     */
    constructor(owner: u1.l_2, target: a1.e0, input: u1.q_2) : this(3, target, input)

    /**
     * The boolean and the three strings are dropped; only scope and controller survive, and they
     * feed kind 18.
     */
    constructor(
        enabled: Boolean,
        firstText: String,
        secondText: String,
        thirdText: String,
        scope: cm.p,
        controller: o3.c2_2
    ) : this(18, scope, controller)

    /**
     * Casts the arg first and then the captured values, so a wrong arg type fails before captured
     * or source is touched.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // The list lookup throws IndexOutOfBoundsException for an index outside the list;
            // nothing is clamped.
            val index = (arg as Number).toInt()
            val value = (source as List<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(value)
        }

        1 -> {
            val index = (arg as Number).toInt()
            val value = (source as List<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(value)
        }

        2 -> {
            val index = (arg as Number).toInt()
            val value = (source as List<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(value)
        }

        // Passes 0 and the full length of o's text as the range, so the whole text is handed to
        // u1.l_2.n. For example, a 12-character text gives the range 0 to 12.
        3 -> {
            val o = arg as u1.o
            u1.l_2.n(
                captured as a1.e0,
                source as u1.q_2,
                o,
                0,
                o.f.a.a.s.length
            )
            Unit
        }

        4 -> {
            val rc = arg as h3.s_2
            // rc.a() runs only when the check on rc.c and source returns true; otherwise the
            // callback does nothing.
            if (
                (captured as u1.k_2).k(
                    rc.c,
                    source as u1.r_2
                )
            ) {
                rc.a()
            }
            Unit
        }

        5 -> {
            // captured.m sees delta before the source function does, so the source function runs
            // after that update.
            val delta = arg as u1.q_2
            (captured as u1.l0_2).m(delta)
            (source as Function1<Any?, Any?>).invoke(delta)
            Unit
        }

        6 -> {
            val dirAccess = arg as f1.g_2
            val state = captured as f1.l_2
            val stateS = source as u1.l0_2
            // Registers two entries, with ids 2 and 4, each enabled by a state query and bound to
            // u1.o0 with selector 0 or 1. The second flag is the negation of stateS.f().
            val canUndo = stateS.h()
            f1.g_2.b(
                dirAccess,
                q1.s_2(2),
                canUndo,
                u1.o0(state, stateS, 0)
            )
            val canRedo = !stateS.f()
            f1.g_2.b(
                dirAccess,
                q1.s_2(4),
                canRedo,
                u1.o0(state, stateS, 1)
            )
            fc.w9_2.h(Unit, Unit)
            Unit
        }

        // Registers four entries with ids 1 to 4, each bound to u1.b1_2 with selector 0 to 3.
        7 -> {
            val dirAccess = arg as f1.g_2
            val state = captured as u1.y0_2
            val enabled = state.k
            val outputOnly = state.f is d4.q_2
            val collapsed = y3.m0_2.b(state.j().b)
            val target = source as f1.l_2
            // Cut needs a non-collapsed selection, an enabled state and an f that is not d4.q_2.
            // Copy, below, drops only the enabled condition.
            val canCut = !collapsed && (enabled.value as Boolean) && !outputOnly
            f1.g_2.b(
                dirAccess,
                q1.s_2(1),
                canCut,
                u1.b1_2(target, state, 0)
            )
            val canCopy = !collapsed && !outputOnly
            f1.g_2.b(
                dirAccess,
                q1.s_2(2),
                canCopy,
                u1.b1_2(target, state, 1)
            )
            val canPaste = if (enabled.value as Boolean) {
                val clipboard = state.g
                if (clipboard != null) {
                    val primaryClipDescription: ClipDescription? =
                        (clipboard as o3.i_2).a.primaryClipDescription
                    primaryClipDescription?.hasMimeType("text/*") ?: false
                } else {
                    false
                }
            } else {
                false
            }
            f1.g_2.b(
                dirAccess,
                q1.s_2(3),
                canPaste,
                u1.b1_2(target, state, 2)
            )
            // Select-all is offered whenever y3.m0_2.c of the selection differs from the full text
            // length.
            val canSelectAll = y3.m0_2.c(state.j().b) != state.j().a.s.length
            f1.g_2.b(
                dirAccess,
                q1.s_2(4),
                canSelectAll,
                u1.b1_2(target, state, 3)
            )
            Unit
        }

        8 -> {
            val index = (arg as Number).toInt()
            val value = (source as List<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(value)
        }

        9 -> {
            val index = (arg as Number).toInt()
            // Unlike the other index kinds, source must be an ArrayList rather than any List.
            val value = (source as ArrayList<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(value)
        }

        10 -> {
            l3.x0_2.l(
                arg as l3.x0_2,
                captured as l3.y0_2,
                0,
                0,
                (source as v2.l_2).W0,
                4
            )
            Unit
        }

        11 -> {
            l3.x0_2.l(
                arg as l3.x0_2,
                captured as l3.y0_2,
                0,
                0,
                (source as v2.n0_2).i1,
                4
            )
            Unit
        }

        12 -> {
            val index = (arg as Number).toInt()
            val r = (source as List<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(r)
        }

        13 -> {
            val index = (arg as Number).toInt()
            val r = (source as List<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(r)
        }

        14 -> {
            val index = (arg as Number).toInt()
            val r = (source as List<*>)[index]
            (captured as ValueMapper<Any?, Any?>).invoke(r)
        }

        15 -> {
            // The handler is told first. Then the channel is closed with the same cause, so no new
            // message can enter while the queue is drained below.
            val cause = arg as Throwable?
            val handler = captured as u3.e_2
            handler.invoke(cause)
            val channel = (source as x5.j0_2).c
            channel.close(cause)
            // Fail every update that is still queued.
            do {
                // tryReceive returns null once the queue is empty, which ends the loop. A null
                // cause is replaced by a CancellationException so each waiter still fails.
                val pendingMessage = channel.tryReceive().getOrNull()
                    ?: break
                (pendingMessage as x5.g0_2).b.completeExceptionally(
                    cause ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
                )
            } while (true)
            Unit
        }

        16 -> {
            val callback = arg as ConnectivityManager.NetworkCallback
            val resource = hi.b_2(
                callback,
                captured as mf.c_2
            )
            (source as ai.a_2).d(resource)
            // Returns the wrapper so the caller can keep it after source.d has received it.
            resource
        }

        17 -> {
            val listener = y1.p1_2(
                captured as View,
                source as () -> Unit
            )
            h.b_2(listener, 10)
        }

        18 -> {
            val v = arg as v3.j_2
            v3.u_2.c(v, 6)
            val action = t1.p(captured as cm.p, source as o3.c2_2)
            v.g(
                v3.i_2.b,
                v3.a_2(null, action)
            )
            Unit
        }

        19 -> {
            val de = arg as v2.j0_2
            val min = (captured as y1.f5_2).b.j.g()
            val max = u2.e_2.b(de.W0)
            // Skips all updates when either bound is NaN or max is zero, which avoids dividing by
            // zero. For example, min 10 and max 20 give (10 + 20) / 20 = 1.5, which is passed with
            // 0.5 to v2.i0_2.h.
            if (!(min.isNaN() || max.isNaN()) && max != 0F) {
                val value = ((source as d1.c_2).d() as Number).toFloat()
                de.f(y1.h3_2.d(de, value))
                de.g(y1.h3_2.e(de, value))
                de.m(v2.i0_2.h(0.5F, (min + max) / max))
            }
            Unit
        }

        20 -> {
            val v = arg as v3.j_2
            v3.s_2.s.a(v, 1.0F)
            v3.u_2.b(v, captured as String)
            v.g(
                v3.i_2.b,
                v3.a_2(
                    null,
                    a2.i_2(2, source as () -> Unit)
                )
            )
            Unit
        }

        21 -> {
            val scope = arg as n3.i0_2
            val pillSize = ((captured as ii.d0_2).get() as u2.e_2).a
            val pillWidth = u2.e_2.d(pillSize)
            // A non-positive pill width skips the clipping and only calls scope.a().
            if (pillWidth > 0F) {
                val innerPadding = scope.i0(y1.c4_2.a)
                val drawContext = scope.e
                val startPadding = scope.i0((source as j1.b1_2).c(scope.layoutDirection)) - innerPadding
                val two = 2F
                // With innerPadding 4, startPadding 8 and pillWidth 40, pillEnd is 4 * 2 + 48 =
                // 56.
                var pillEnd = innerPadding * two + (pillWidth + startPadding)
                val layoutDirection = scope.layoutDirection
                val directionMap = y1.b4_2.`$SwitchMap$k4$m_2`
                // When the direction map yields 1, both edges are measured from the right. With a
                // draw width of 200 and the numbers above, the pill spans 144 to 192. In every
                // other case it starts at startPadding, floored at 0.
                val pillStart = when (directionMap[layoutDirection.ordinal]) {
                    1 -> u2.e_2.d(drawContext.i()) - pillEnd
                    else -> if (startPadding < 0F) 0F else startPadding
                }
                when (directionMap[scope.layoutDirection.ordinal]) {
                    1 -> pillEnd = u2.e_2.d(drawContext.i()) - (if (!(startPadding < 0F)) startPadding else 0F)
                    else -> {}
                }
                val pillHeight = u2.e_2.b(pillSize)
                // The band is centred on y = 0, so a height of 20 gives a top of -10 and a bottom
                // of 10.
                val top = -pillHeight / two
                val bottom = pillHeight / two
                val canvasHolder = drawContext.s
                val previousSize = canvasHolder.s()
                canvasHolder.n().f()
                // The value read before drawing is handed back in finally, so it is reapplied even
                // if scope.a() throws.
                try {
                    (canvasHolder.s as s1.v_2).n(pillStart, top, pillEnd, bottom, 0)
                    scope.a()
                } finally {
                    com.google.crypto.tink.shaded.protobuf.s0_2.t(canvasHolder, previousSize)
                }
            } else {
                scope.a()
            }
            Unit
        }

        22 -> {
            val drawScope = arg as x2.d_2
            val pillRadius = drawScope.i0(y1.p4_2.c)
            val colorState = captured as c2.d3_2<*>
            val color = (colorState.value as v2.s_2).a
            val offset = b2.r_2.a
            val two = 2F
            // Both draws are shifted left by half the radius, which places each mark at its
            // computed position.
            val pillOffset = drawScope.i0(offset / two)
            val rectSize = pillRadius / two
            x2.d_2.A(
                drawScope,
                color,
                pillOffset - rectSize,
                0L,
                x2.h_2(pillRadius, 0F, 0, 0, 30),
                108
            )

            val valueHolder = source as c2.d3_2<*>
            // The second draw happens only when the holder's e is positive, so a zero value draws
            // only the first mark.
            if ((valueHolder.value as k4.f_2).e.compareTo(0F) > 0) {
                x2.d_2.A(
                    drawScope,
                    (colorState.value as v2.s_2).a,
                    drawScope.i0((valueHolder.value as k4.f_2).e) - rectSize,
                    0L,
                    x2.g_2.a,
                    108
                )
            }
            Unit
        }

        23 -> {
            val t = arg as j1.s1_2
            val paste = captured as z1.e0
            val cursored = source as j1.s1_2
            val txt = j1.z_2(cursored, t)
            paste.a.value = txt
            Unit
        }

        24 -> {
            // Events other than ON_RESUME are ignored.
            if (arg == androidx.lifecycle.o.ON_RESUME) {
                val notifier = captured as z1.y_2
                val am = source as AccessibilityManager
                // Each value is seeded from the manager before its listener is added, so state is
                // current even if no change event follows.
                notifier.e.value = am.isEnabled

                am.addAccessibilityStateChangeListener(notifier)
                notifier.s?.let { l ->
                    l.a.value = am.isTouchExplorationEnabled
                    am.addTouchExplorationStateChangeListener(l)
                }

                // The extra callback is registered only on API 33 and above.
                if (Build.VERSION.SDK_INT >= 33) {
                    notifier.X?.let { cb ->
                        cb.a.value = z1.y_2.b(am)
                        z1.v_2.a(
                            am,
                            t8.l_2.f(cb)
                        )
                    }
                }
            }
            Unit
        }

        25 -> {
            val n = arg as x2.d_2
            val colors = captured as v2.f0_2
            val drawBlock = source as y1.i6_2
            v2.i0_2.l(n, colors, drawBlock.a())
            Unit
        }

        26 -> {
            val width = arg as s2.d_2
            val colors = captured as v2.m0_2
            val drawBlock = source as y1.i6_2
            // The outline is computed from the current size and layout direction on each call. A
            // new kind-25 instance, which draws that outline, is then wrapped and passed to
            // width.a.
            val outline = colors.a(width.e.i(), width.e.layoutDirection, width)
            val block = ComposeCallbackLambda(25, outline, drawBlock)
            width.a(il.c_2(block, 24))
        }

        else -> {
            val index = (arg as Number).toInt()
            (captured as y3.y_2).invoke((source as List<*>)[index])
        }
    }
}
