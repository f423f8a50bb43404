/*
 * Measures and draws the string W0 in style X0 as a layout node, keeping its paragraph layout in
 * an e_2 cache that is built on first use. While a substitution g1 is shown, its own cache
 * replaces the node's, and N0 picks the cache and updates it with the current density before every
 * measure, intrinsic or draw call. Measuring d either reuses the cached paragraph or lays it out
 * again, then stores the constrained size in l, an overflow flag in k and alignment lines in d1.
 * Drawing f reads those and clips to l when k is set. S publishes the text, the substitution and
 * three actions, one of which clears g1.
 */
package t1

import app.animation.x_2

import app.ui3.ab_2

import app.util.t_2
import app.util.w9_2
import app.util.y_2

import java.util.LinkedHashMap

import l3.k0_2
import l3.m0_2

import n3.i0_2
import n3.o0

import q1.t0_2

import v2.l0_2

import v3.s_2
import v3.u_2

import y3.n0_2

class q_2 : o2.q_2(), n3.x_2, n3.o, n3.y1_2 {
    lateinit var W0: String
    lateinit var X0: n0_2
    lateinit var Y0: c4.d_2
    @JvmField var Z0: Int = 0
    @JvmField var a1: Boolean = false
    @JvmField var b1: Int = 0
    @JvmField var c1: Int = 0
    @JvmField var d1: MutableMap<Any?, Any?>? = null
    @JvmField var e1: e_2? = null
    @JvmField var f1: o? = null
    @JvmField var g1: n_2? = null

    /**
     * The cache is built once from W0 through c1; later changes to those fields reach layout only
     * after e1 is reset to null.
     */
    fun M0(): e_2 {
        if (e1 == null) {
            e1 = e_2(W0, X0, Y0, Z0, a1, b1, c1)
        }
        return e1!!
    }

    /** Returns the substitution's cache while a substitution is shown, else this node's own; it is updated with [density] first. */
    fun N0(density: k4.c_2): e_2 {
        val sub = g1
        // A substitution that is not shown (c false), or has no cache d, falls back to the node's
        // own cache.
        if (sub != null && sub.c) {
            val subLayout = sub.d
            if (subLayout != null) {
                subLayout.d(density)
                return subLayout
            }
        }
        val layoutCache = M0()
        layoutCache.d(density)
        return layoutCache
    }

    override fun S(receiver: v3.j_2) {
        // The o(this, 0) callback is created once and reused on later semantics passes.
        var onParagraph = f1
        if (onParagraph == null) {
            onParagraph = o(this, 0)
            f1 = onParagraph
        }
        val text = y3.g_2(W0, null, 6)
        receiver.g(s_2.A, w9_2.g(text))
        val sub = g1
        if (sub != null) {
            val showing = sub.c
            s_2.C.a(receiver, showing)
            val substitutionText = y3.g_2(sub.b, null, 6)
            s_2.B.a(receiver, substitutionText)
        }
        val onTextSubstitution = o(this, 1)
        receiver.g(v3.i_2.k, v3.a_2(null, onTextSubstitution))
        val showSubstitution = o(this, 2)
        receiver.g(v3.i_2.l, v3.a_2(null, showSubstitution))
        // p case 0 clears g1 and notifies the node through n3.f_2.
        val clearSubstitution = p(this, 0)
        receiver.g(v3.i_2.m, v3.a_2(null, clearSubstitution))
        u_2.a(receiver, onParagraph)
    }

    override fun c(scope1: o0, scope: k0_2, height: Int): Int =
        t0_2.o(N0(scope1).e(scope1.layoutDirection).j())

