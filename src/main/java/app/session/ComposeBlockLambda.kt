/*
 * Holds three captured values and an integer selector, and on each two-argument call casts the
 * captures to the types the selected branch needs. Depending on the branch, it adjusts an
 * accumulated float, computes grid cell sizes and positions, launches a coroutine, or forwards the
 * captures and the first argument to another function. The captures are stored as Any?, so a
 * selector that does not match the constructor arguments fails only at call time, with a
 * ClassCastException. Branches 9, 10 and the else branch repeat one fixed sequence of calls on the
 * first argument.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several two-argument lambda bodies share this class; `$tone` selects which one runs.
class ComposeBlockLambda(
    @JvmField val `$state`: Any?,
    @JvmField val `$events`: Any?,
    @JvmField val `$onSend`: Any?,
    @JvmField val `$tone`: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Accepts an extra integer that is never stored. Only `$state`, `$events`, `$onSend` and
     * `$tone` reach the primary constructor.
     */
    constructor(
        `$state`: Any?,
        `$events`: Any?,
        `$onSend`: oj.e_2?,
        `$imageCompression`: Int,
        `$tone`: Int,
    ) : this(`$state`, `$events`, `$onSend`, `$tone`)

    /**
     * Fixes the selector to 8. That branch casts `$state` to u1.s0_2, `$events` to u1.l0_2 and
     * `$onSend` to k2.j_2, which match this constructor's parameter types.
     */
    constructor(value: u1.s0_2, owner: u1.l0_2, content: k2.j_2) : this(value, owner, content, 8)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Selectors 0 through 11 each have their own branch, and any other value, including a
        // negative one, runs the else branch. Every branch returns Unit except branch 1, which
        // returns an l1.q_2 built from sizes and positions.
        return when (`$tone`) {
            0 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val ref = `$state` as Ref.FloatRef
                // The first argument is an absolute value, and the delta is taken against the
                // running total in the FloatRef. Once the total has caught up, repeating the same
                // value gives a delta of zero.
                val delta = floatValue - ref.element
                val controller = `$events` as g1.l1_2
                val holder = `$onSend` as g1.j1_2
                val offset = controller.g(controller.c(delta))
                val target = holder.a
                val consumed = controller.c(controller.f(g1.l1_2.a(target, target.h, offset, 1)))
                // Only the consumed amount is added, not the full delta, so any part that was not
                // consumed appears again in the next call's delta.
                ref.element += consumed
                Unit
            }
            1 -> {
                val density = p1 as k4.c_2
                val constraints = (p2 as k4.a_2).a
                val padding = `$state` as j1.b1_2
                // A maximum width of Int.MAX_VALUE cannot be split into cells, so it is rejected
                // before any arithmetic.
                if (k4.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val ltr = k4.m_2.Ltr
                val startPadding = androidx.compose.foundation.layout.b_2.d(padding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.b_2.c(padding, ltr) + startPadding
                // Width left for cells after subtracting the captured start and end padding, both
                // converted to pixels through q0 on the density.
                val gridWidth = k4.a_2.h(constraints) - density.q0(horizontalPadding)
                val cells = `$events` as l1.a_2
                val arrangement = `$onSend` as j1.f_2
                val spacing = density.q0(arrangement.a())
                val count = cells.a
                // Spacing goes only between cells, so count cells need count - 1 gaps.
                val available = gridWidth - (count - 1) * spacing
                val cellSize = available / count
                val remainder = available % count
                val list = ArrayList<Int>(count)
                for (i in 0 until count) {
                    // Leftover pixels go one each to the first remainder cells. For example,
                    // gridWidth 102, count 3 and spacing 5 give available 92, cellSize 30 and
                    // remainder 2, so the sizes are 31, 31 and 30, which sum to 92.
                    list.add((if (i < remainder) 1 else 0) + cellSize)
                }
                val sizes = list.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement fills positions in place for left-to-right direction, and
                // positions are then paired with sizes in the result.
                arrangement.c(density, gridWidth, sizes, k4.m_2.Ltr, positions)
                l1.q_2(sizes, positions)
            }
            2 -> {
                val composer = p1 as c2.r_2
                (p2 as Number).toInt()
                // The second argument is converted but not used. The casts of the captures and the
                // first argument are forwarded as they are, together with the value of
                // c2.b0_2.v(49).
                androidx.compose.ui.viewinterop.a_2.b(
                    `$state` as Function1<Any?, Any?>,
                    `$events` as o2.r_2,
                    `$onSend` as Function1<Any?, Any?>,
                    composer,
                    c2.b0_2.v(49),
                )
                Unit
            }
            3 -> {
                val composer = p1 as c2.r_2
                val changed = (p2 as Number).toInt()
                // S receives bit 0 of the second argument and whether its low two bits differ from
                // 2. For example, 2 gives false and false, while 3 gives true and true. Only when
                // S returns true is o3.i1_2.a called; otherwise V runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    o3.i1_2.a(`$state` as o3.w_2, `$events` as o3.v0_2, `$onSend` as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            4 -> {
                val composer = p1 as c2.r_2
                (p2 as Number).toInt()
                // As in branch 2, the second argument is ignored. Branches 4, 5, 6 and 11 differ
                // only in their targets, their casts and the constant passed to c2.b0_2.v.
                o3.i1_2.a(`$state` as n3.p1_2, `$events` as o3.v0_2, `$onSend` as Function2<Any?, Any?, Any?>, composer, c2.b0_2.v(1))
                Unit
            }
            5 -> {
                val composer = p1 as c2.r_2
                (p2 as Number).toInt()
                q1.t0_2.f(`$state` as o2.r_2, `$events` as u1.y0_2, `$onSend` as k2.j_2, composer, c2.b0_2.v(385))
                Unit
            }
            6 -> {
                val composer = p1 as c2.r_2
                (p2 as Number).toInt()
                ec.z1_2.a(`$state` as r8.h_2, `$events` as l2.b_2, `$onSend` as k2.j_2, composer, c2.b0_2.v(385))
                Unit
            }
            7 -> {
                // The second float is ignored. The first is handed to the d1.t1_2 block launched
                // in the captured scope, so this call returns without waiting for that block.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (`$state` as CoroutineScope).launch(
                    block = d1.t1_2(floatValue, `$events` as d1.a1_2, `$onSend` as r8.h_2, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            8 -> {
                val composer = p1 as c2.r_2
                // V alone runs only when the low two bits of the second argument equal 2 and E
                // returns true. Any other value, such as 0 or 3, takes the content path. Branches
                // 9, 10 and the else branch use the same test.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    c2.b0_2.a(
                        u1.t0_2.a.a(`$state` as u1.s0_2),
                        k2.p.d(935424596, q1.r_2(`$events` as u1.l0_2, `$onSend` as k2.j_2), composer),
                        composer,
                        56,
                    )
                }
                Unit
            }
            9 -> {
                val composer = p1 as c2.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The modifier is built from the inside out: c_2.d on o2.o.a with 1.0f, then
                    // j1.w1.b with the captured j1.s1_2, then c_2.f with b2.b_2.a, and finally
                    // b_2.g with the captured padding.
                    val modifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.f(
                            j1.w1.b(androidx.compose.foundation.layout.c_2.d(o2.o.a, 1.0f), `$state` as j1.s1_2),
                            b2.b_2.a,
                        ),
                        `$events` as j1.b1_2,
                    )
                    val arrangement = j1.j_2.a
                    val alignment = o2.c_2.S0
                    val content = `$onSend` as k2.j_2
                    val measurePolicy = j1.i1_2.a(arrangement, alignment, composer, 54)
                    // Hash, locals and the materialized modifier are read from the composer before
                    // d0 is called. They are written back through c2.b0_2.t only after either
                    // k(factory) or n0 has run.
                    val hash = c2.b0_2.k(composer)
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, modifier)
                    val factory = n3.j_2.b
                    composer.d0()
                    // S chooses between k with the factory and n0. The measure policy, locals,
                    // hash and modifier writes below follow in both cases.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setHash = n3.j_2.g
                    // The hash write is skipped unless S is true or P returns a value that differs
                    // from the hash read above.
                    if (composer.S || composer.P() != hash) {
                        a1.k_2.v(hash, composer, hash, setHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    // Content runs after all the writes and before p(true), which ends the
                    // sequence that d0 opened.
                    content.invoke(j1.m1_2.a, composer, 6)
                    composer.p(true)
                }
                Unit
            }
            10 -> {
                val composer = p1 as c2.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Same call sequence as branch 9, except for two things. The modifier passes
                    // the captured o2.r_2 through b_2.j with y1.m2_2.d, then b_2.m, then ec.pc_2.p
                    // with the captured e1.s1_2. The measure policy comes from j1.s_2.a.
                    val modifier = ec.pc_2.p(
                        androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.layout.b_2.j(`$state` as o2.r_2, 0.0f, y1.m2_2.d, 1),
                        ),
                        `$events` as e1.s1_2,
                    )
                    val content = `$onSend` as k2.j_2
                    val measurePolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
                    val hash = c2.b0_2.k(composer)
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, modifier)
                    val factory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setHash = n3.j_2.g
                    if (composer.S || composer.P() != hash) {
                        a1.k_2.v(hash, composer, hash, setHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    // Content receives j1.v_2.a here, where branch 9 passes j1.m1_2.a.
                    content.invoke(j1.v_2.a, composer, 6)
                    composer.p(true)
                }
                Unit
            }
            11 -> {
                val composer = p1 as c2.r_2
                (p2 as Number).toInt()
                z1.m_2.a(
                    `$state` as androidx.lifecycle.v_2,
                    `$events` as Function1<Any?, Any?>,
                    `$onSend` as Function0<Any?>,
                    composer,
                    c2.b0_2.v(1),
                )
                Unit
            }
            else -> {
                val composer = p1 as c2.r_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = androidx.compose.ui.layout.a_2.c(o2.o.a, "Container")
                    // Property reference to the value of the captured c2.i1_2, passed together
                    // with the captured padding to t9.y5 to build the draw modifier.
                    val valueReference = ii.d0_2(
                        0,
                        7,
                        c2.i1_2::class.java,
                        `$state` as c2.i1_2<Any?>,
                        "value",
                        "getValue()Ljava/lang/Object;",
                    )
                    val padding = `$events` as j1.b1_2
                    val unusedSize = y1.c4_2.a
                    val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, t9.y5(21, valueReference, padding))
                    val content = `$onSend` as Function2<Any?, Any?, Any?>
                    // The measure policy comes from j1.o.e, not from a call that takes the
                    // composer. Unlike in branches 9 and 10, content is called with only the
                    // composer and 0.
                    val measurePolicy = j1.o.e(o2.c_2.e, true)
                    val hash = c2.b0_2.k(composer)
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, drawModifier)
                    val factory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setHash = n3.j_2.g
                    if (composer.S || composer.P() != hash) {
                        a1.k_2.v(hash, composer, hash, setHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                }
                Unit
            }
        }
    }
}
