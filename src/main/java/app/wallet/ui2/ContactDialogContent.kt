/*
 * Emits one of twenty-nine fixed pieces of contact-screen content, picked by the index given at
 * construction; any index outside 0 to 28 gets the same nickname text as index 21. Every branch
 * first calls c.S with (changed and 0x1) and whether (changed and 3) differs from 2. It emits
 * content only when that call returns true, and otherwise calls c.V() and emits nothing. Most
 * branches pass a string resource to y1.t6_2.b or an icon to y1.v1.b. Indexes 6 and 20 build
 * vector icons on first use and cache them in static fields, and index 12 assembles a layout node
 * by hand around three children.
 */
package app.wallet.ui2

import app.encoding.CharsetEncoding
import app.strings.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import app.ui3.ae_2
import app.ui3.ag
import app.ui3.ce_2
import app.ui3.ie_2
import app.ui3.wd_2

/**
 * Composable lambdas for the contact screens and dialogs; [index] selects which content is emitted.
 */
class ContactDialogContent(val index: Int) : Function2<c2.r_2, Int, Unit> {
    /**
     * Kotlin's infix and binds tighter than !=, so the second argument to c.S is (changed and 3)
     * != 2. For changed = 2 that is 2 != 2, false, and the first argument is 0. For changed = 1 it
     * is true, and the first argument is 1.
     */
    override fun invoke(c: c2.r_2, changed: Int) {
        // Each branch ends in return and shares no state with the others, so the index alone
        // decides the output and one instance always emits the same content.
        when (index) {
            0 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // Indexes 0 and 25 emit the same text, and so do 1 and 26. The trailing 131070
                // goes with every plain text call that leaves the other optional arguments at 0 or
                // null.
                y1.t6_2.b(StringResources.get(R.string.delete_contact_q), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            1 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.delete_contact_explanation), null, 0L, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            2 -> {
            // Indexes 2, 11 and 13 emit nothing in either case; they only call c.V() when c.S
            // returns false.
            if (!c.S(changed and 0x1, changed and 3 != 0x2)) {
                c.V()
            }
            return; }
            3 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.report_this_person), null, 0L, 0L, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            4 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // Unlike the other icons, this one passes a string as its second argument and
                // leaves the tint at 0L with trailing 0 and 12. Index 16 is identical.
                y1.v1.b(ae_2.a(), StringResources.get(R.string.back), null, 0L, c, 0, 12)
            } else {
                c.V()
            }
            return; }
            5 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // This call differs from the plain text calls only in the fourth and sixth
                // arguments and in the trailing 199680 and 131030. Index 14 uses the same pattern
                // for its title.
                y1.t6_2.b(StringResources.get(R.string.red_packet_title), null, 0L, fc.z_2.c(17), null, c4.k_2.Z, null, 0L,
                    null, 0L, 0, false, 0, 0, null, c, 199680, 0, 131030)
            } else {
                c.V()
            }
            return; }
            6 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // The icon is built once and cached in its static field
                val cachedPtr = fc.e0.a
                val ic = cachedPtr ?: run {
                    // The builder gets the icon name, four 24f size values, 0L, 0, false and 96.
                    val builder = b3.e_2("Filled.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                        false, 96)
                    val fillType = b3.i0_2.a
                    val grad = v2.o0(v2.s_2.b)
                    val p = b3.g_2()
                    // The path holds three subpaths, each closed by p.a(). The finished p.e goes
                    // with grad to b3.e_2.a, which adds it to the builder.
                    p.j(7f, 11f)
                    p.o(2f)
                    p.g(10f)
                    p.o(-2f)
                    p.h(7f, 11f)
                    p.a()
                    p.j(12f, 2f)
                    p.c(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    p.l(4.48f, 10f, 10f, 10f)
                    p.l(10f, -4.48f, 10f, -10f)
                    p.k(17.52f, 2f, 12f, 2f)
                    p.a()
                    p.j(12f, 20f)
                    p.d(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
                    p.l(3.59f, -8f, 8f, -8f)
                    p.l(8f, 3.59f, 8f, 8f)
                    p.l(-3.59f, 8f, -8f, 8f)
                    p.a()
                    b3.e_2.a(
                        builder, p.e, grad
                    )
                    // The built result is written to the cache inside also, so the elvis
                    // expression yields the same object that was stored.
                    builder.b().also {
                        fc.e0.a = it
                    }
                }
                // The icon passes null as its second argument and is tinted with
                // ThemeColors.content.
                y1.v1.b(ic, null, null, ThemeColors.content, c, 48, 4)
            } else {
                c.V()
            }
            return; }
            7 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.v1.b(wd_2.a(), null, null, ThemeColors.content, c, 48, 4)
            } else {
                c.V()
            }
            return; }
            8 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.red_packet_large_title), null, 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            9 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.red_packet_large_body), null, 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            10 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.scanned_chat_code), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            11 -> {
            if (!c.S(changed and 0x1, changed and 3 != 0x2)) {
                c.V()
            }
            return; }
            12 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // Layout node holding a progress spinner, a spacer and the connecting label
                val alignment = o2.c_2.S0
                // The measure policy comes from j1.j_2.a and the o2.c_2.S0 alignment and is set on
                // the node at 155.
                val measurePolicy = j1.i1_2.a(j1.j_2.a, alignment, c, 48)
                // The hash of c.T is compared with c.P() at 158 and decides whether a1.k_2.v runs.
                val hash = java.lang.Long.hashCode(c.T)
                val locals = c.l()
                val mod = o2.a_2.c(c, o2.o.a)
                val constructor = n3.j_2.b
                // c.d0() opens the node, which either c.k(constructor) or c.n0() then follows
                // depending on c.S. c.p(true) at 166 closes it, so the three children are emitted
                // between the two calls.
                c.d0()
                if (c.S) {
                    c.k(constructor)
                } else {
                    c.n0()
                }
                // The measure policy, the locals read from c.l() and the modifier are set through
                // the n3.j_2 keys f, e and d in that order, with the hash step between the second
                // and third.
                c2.b0_2.t(n3.j_2.f, c, measurePolicy)
                c2.b0_2.t(n3.j_2.e, c, locals)
                val getter = n3.j_2.g
                // a1.k_2.v runs when c.S is true or when the stored value differs from the hash.
                if (c.S || c.P() != hash) {
                    a1.k_2.v(hash, c, hash, getter)
                }
                c2.b0_2.t(n3.j_2.d, c, mod)
                // The children are y1.n4_2.a sized 22, a 14-unit spacer from j1.c_2.a, and the
                // connecting label.
                y1.n4_2.a(androidx.compose.foundation.layout.c_2.l(o2.o.a, 22), ThemeColors.content, 2, 0L, 0, c, 390, 24)
                j1.c_2.a(c, androidx.compose.foundation.layout.c_2.p(o2.o.a, 14))
                y1.t6_2.b(StringResources.get(R.string.connecting_chat), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
                c.p(true)
            } else {
                c.V()
            }
            return; }
            13 -> {
            if (!c.S(changed and 0x1, changed and 3 != 0x2)) {
                c.V()
            }
            return; }
            14 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.contacts), null, 0L, fc.z_2.c(17), null, c4.k_2.Z, null, 0L, null,
                    0L, 0, false, 0, 0, null, c, 199680, 0, 131030)
            } else {
                c.V()
            }
            return; }
            15 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // The color comes from c.j(y1.r0_2.a) cast to y1.p0_2. The cast throws
                // ClassCastException if another type is returned. The trailing 131066 replaces
                // 131070 when this third argument is set.
                y1.t6_2.b(StringResources.get(R.string.block), null, (c.j(y1.r0_2.a) as y1.p0_2).w, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066)
            } else {
                c.V()
            }
            return; }
            16 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.v1.b(ae_2.a(), StringResources.get(R.string.back), null, 0L, c, 0, 12)
            } else {
                c.V()
            }
            return; }
            17 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // This is the same color lookup as the text branches, used here as the icon tint.
                y1.v1.b(ie_2.b(), null, null, (c.j(y1.r0_2.a) as y1.p0_2).w, c, 48, 4)
            } else {
                c.V()
            }
            return; }
            18 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.delete_contact), null, (c.j(y1.r0_2.a) as y1.p0_2).w, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066)
            } else {
                c.V()
            }
            return; }
            19 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // The icon comes from fc.q_2.b(), tinted with the same looked-up color as index
                // 18's text.
                y1.v1.b(fc.q_2.b(), null, null, (c.j(y1.r0_2.a) as y1.p0_2).w, c, 48, 4)
            } else {
                c.V()
            }
            return; }
            20 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // The icon is built once and cached in its static field
                val cachedArrowPtr = ce_2.a
                // This follows the same build-once pattern as index 6 but caches in ce_2.a and
                // starts its path through CharsetEncoding.startAt(22f, 12f) instead of b3.g_2().
                val ic = cachedArrowPtr ?: run {
                    val builder = b3.e_2("Filled.ArrowCircleRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                        96)
                    val fillType = b3.i0_2.a
                    val grad = v2.o0(v2.s_2.b)
                    // The path holds two subpaths, each closed by p.a().
                    val p = CharsetEncoding.startAt(22f, 12f)
                    p.d(0f, -5.52f, -4.48f, -10f, -10f, -10f)
                    p.k(2f, 6.48f, 2f, 12f)
                    p.d(0f, 5.52f, 4.48f, 10f, 10f, 10f)
                    p.k(22f, 17.52f, 22f, 12f)
                    p.a()
                    p.j(12f, 13f)
                    p.i(-4f, 0f)
                    p.o(-2f)
                    p.i(4f, 0f)
                    p.n(8f)
                    p.i(4f, 4f)
                    p.i(-4f, 4f)
                    p.n(13f)
                    p.a()
                    b3.e_2.a(
                        builder, p.e, grad
                    )
                    builder.b().also {
                        ce_2.a = it
                    }
                }
                val description = StringResources.get(R.string.start_chatting)
                val tint = ThemeColors.accent()
                // This is the only icon here with a size modifier of 26, a content description and
                // the accent tint, passed with 384 and 0.
                y1.v1.b(ic, description, androidx.compose.foundation.layout.c_2.l(o2.o.a, 26), tint, c, 384, 0)
            } else {
                c.V()
            }
            return; }
            21 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.set_nickname), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            22 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.stays_on_your_phone_only), null, 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            23 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.block_explanation), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            24 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.block_this_person), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            25 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.delete_contact_q), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            26 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.delete_contact_explanation), null, 0L, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            27 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.details), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
            28 -> {
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                // The icon passes null as its second argument and 0L as its tint, with trailing 48
                // and 12.
                y1.v1.b(ag.b(), null, null, 0L, c, 48, 12)
            } else {
                c.V()
            }
            return; }
            else -> {
            // This branch serves index 21's text for every index above 28 and for negative ones.
            if (c.S(changed and 0x1, changed and 3 != 0x2)) {
                y1.t6_2.b(StringResources.get(R.string.set_nickname), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131070)
            } else {
                c.V()
            }
            return; }
        }
    }
}
