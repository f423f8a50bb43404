/*
 * Produces one of many fixed pieces of interface content, or one list key, from a single
 * two-argument invoke, with the integer variant fixed at construction choosing the branch. Most
 * branches cast the first argument to c2.r_2 and the second to an Int flag word. They pass two
 * values derived from those flags to composer.S. If S returns true, they hand a string resource,
 * an icon or both to y1.t6_2.b or y1.v1.b; otherwise they call composer.V. Four branches build an
 * icon lazily into a static field the first time they run and reuse it afterwards.
 */
package app.wallet.ui2

import cc.solulu.wallet.R
import app.ui3.ff_2
import app.ui3.ge_2
import app.ui3.hg_2
import app.ui3.ig_2
import app.ui3.kg
import app.ui3.sg
import app.ui3.ue_2
import app.ui3.ve_2
import group.GroupSettingsState
import localization.Strings
import theme.AppColors

/**
 * Several small composable bodies merged into one function object; [variant] selects which body runs.
 */
class ComposeActionLambda(@JvmField val variant: Int) : bk.o {

    /**
     * Chooses its result only from variant. Every branch except 8 returns the shared unit value,
     * and branch 8 returns a message id. Arguments of the wrong runtime type make the casts throw,
     * including in branches that ignore the second value, because `second as Int` still runs
     * there.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Read on every call, but only variants 4 and 5 use this modifier, as the base that c_2.l
        // sizes with 20f and 26f.
        val modifier = o2.o.a
        // Returned by every branch except 8.
        val unit = oj.a0_2.a
        // Nothing checks the range: variants 0 to 28 have their own branches, and any other value,
        // including negatives, falls to else, which repeats variant 15.
        when (variant) {
            0 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                // S gets the lowest flag bit and whether the two lowest bits differ from 2. For
                // example, changed = 3 gives S(1, true), changed = 2 gives S(0, false), changed =
                // 6 gives S(0, false) because 6 and 3 is 2, and changed = 5 gives S(1, true).
                // Every other branch that reads the flags repeats this exact test.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Passes no label text, unlike most icon branches, and uses 48 and 12 as the
                    // trailing ints, as variant 26 also does.
                    y1.v1.b(ff_2.a(), null, null, 0L, composer, 48, 12)
                } else {
                    // Taken whenever S returns false; nothing is passed to y1.v1.b then, but unit
                    // is still returned.
                    composer.V()
                }
                return unit
            }
            1 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Differs from the other text branches: it passes fc.z_2.c(17) and c4.k_2.Z in
                    // the fourth and sixth slots and uses 199680 and 131030 as its trailing ints
                    // instead of 0 and 131070.
                    y1.t6_2.b(Strings.get(R.string.transfer_ownership), null, 0L, fc.z_2.c(17), null, c4.k_2.Z, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                } else {
                    composer.V()
                }
                return unit
            }
            2 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Shows the plain text call shape: only the string and composer are set, and
                    // every other slot gets null, 0, 0L or false, ending in 0, 0, 131070. Variants
                    // 3, 6, 7, 12, 17 to 20 and 25 use the same shape with other strings.
                    y1.t6_2.b(Strings.get(R.string.transfer_warning), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            3 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    y1.t6_2.b(Strings.get(R.string.transfer_failed), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            4 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Variant 4 takes its tint from AppColors.accent(), a function call, while
                    // variant 5 reads the field v2.s_2.d. The two also differ in size, 20f against
                    // 26f, and in the first trailing int, 384 against 3456.
                    val icon = sg.a()
                    val text = Strings.get(R.string.voice_resume)
                    val tint = AppColors.accent()
                    y1.v1.b(icon, text, androidx.compose.foundation.layout.c_2.l(modifier, 20f), tint, composer, 384, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            5 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Same icon-plus-text shape as variant 4, with its own icon source ge_2.d()
                    // and the voice_send string.
                    val icon = ge_2.d()
                    val text = Strings.get(R.string.voice_send)
                    val tint = v2.s_2.d
                    y1.v1.b(icon, text, androidx.compose.foundation.layout.c_2.l(modifier, 26f), tint, composer, 3456, 0)
                } else {
                    composer.V()
                }
                return unit
            }
            6 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Variants 6 and 7 pass the reassign string and its confirm string in
                    // otherwise identical calls.
                    y1.t6_2.b(Strings.get(R.string.chat_bind_gate_reassign), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            7 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    y1.t6_2.b(Strings.get(R.string.chat_bind_gate_reassign_confirm), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            8 -> {
                // Key of a message list item
                first as Int
                val message = second as ChatMessage
                // The Int first argument is cast but ignored, so the key depends only on the
                // message. Two messages with the same id yield the same key.
                return message.id
            }
            9 -> {
                val composer = first as c2.r_2
                // The value is discarded, and no flag test or S call happens here: render always
                // runs.
                second as Int
                // Restarts the composable with its change flags forced
                StaticContent.render(c2.b0_2.v(1), composer)
                return unit
            }
            10 -> {
                val composer = first as c2.r_2
                second as Int
                // Identical to variant 9; variant 11 is identical as well.
                StaticContent.render(c2.b0_2.v(1), composer)
                return unit
            }
            11 -> {
                val composer = first as c2.r_2
                second as Int
                StaticContent.render(c2.b0_2.v(1), composer)
                return unit
            }
            12 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // This is the variant that the GroupSettingsState constructor always selects.
                    y1.t6_2.b(Strings.get(R.string.leave_group_warning), null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            13 -> {
                val composer = first as c2.r_2
                second as Int
                // Same unconditional pattern as 9 to 11, but it goes to the header renderer of
                // StaticSections; variant 14 goes to the footer renderer.
                StaticSections.renderHeader(c2.b0_2.v(1), composer)
                return unit
            }
            14 -> {
                val composer = first as c2.r_2
                second as Int
                StaticSections.renderFooter(c2.b0_2.v(1), composer)
                return unit
            }
            15 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Identical to the else branch: same icon source ve_2.b(), close string, and
                    // trailing 0 and 12.
                    y1.v1.b(ve_2.b(), Strings.get(R.string.close), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            16 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Icon is built once and cached
                    var icon = fc.h_2.a
                    // fc.h_2.a is a static field shared by every instance. Only the first run that
                    // passes the flag test builds the icon, and later runs reuse the stored value
                    // until something resets the field to null.
                    if (icon == null) {
                        // The label string and the four 24.0f values are passed unchanged to the
                        // builder; 96 is the last constructor argument, as in the other three
                        // lazily built icons.
                        val builder = b3.e_2("Filled.OpenInBrowser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = b3.i0_2.a
                        val fill = v2.o0(v2.s_2.b)
                        val path = b3.g_2()
                        // The calls below feed the fixed coordinate list into the path object in
                        // order. Changing, adding or reordering a call changes the resulting icon
                        // shape.
                        path.j(19.0f, 4.0f)
                        path.h(5.0f, 4.0f)
                        path.d(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.o(12.0f)
                        path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.g(4.0f)
                        path.o(-2.0f)
                        path.h(5.0f, 18.0f)
                        path.h(5.0f, 8.0f)
                        path.g(14.0f)
                        path.o(10.0f)
                        path.g(-4.0f)
                        path.o(2.0f)
                        path.g(4.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.h(21.0f, 6.0f)
                        path.d(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f)
                        // A second group of commands follows this call. Both groups collect in
                        // path.e, which is handed over in one call at the end.
                        path.a()
                        path.j(12.0f, 10.0f)
                        path.i(-4.0f, 4.0f)
                        path.g(3.0f)
                        path.o(6.0f)
                        path.g(2.0f)
                        path.o(-6.0f)
                        path.g(3.0f)
                        path.i(-4.0f, -4.0f)
                        path.a()
                        // Adds the collected path nodes with the fill to the builder. builder.b()
                        // then yields the icon that is cached and displayed.
                        b3.e_2.a(builder, path.e, fill)
                        icon = builder.b()
                        fc.h_2.a = icon
                    }
                    // Uses the same trailing 0 and 12 as the other labeled icons built from a
                    // vector or icon function.
                    y1.v1.b(icon, Strings.get(R.string.browser_open_external), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            17 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    y1.t6_2.b(Strings.get(R.string.typed_sign_title), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            18 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Variant 20 makes exactly this call with the same action_rejected string, so
                    // the two variants give the same result.
                    y1.t6_2.b(Strings.get(R.string.action_rejected), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            19 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Same plain text call shape, with a different resource string.
                    y1.t6_2.b(Strings.get(R.string.the_page_tried_to_start_a), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            20 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    y1.t6_2.b(Strings.get(R.string.action_rejected), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            21 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Cached in hg_2.a with the same null check as the other built icons. This one
                    // fills an ArrayList of nodes directly instead of using a path object.
                    var icon = hg_2.a
                    if (icon == null) {
                        val builder = b3.e_2("Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                        val fillType = b3.i0_2.a
                        val fill = v2.o0(v2.s_2.b)
                        // The list starts with capacity 32 but receives eight nodes.
                        val nodes = ArrayList<Any>(32)
                        nodes.add(b3.o(15.41f, 16.59f))
                        nodes.add(b3.n_2(10.83f, 12.0f))
                        nodes.add(b3.v_2(4.58f, -4.59f))
                        nodes.add(b3.n_2(14.0f, 6.0f))
                        nodes.add(b3.v_2(-6.0f, 6.0f))
                        nodes.add(b3.v_2(6.0f, 6.0f))
                        nodes.add(b3.v_2(1.41f, -1.41f))
                        // A fixed node, b3.k_2.c, is appended last, after the seven coordinate
                        // nodes.
                        nodes.add(b3.k_2.c)
                        b3.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        hg_2.a = icon
                    }
                    y1.v1.b(icon, Strings.get(R.string.back_2), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            22 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Takes a ready icon from ig_2.c() instead of building one here.
                    y1.v1.b(ig_2.c(), Strings.get(R.string.forward), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            23 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // kg.a is the cache for this icon. This path is the longest of the four:
                    // several separate groups, each ending with a call to a().
                    var icon = kg.a
                    if (icon == null) {
                        val builder = b3.e_2("Filled.KeyboardHide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = b3.i0_2.a
                        val fill = v2.o0(v2.s_2.b)
                        val path = b3.g_2()
                        path.j(20.0f, 3.0f)
                        path.h(4.0f, 3.0f)
                        path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.h(2.0f, 15.0f)
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.g(16.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.h(22.0f, 5.0f)
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.a()
                        path.j(11.0f, 6.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.g(-2.0f)
                        path.h(11.0f, 6.0f)
                        path.a()
                        path.j(11.0f, 9.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.g(-2.0f)
                        path.h(11.0f, 9.0f)
                        path.a()
                        path.j(8.0f, 6.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.h(8.0f, 8.0f)
                        path.h(8.0f, 6.0f)
                        path.a()
                        path.j(8.0f, 9.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.h(8.0f, 11.0f)
                        path.h(8.0f, 9.0f)
                        path.a()
                        path.j(7.0f, 11.0f)
                        path.h(5.0f, 11.0f)
                        path.h(5.0f, 9.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.a()
                        path.j(7.0f, 8.0f)
                        path.h(5.0f, 8.0f)
                        path.h(5.0f, 6.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.a()
                        path.j(16.0f, 15.0f)
                        path.h(8.0f, 15.0f)
                        path.o(-2.0f)
                        path.g(8.0f)
                        path.o(2.0f)
                        path.a()
                        path.j(16.0f, 11.0f)
                        path.g(-2.0f)
                        path.h(14.0f, 9.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.a()
                        path.j(16.0f, 8.0f)
                        path.g(-2.0f)
                        path.h(14.0f, 6.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.a()
                        path.j(19.0f, 11.0f)
                        path.g(-2.0f)
                        path.h(17.0f, 9.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.a()
                        path.j(19.0f, 8.0f)
                        path.g(-2.0f)
                        path.h(17.0f, 6.0f)
                        path.g(2.0f)
                        path.o(2.0f)
                        path.a()
                        // The last group uses i(...) calls with ±4 offsets, as the OpenInBrowser
                        // path also does.
                        path.j(12.0f, 23.0f)
                        path.i(4.0f, -4.0f)
                        path.h(8.0f, 19.0f)
                        path.i(4.0f, 4.0f)
                        path.a()
                        // As with the other path icons, all groups collected in path.e go to the
                        // builder in one call.
                        b3.e_2.a(builder, path.e, fill)
                        icon = builder.b()
                        kg.a = icon
                    }
                    y1.v1.b(icon, Strings.get(R.string.hide_keyboard), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            24 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Icon from fc.d0_2.a() with the refresh label; no caching happens in this
                    // class.
                    y1.v1.b(fc.d0_2.a(), Strings.get(R.string.refresh), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            25 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Same plain text call shape, showing the enter_url_search_or_paste_a string.
                    y1.t6_2.b(Strings.get(R.string.enter_url_search_or_paste_a), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
                return unit
            }
            26 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Like variant 0, this passes no label text and uses trailing ints 48 and 12.
                    y1.v1.b(fc.i0_2.b(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            27 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // ue_2.a caches the Filled.Clear icon. Its single path uses only the j, h and
                    // a calls.
                    var icon = ue_2.a
                    if (icon == null) {
                        val builder = b3.e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = b3.i0_2.a
                        val fill = v2.o0(v2.s_2.b)
                        val path = b3.g_2()
                        path.j(19.0f, 6.41f)
                        path.h(17.59f, 5.0f)
                        path.h(12.0f, 10.59f)
                        path.h(6.41f, 5.0f)
                        path.h(5.0f, 6.41f)
                        path.h(10.59f, 12.0f)
                        path.h(5.0f, 17.59f)
                        path.h(6.41f, 19.0f)
                        path.h(12.0f, 13.41f)
                        path.h(17.59f, 19.0f)
                        path.h(19.0f, 17.59f)
                        path.h(13.41f, 12.0f)
                        path.a()
                        b3.e_2.a(builder, path.e, fill)
                        icon = builder.b()
                        ue_2.a = icon
                    }
                    y1.v1.b(icon, Strings.get(R.string.clear), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
            28 -> {
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The only icon branch here that passes a colour, AppColors.primary, in the
                    // tint slot; its last int is 4 instead of 12.
                    y1.v1.b(fc.b0_2.a(), Strings.get(R.string.scan_to_connect), null, AppColors.primary, composer, 0, 4)
                } else {
                    composer.V()
                }
                return unit
            }
            else -> {
                // Also reached for variant 15's exact call; any unlisted variant ends up here.
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    y1.v1.b(ve_2.b(), Strings.get(R.string.close), null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }

    /**
     * The first argument is discarded, so the result matches the one-argument constructor with the
     * same variant.
     */
    constructor(unused: Int, variant: Int) : this(variant)

    /**
     * The state argument is never read; every instance built this way runs variant 12.
     */
    constructor(state: GroupSettingsState) : this(12)
}
