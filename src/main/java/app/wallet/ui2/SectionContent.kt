/*
 * Draws one of two list parts, chosen by variant. Variant 0 is a clickable row holding an icon and
 * the red_packet_view_contract label, both in Colors.primary, and a tap runs a ContextAction built
 * from the column scope and the context. Any other value is a header row: a weighted
 * recently_visited title fills the width, and a trailing clear label runs a ContextAction over the
 * context. Both branches return Unit and call composer.V() instead of drawing when composer.S
 * returns false. The variant 0 vector icon is built once and kept in the static fc.i_2.a for later
 * calls.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import cc.solulu.wallet.R
import handlers.ContextAction
import localization.Strings
import theme.Colors

/**
 * Holds only the Context and the variant. Variant 0 expects a j1.v_2 scope and any other value a
 * k1.b_2 scope, otherwise the cast fails.
 */
class SectionContent(val context: Context, val variant: Int) : (Any?, Any?, Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val variant = this.variant
        val result = Unit
        val empty = c2.l_2.a
        // This is the value OR'd into the variant 0 flags when composer.f(columnScope) returns
        // false.
        val unchangedFlag = 2
        val base = o2.o.a
        val context = this.context
        val weight = 1.0f
        return when (variant) {
            0 -> {
                // Red packet "view contract" link row
                val columnScope = scope as j1.v_2
                val composer = composerArg as c2.r_2
                var changed = changedArg as Int
                // When the scope bits are clear, 4 or 2 is OR'd in from composer.f(columnScope).
                // For example, changedArg = 0 with f true gives 4, which makes invalid true below.
                // With f false it gives 2, and invalid then depends only on composer.h(context).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(columnScope)) 4 else unchangedFlag)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val invalid = ((changed and 0xe) == 4) or composer.h(context)
                    var openContract = composer.P()
                    // A new ContextAction is built when invalid is true or composer.P() yields the
                    // empty marker, and it is passed to composer.k0. Otherwise the earlier
                    // ContextAction returned by composer.P() is used, still holding the scope and
                    // context it was built with.
                    if (invalid || openContract === empty) {
                        openContract = ContextAction(columnScope, context)
                        composer.k0(openContract)
                    }
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.f(fullWidth, false, null, openContract as () -> Unit, 7),
                        14f,
                        12f,
                    )
                    val centerVertically = o2.c_2.S0
                    // Icon and label are separated by j1.j_2.g(8f) given to the row policy, not by
                    // a spacer node.
                    val rowPolicy = j1.i1_2.a(j1.j_2.g(8f), centerVertically, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, rowModifier)
                    val constructor = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, rowPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        a1.k_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    // Build and cache the icon on first use
                    var icon = fc.i_2.a
                    // fc.i_2.a is shared static state. The first call from any instance builds the
                    // path into it, and every later call skips the builder, so edits to the path
                    // only take effect while the cache is still null.
                    if (icon == null) {
                        // The builder is named "Filled.OpenInNew" with 24f sizes. The path below
                        // has two subpaths, each started with path.j and ended with path.a().
                        val builder = b3.e_2("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        b3.i0_2.a
                        val fill = v2.o0(v2.s_2.b)
                        val path = b3.g_2()
                        path.j(19.0f, 19.0f)
                        path.f(5.0f)
                        path.n(5.0f)
                        path.g(7.0f)
                        path.n(3.0f)
                        path.f(5.0f)
                        path.d(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.o(14.0f)
                        path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.g(14.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.o(-7.0f)
                        path.g(-2.0f)
                        path.o(7.0f)
                        path.a()
                        path.j(14.0f, 3.0f)
                        path.o(2.0f)
                        path.g(3.59f)
                        path.i(-9.83f, 9.83f)
                        path.i(1.41f, 1.41f)
                        path.h(19.0f, 6.41f)
                        path.n(10.0f)
                        path.g(2.0f)
                        path.n(3.0f)
                        path.g(-7.0f)
                        path.a()
                        b3.e_2.a(builder, path.e, fill)
                        icon = builder.b()
                        fc.i_2.a = icon
                    }
                    // The icon and the label both use Colors.primary, so the link is drawn in one
                    // colour.
                    val accent = Colors.primary
                    y1.v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(base, 18f), accent, composer, 432, 0)
                    y1.t6_2.b(
                        Strings.get(R.string.red_packet_view_contract),
                        null,
                        accent,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // Closes the row opened by the single d0 call in this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                result
            }
            else -> {
                // "Recently visited" header with a clear action
                scope as k1.b_2
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = o2.c_2.S0
                    // A full-width row whose b_2.l call passes 12f and 2f as its only non-zero
                    // values.
                    val rowModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        0.0f,
                        12f,
                        0.0f,
                        2f,
                        5,
                    )
                    val rowPolicy = j1.i1_2.a(j1.j_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, rowModifier)
                    val constructor = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, rowPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        a1.k_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    val title = Strings.get(R.string.recently_visited)
                    val titleSize = fc.z_2.c(15)
                    val titleWeight = c4.k_2.Z
                    if (!(1.0f > 0.0)) {
                        val message = nq.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // LayoutWeightElement with weight 1 and fill true gives the title the width
                    // left after the clear label is measured, which pushes that label to the row's
                    // end.
                    y1.t6_2.b(
                        title,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0L,
                        titleSize,
                        null,
                        titleWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131028,
                    )
                    val clearLabel = Strings.get(R.string.clear)
                    val clearSize = fc.z_2.c(13)
                    val clearColor = Colors.actionText()
                    val contextChanged = composer.h(context)
                    var clearAction = composer.P()
                    // A new action is built only when composer.h(context) returns true or
                    // composer.P() yields the empty marker. Here ContextAction takes the context
                    // and 7, not the column scope used in variant 0.
                    if (contextChanged || clearAction === empty) {
                        clearAction = ContextAction(context, 7)
                        composer.k0(clearAction)
                    }
                    // The clear label is itself the click target, padded 6f by 4f and drawn in
                    // Colors.actionText at size 13, smaller than the title's 15.
                    y1.t6_2.b(
                        clearLabel,
                        androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.a_2.f(base, false, null, clearAction as () -> Unit, 7),
                            6f,
                            4f,
                        ),
                        clearColor,
                        clearSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131056,
                    )
                    // Closes the header row, keeping the same single d0 and p(true) pairing as
                    // variant 0.
                    composer.p(true)
                } else {
                    composer.V()
                }
                result
            }
        }
    }
}
