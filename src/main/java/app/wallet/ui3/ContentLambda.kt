/*
 * Implements one two-argument function whose behaviour is chosen by the constructor's kind value,
 * so a single class can stand in for many small lambdas. Kinds 0 to 13 take a composer and an int
 * of changed flags, then either make one call for their content or call composer.V(), and always
 * return a0_2.a. Every other kind takes an l2.a_2 scope and a value, and returns a saved form of
 * that value: a single field, a w9_2.a group of fields, or a list. Nested values are saved by
 * passing them with a saver object from d0_2 and the same scope to d0_2.a. Kinds 6 and 8 build
 * their icon from path data once and keep it in the shared statics yc_2.a and wf_2.a.
 */
package app.wallet.ui3

import app.res.StringResources
import app.ui2.ThemeColors
import b3.i0_2
import cc.solulu.wallet.R
import app.ui3.ae_2
import app.ui3.wd_2
import app.ui3.wf_2
import app.ui3.yc_2
import app.util.b0_2
import app.util.w9_2
import oj.a0_2
import v2.l0_2
import v2.o0
import v2.s_2
import app.ui5.t6_2
import app.ui5.v1
import y3.d0_2
import y3.f0_2
import y3.h0_2
import y3.m0_2
import y3.p0_2
import y3.t_2

/**
 * Composable content and saver lambdas sharing one class; [kind] selects which one runs.
 */
class ContentLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are untyped, and each branch casts them to the types its kind expects, so
     * pairing a kind with the wrong arguments throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Only the composable kinds 0 to 13 return this value; the other kinds return the value
        // they saved.
        val unit = a0_2.a
        return when (kind) {
            0 -> {
                val composer = first as c2.r_2
                // Worked example: changed = 2 gives (2 and 3) = 2, so S gets 0 and false; changed
                // = 3 gives 1 and true. Every composable kind repeats this test.
                val changed = second as Int
                // Skip when nothing changed and the composer allows skipping
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Kinds 2, 3, 5, 9 and 11 make this same t6_2.b call and differ only in the
                    // string resource.
                    t6_2.b(StringResources.getString(R.string.add_token), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131070)
                } else {
                    // When S returns false, no content call is made in this pass.
                    composer.V()
                }
                unit
            }
            1 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Kinds 10, 12 and 13 repeat this branch exactly: ae_2.a() with the back
                    // string, 0L and a last argument of 12.
                    v1.b(ae_2.a(), StringResources.getString(R.string.back), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                unit
            }
            2 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    t6_2.b(StringResources.getString(R.string.network), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                unit
            }
            3 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    t6_2.b(StringResources.getString(R.string.contract_address), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                unit
            }
            4 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Unlike the back branches, this passes ThemeColors.iconTint in place of 0L
                    // and ends with 4 rather than 12. Kind 7 uses the same pattern.
                    v1.b(b0_2.a(), StringResources.getString(R.string.scan_token_contract), null, ThemeColors.iconTint, composer, 0, 4)
                } else {
                    composer.V()
                }
                unit
            }
            5 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    t6_2.b(StringResources.getString(R.string.transaction_history), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                unit
            }
            6 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The icon is built only while yc_2.a is null and is stored there afterwards.
                    // Later passes, and any other code that reads yc_2.a, reuse the same object.
                    var icon = yc_2.a
                    if (icon == null) {
                        // The name string and the four 24.0f sizes go to the builder. This icon
                        // passes true where kind 8 passes false.
                        val builder = b3.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            true, 96)
                        val fillType = i0_2.a
                        val fill = o0(s_2.b)
                        val path = b3.g_2()
                        // The call order of the path steps defines the shape, so steps cannot be
                        // reordered or dropped without changing the drawing.
                        path.j(20.0f, 11.0f)
                        path.f(7.83f)
                        path.i(5.59f, -5.59f)
                        path.h(12.0f, 4.0f)
                        path.i(-8.0f, 8.0f)
                        path.i(8.0f, 8.0f)
                        path.i(1.41f, -1.41f)
                        path.h(7.83f, 13.0f)
                        path.f(20.0f)
                        path.o(-2.0f)
                        path.a()
                        // The builder takes the finished element list path.e together with the
                        // fill, and builder.b() then produces the icon.
                        b3.e_2.a(builder, path.e, fill)
                        icon = builder.b()
                        // Storing the icon here is what makes the null check above skip rebuilding
                        // it next time.
                        yc_2.a = icon
                    }
                    v1.b(icon, StringResources.getString(R.string.back), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                unit
            }
            7 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    v1.b(wd_2.a(), StringResources.getString(R.string.add_token), null, ThemeColors.iconTint, composer, 0, 4)
                } else {
                    composer.V()
                }
                unit
            }
            8 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var icon = wf_2.a
                    if (icon == null) {
                        // This follows the same pattern as kind 6, with its result cached in
                        // wf_2.a instead of yc_2.a.
                        val builder = b3.e_2("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = i0_2.a
                        val fill = o0(s_2.b)
                        // Here the path starts from s6.d_2.d(13.0f, 3.0f) rather than from a fresh
                        // b3.g_2.
                        val path = s6.d_2.d(13.0f, 3.0f)
                        path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        path.h(1.0f, 12.0f)
                        path.i(3.89f, 3.89f)
                        path.i(0.07f, 0.14f)
                        path.h(9.0f, 12.0f)
                        path.h(6.0f, 12.0f)
                        path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                        path.l(7.0f, 3.13f, 7.0f, 7.0f)
                        path.l(-3.13f, 7.0f, -7.0f, 7.0f)
                        path.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                        path.i(-1.42f, 1.42f)
                        path.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                        path.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                        path.l(-4.03f, -9.0f, -9.0f, -9.0f)
                        // path.a() separates the two groups of steps. The second group starts at
                        // path.j(12.0f, 8.0f) and ends with its own path.a().
                        path.a()
                        path.j(12.0f, 8.0f)
                        path.o(5.0f)
                        path.i(4.28f, 2.54f)
                        path.i(0.72f, -1.21f)
                        path.i(-3.5f, -2.08f)
                        path.h(13.5f, 8.0f)
                        path.h(12.0f, 8.0f)
                        path.a()
                        b3.e_2.a(builder, path.e, fill)
                        icon = builder.b()
                        // Storing the icon here is what makes the null check above skip rebuilding
                        // it next time.
                        wf_2.a = icon
                    }
                    // The cached or newly built icon is used with the transaction history string
                    // and the tint.
                    v1.b(icon, StringResources.getString(R.string.transaction_history), null, ThemeColors.iconTint, composer, 0, 4)
                } else {
                    composer.V()
                }
                unit
            }
            9 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    t6_2.b(StringResources.getString(R.string.remove_token), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                unit
            }
            10 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    v1.b(ae_2.a(), StringResources.getString(R.string.back), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                unit
            }
            11 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    t6_2.b(StringResources.getString(R.string.import_wallet), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                unit
            }
            12 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    v1.b(ae_2.a(), StringResources.getString(R.string.back), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                unit
            }
            13 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    v1.b(ae_2.a(), StringResources.getString(R.string.back), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                unit
            }
            14 -> {
                val scope = first as l2.a_2
                val text = second as y3.g_2
                // text.s is kept as it is, while text.e is saved using d0_2.a as the saver, and
                // both are grouped.
                w9_2.a(text.s, d0_2.a(text.e, d0_2.a, scope))
            }
            15 -> {
                // Kinds 15, 18 and 20 save only one field of the value and never use the scope.
                val scope = first as l2.a_2
                (second as j4.l_2).a
            }
            16 -> {
                val scope = first as l2.a_2
                val point = second as j4.p
                // The two fields of the point are grouped without any conversion.
                w9_2.a(point.a, point.b)
            }
            17 -> {
                val scope = first as l2.a_2
                val transform = second as j4.q_2
                val saver = d0_2.q
                // Each field is first wrapped in k4.o and then saved with the same saver d0_2.q,
                // giving a pair in the order a, b.
                w9_2.a(d0_2.a(k4.o(transform.a), saver, scope), d0_2.a(k4.o(transform.b), saver, scope))
            }
            18 -> {
                // Only field e of c4.k_2 is kept.
                val scope = first as l2.a_2
                (second as c4.k_2).e
            }
            19 -> {
                val scope = first as l2.a_2
                val link = second as y3.l_2
                // link.a is kept as it is, and link.b is saved with d0_2.i.
                w9_2.a(link.a, d0_2.a(link.b, d0_2.i, scope))
            }
            20 -> {
                // Only field a of j4.a_2 is kept.
                val scope = first as l2.a_2
                (second as j4.a_2).a
            }
            21 -> {
                val scope = first as l2.a_2
                val list = second as List<*>
                // The list is created with its final capacity. The loop walks by index, and an
                // element that is not a y3.e_2 stops the loop with ClassCastException.
                val result = ArrayList<Any?>(list.size)
                val size = list.size
                for (index in 0 until size) {
                    result.add(d0_2.a(list[index] as y3.e_2<*>, d0_2.b, scope))
                }
                result
            }
            22 -> {
                val scope = first as l2.a_2
                val packed = second as m0_2
                // The single Long is split into two ints. Worked example: a = 0x0000000500000007
                // gives shr 32 = 5 and and 0xffffffffL = 7, so the pair is (5, 7).
                w9_2.a((packed.a shr 32).toInt(), (packed.a and 0xffffffffL).toInt())
            }
            23 -> {
                val scope = first as l2.a_2
                val shadow = second as l0_2
                // This makes a three-part group: shadow.a wrapped in s_2 and saved with d0_2.p,
                // shadow.b wrapped in u2.b_2 and saved with d0_2.r, and shadow.c unchanged.
                w9_2.a(
                    d0_2.a(s_2(shadow.a), d0_2.p, scope),
                    d0_2.a(u2.b_2(shadow.b), d0_2.r, scope),
                    shadow.c
                )
            }
            24 -> {
                val scope = first as l2.a_2
                val unitValue = second as k4.o?
                val unspecified = k4.o.c
                // A value that k4.o.a reports as equal to k4.o.c is saved as false rather than as
                // a pair.
                if (if (unitValue != null) k4.o.a(unitValue.a, unspecified) else false) {
                    false
                } else {
                    // Any other value is saved as k4.o.c of its raw field paired with k4.p of
                    // k4.o.b of that field.
                    w9_2.a(k4.o.c(unitValue!!.a), k4.p(k4.o.b(unitValue.a)))
                }
            }
            25 -> {
                val scope = first as l2.a_2
                val offset = second as u2.b_2?
                if (if (offset != null) u2.b_2.c(offset.a, 9205357640488583168L) else false) {
                    // An offset that u2.b_2.c matches against the constant is saved as false
                    // instead of as two floats.
                    false
                } else {
                    // Each 32-bit half is read back as a float. Worked example: a =
                    // 0x3F80000040000000 gives 0x3F800000 = 1.0f and 0x40000000 = 2.0f.
                    w9_2.a(
                        Float.fromBits((offset!!.a shr 32).toInt()),
                        Float.fromBits((offset.a and 0xffffffffL).toInt())
                    )
                }
            }
            26 -> {
                val scope = first as l2.a_2
                // This uses the same list pattern as kind 21, applied to field e, with each
                // element cast to f4.a_2 and saved with d0_2.t.
                val locales = (second as f4.b_2).e
                val result = ArrayList<Any?>(locales.size)
                val size = locales.size
                for (index in 0 until size) {
                    result.add(d0_2.a(locales[index] as f4.a_2, d0_2.t, scope))
                }
                result
            }
            27 -> {
                // The saved form is the tag string returned by toLanguageTag on field a, not the
                // object itself.
                val scope = first as l2.a_2
                (second as f4.a_2).a.toLanguageTag()
            }
            28 -> {
                val scope = first as l2.a_2
                val style = second as j4.i_2
                // The alignment, trim and mode, each boxed.
                w9_2.a(j4.f_2(style.a), j4.h_2(style.b), j4.g_2(style.c))
            }
            else -> {
                // This branch runs for every kind without its own case, including values above 28
                // and negative ones.
                val scope = first as l2.a_2
                val range = second as y3.e_2<*>
                val item = range.a
                // The checks run in this order and the first match wins, so a value matching
                // several types takes the earliest type listed.
                val type = if (item is t_2) {
                    y3.i_2.Paragraph
                } else if (item is f0_2) {
                    y3.i_2.Span
                } else if (item is p0_2) {
                    y3.i_2.VerbatimTts
                } else if (item is y3.o0) {
                    y3.i_2.Url
                } else if (item is y3.l_2) {
                    y3.i_2.Link
                } else if (item is y3.k_2) {
                    y3.i_2.Clickable
                } else {
                    // An item that is none of the seven types throws
                    // UnsupportedOperationException, so nothing is saved for it.
                    if (item !is h0_2) {
                        throw UnsupportedOperationException()
                    }
                    y3.i_2.String
                }
                // These ordinal cases assume the y3.i_2 entries are declared in the order
                // Paragraph, Span, VerbatimTts, Url, Link, Clickable, String. Reordering the enum
                // would send an item to the wrong cast or saver.
                val saved: Any? = when (type.ordinal) {
                    0 -> d0_2.a(item as t_2, d0_2.g, scope)
                    1 -> d0_2.a(item as f0_2, d0_2.h, scope)
                    2 -> d0_2.a(item as p0_2, d0_2.c, scope)
                    3 -> d0_2.a(item as y3.o0, d0_2.d, scope)
                    4 -> d0_2.a(item as y3.l_2, d0_2.e, scope)
                    5 -> d0_2.a(item as y3.k_2, d0_2.f, scope)
                    // A String item is saved as its field a, with no nested saver.
                    6 -> (item as h0_2).a
                    else -> throw cc.i_2(false)
                }
                // The result is a five-part group: the type tag first, so the matching saver can
                // be chosen later, then the saved item, then range.b, range.c and range.d
                // unchanged.
                w9_2.a(type, saved, range.b, range.c, range.d)
            }
        }
    }
}