    override fun d(
        measureScope: l3.n0_2,
        measurable: k0_2,
        constraints: Long,
    ): m0_2 {
        var newConstraints = constraints
        val layoutCache = N0(measureScope)
        val layoutDirection = measureScope.layoutDirection

        // When g is above 1, the helper m from the previous pass is handed to ab_2.a, and the
        // result stored back in m rewrites the constraints using g.
        if (layoutCache.g > 1) {
            val previous = layoutCache.m
            val style = layoutCache.b
            val density = layoutCache.i!!
            val intrinsics = ab_2.a(previous, layoutDirection, style, density, layoutCache.c)
            layoutCache.m = intrinsics
            newConstraints = intrinsics.a(layoutCache.g, newConstraints)
        }

        val paragraph = layoutCache.j
        val intrinsicsLayout = layoutCache.n
        val changed: Boolean
        // The paragraph is reused only when it exists, n exists with n.c() false and the layout
        // direction matches o. The constraints must also equal p, or keep the same k4.a_2.h value
        // with k4.a_2.g not below paragraph.b() and paragraph.d.d false.
        if (paragraph != null && intrinsicsLayout != null && !intrinsicsLayout.c() && layoutDirection == layoutCache.o &&
            (k4.a_2.b(newConstraints, layoutCache.p) ||
                k4.a_2.h(newConstraints) == k4.a_2.h(layoutCache.p) && !(k4.a_2.g(newConstraints) < paragraph.b()) && !paragraph.d.d)
        ) {
            // Constraints that differ but still qualify only refresh the size, overflow flag and p
            // from the cached paragraph; changed stays false, so alignment lines are left as they
            // are.
            if (!k4.a_2.b(newConstraints, layoutCache.p)) {
                val width = layoutCache.j!!
                val outerConstraints = k4.b_2.d(
                    newConstraints,
                    y_2.a(t0_2.o(Math.min(width.a.Q0.c(), width.d())), t0_2.o(width.b())),
                )
                layoutCache.l = outerConstraints
                // The packed long keeps width in its upper 32 bits and height in its lower 32. A
                // 200 by 50 paragraph constrained to 150 by 50 gives 150 < 200, so k becomes true
                // unless d is 3.
                layoutCache.k = layoutCache.d != 3 &&
                    ((outerConstraints shr 32).toInt() < width.d() || (outerConstraints and 0xffffffffL).toInt() < width.b())
                layoutCache.p = newConstraints
            }
            changed = false
        } else {
            // Otherwise the text is laid out again, and p records the constraints used so the next
            // pass can compare against them.
            val multiParagraph = layoutCache.b(newConstraints, layoutDirection)
            layoutCache.p = newConstraints
            val outerConstraints = k4.b_2.d(
                newConstraints,
                y_2.a(t0_2.o(multiParagraph.d()), t0_2.o(multiParagraph.b())),
            )
            layoutCache.l = outerConstraints
            layoutCache.k = layoutCache.d != 3 &&
                ((outerConstraints shr 32).toInt() < multiParagraph.d() || (outerConstraints and 0xffffffffL).toInt() < multiParagraph.b())
            layoutCache.j = multiParagraph
            changed = true
        }

        layoutCache.n?.c()

        val j = layoutCache.j!!
        val lineLayout = j.d

        val l1 = layoutCache.l

        if (changed) {
            n3.f_2.v(this, 2).e1()

            var alignmentLines = d1
            if (alignmentLines == null) {
                alignmentLines = LinkedHashMap(2)
            }
            alignmentLines[l3.c_2.a] = Math.round(lineLayout.d(0))
            alignmentLines[l3.c_2.b] = Math.round(lineLayout.d(lineLayout.g - 1))
            d1 = alignmentLines
        }

        val width2 = (l1 shr 32).toInt()
        val height2 = (l1 and 0xffffffffL).toInt()

        // The child is measured with min equal to max in both dimensions, so it takes exactly the
        // size stored in l.
        val placeable = measurable.q(t_2.b(width2, width2, height2, height2))

        val lines = d1!!

        return measureScope.B(width2, height2, lines, x_2(placeable, 13))
    }

    override fun e(scope1: o0, scope: k0_2, width: Int): Int =
        N0(scope1).a(width, scope1.layoutDirection)

    override fun f(drawScope: i0_2) {
        // Nothing is drawn while V0 is false.
        if (V0) {
            val layoutCache = N0(drawScope)

            val paragraph = layoutCache.j

            // A draw that comes before any measure has produced paragraph j fails here and reports
            // both caches.
            if (paragraph == null) {
                throw IllegalArgumentException(
                    "no paragraph (layoutCache=$e1, textSubstitution=$g1)".toString()
                )
            }

            val canvas = drawScope.e.s.n()
            val didOverflowHeight = layoutCache.k

            // When k is set, canvas.f() and canvas.q() bracket the clip rectangle set by m, sized
            // from l, and q sits in finally so it runs even if drawing throws.
            if (didOverflowHeight) {
                val currentSize = layoutCache.l

                canvas.f()
                canvas.m(0.0f, 0.0f,
                    (currentSize shr 32).toInt().toFloat(),
                    (currentSize and 0xffffffffL).toInt().toFloat(),
                    1)
            }
            try {
                // Extract text attributes (if not otherwise specified)
                val style = X0.a
                val textGutter = style.m ?: j4.l_2.b
                val decorationThickness = style.n ?: l0_2.d
                val localeList: x2.e_2 = style.p ?: x2.g_2.a
                val shadow = style.a.c()

                // A non-null style.a.c() selects paragraph.g together with X0.a.a.a(); otherwise
                // paragraph.f draws with one resolved color.
                if (shadow != null) {
                    paragraph.g(canvas, shadow, X0.a.a.a(), decorationThickness, textGutter, localeList)
                } else {
                    // X0.b() is consulted only when v2.s_2.h is 16L.
                    var color = v2.s_2.h
                    // 16L stands for "no color": take the style's color, else v2.s_2.b
                    if (color == 16L) {
                        if (X0.b() != 16L) {
                            color = X0.b()
                        } else {
                            color = v2.s_2.b
                        }
                    }
                    paragraph.f(canvas, color, decorationThickness, textGutter, localeList)
                }
            } finally {
                if (didOverflowHeight) {
                    canvas.q()
                }
            }
        }
    }

    /**
     * This returns the same value as e, since both pass the given width to the cache's a.
     */
    override fun h(scope1: o0, scope: k0_2, width: Int): Int =
        N0(scope1).a(width, scope1.layoutDirection)

    override fun j(scope1: o0, scope: k0_2, height: Int): Int =
        t0_2.o(N0(scope1).e(scope1.layoutDirection).n())
}
