/*
 * Draws one small UI block per instance: button labels that give way to y1.n4_2.a while a flag is
 * set, a clickable row with two icons, a title and a hint, placeholders drawn before child
 * content, and two input fields. The index fixed at construction picks a branch of invoke, and
 * state.value supplies the one value that branch reads, as a Boolean, a Set or a String depending
 * on the branch, so the state handed in must hold the type its index expects. An instance is
 * called as a three-argument function with a scope, a composer and an int of changed bits. Each
 * branch casts these arguments, lets composer.S decide whether to draw, and otherwise calls V.
 * Callbacks that write to state are built only when composer.P() returns c2.l_2.a, and are then
 * passed to k0.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2

import cc.solulu.wallet.R

import app.account.AccountScreens
import app.ui2.ThemeColors
import app.ui3.ie_2
import app.ui3.se_2
import app.ui3.te_2
import app.ui3.we_2

/**
 * Composable content blocks for chat and wallet screens, picked by [index] and driven by [state].
 */
class ChatScreenLambda(
    /** Selects which content block [invoke] renders. */
    val index: Int,
    val state: c2.i1_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch first casts its three arguments to the types it needs. A scope, composer or
     * changed value of another type throws ClassCastException instead of drawing, and so does a
     * null or wrongly typed state.value for that index. The scope type differs by branch: j1.l1_2
     * for most, k1.b_2 for index 4, a Function2 for 7 and 8, and j1.v_2 for 14 and 15.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Indices 0 through 15 select a block directly. Any other value, for example 16 or -1,
        // reaches the else branch and shows the save label.
        when (index) {

            // Shows the restore_chat_account label, or y1.n4_2.a in a 22f box while the Boolean
            // state is true.
            0 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            // composer.S receives bit 0x1 of changed and whether the 0x11 bits differ from 0x10.
            // For changed = 0x10 it gets 0 and false; for changed = 0x11 it gets 1 and true. When
            // S returns false the branch calls V and returns Unit without drawing. Every branch
            // begins with this test, and indices 7 and 8 use wider masks.
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            // The two outcomes pass different fixed integers to a0, and each closes with its own
            // p(false) before the branch ends, so every a0 call here has a matching close.
            if (state.value as Boolean) {
                composer.a0(1366310674)
                // This call also appears in branches 1, 5, 6, 9, 12, 13 and else, with boxes of
                // 18f to 22f and either 0.0f or 2f as the third argument, always with v2.s_2.d
                // second.
                y1.n4_2.a(c_2.l(o2.o.a, 22f), v2.s_2.d, 0.0f, 0L, 0, composer, 54, 28)
                composer.p(false)
            } else {
                composer.a0(1366314593)
                // Label call with fc.z_2.c(17) in the fourth slot and c4.k_2.Z in the sixth. The
                // remaining positions stay null or 0L, and the trailing integers differ between
                // call sites to match these filled slots.
                y1.t6_2.b(
                    o9.a_2.b(R.string.restore_chat_account),
                    null,
                    0L,
                    fc.z_2.c(17),
                    null,
                    c4.k_2.Z,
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
                    131030
                )
                composer.p(false)
            }
            }

            // Same toggle as index 0, but with a 20f box and the show_chat_master_key label. This
            // label leaves the fourth argument at 0L instead of fc.z_2.c(17).
            1 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            if (state.value as Boolean) {
                composer.a0(-1224342531)
                y1.n4_2.a(c_2.l(o2.o.a, 20f), v2.s_2.d, 0.0f, 0L, 0, composer, 54, 28)
                composer.p(false)
            } else {
                composer.a0(-1224338118)
                y1.t6_2.b(
                    o9.a_2.b(R.string.show_chat_master_key),
                    null,
                    0L,
                    0L,
                    null,
                    c4.k_2.Z,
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
                    196608,
                    0,
                    131038
                )
                composer.p(false)
            }
            }

            // Always draws the we_2 icon in an 18f box and a 6f gap from c_2.p. After them comes a
            // label that reads copied while the Boolean state is true and copy otherwise. Nothing
            // is swapped out here; only the text changes, so no a0 group is opened.
            2 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            y1.v1.b(
                we_2.a(),
                null,
                c_2.l(o2.o.a, 18f),
                0L,
                composer,
                432,
                8
            )
            j1.c_2.a(composer, c_2.p(o2.o.a, 6f))
            y1.t6_2.b(
                if (state.value as Boolean) o9.a_2.b(R.string.copied)
                else o9.a_2.b(R.string.copy),
                null,
                0L,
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
                131070
            )
            }

            // Reads state.value as a Set, and its size fills the send_n string. A set of 3 entries
            // gives send_n formatted with 3; an empty set gives 0.
            3 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            val string = o9.a_2.b(R.string.send_n, (state.value as Set<*>).size)
            val fontWeight = c4.k_2.Z
            val selectorTextColor: Long
            // An empty set takes field s of the y1.p0_2 value read through composer.j(y1.r0_2.a);
            // any non-empty set uses ThemeColors.accent(). In the non-empty branch the a0/p(false)
            // pair is closed before the accent color is fetched.
            if ((state.value as Set<*>).isEmpty()) {
                composer.a0(-1775007636)
                selectorTextColor = (composer.j(y1.r0_2.a) as y1.p0_2).s
                composer.p(false)
            } else {
                composer.a0(-1775005242)
                composer.p(false)
                selectorTextColor = ThemeColors.accent()
            }
            // The chosen color goes in the third argument slot, where the other label calls pass
            // 0L or a fixed color.
            y1.t6_2.b(
                string,
                null,
                selectorTextColor,
                0L,
                null,
                fontWeight,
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
                196608,
                0,
                131034
            )
            }

            // Builds a full-width clickable row holding three parts. First comes a 40f box with
            // the ie_2 icon on ThemeColors.accentBackground(), then a 14f gap. A weighted column
            // follows, with the group_blocklist title and its hint, and the te_2 icon ends the
            // row.
            4 -> {
                val scope = scope as k1.b_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            // Fixed at 1.0f, so the weight check below never throws and the clamp leaves the value
            // at 1.0f.
            val weightValue = 1.0f
            var fillMaxWidth = c_2.d(o2.o.a, 1.0f)
            // A new StateAction(12, state) is built and passed to k0 only when P() returns the
            // object c2.l_2.a. Otherwise whatever P() returned serves as the click callback.
            var function02 = composer.P()
            if (function02 === c2.l_2.a) {
                function02 = StateAction(12, state)
                composer.k0(function02)
            }
            @Suppress("UNCHECKED_CAST")
            fillMaxWidth = BiometricLockHelper.clickable(fillMaxWidth, true, function02 as Function0<Unit>)
            val composeUiNode = androidx.compose.foundation.layout.b_2.i(
                fillMaxWidth,
                20f,
                11f
            )
            // j1.i1_2.a takes j1.j_2.a and o2.c_2.S0, and its result is the first value written
            // with n3.j_2.f below.
            val rowMeasure =
                j1.i1_2.a(j1.j_2.a, o2.c_2.S0, composer, 48)
            // The d0 call below is the first of three in this branch, each followed by the same
            // steps: hash of composer.T, the l() map, k or n0, three b0_2.t writes and a
            // conditional a1.k_2.v. Each d0 is matched by a later p(true). The first is closed
            // last, after the trailing icon; the second after the ie_2 icon; the third after the
            // hint.
            val hashCode = composer.T.hashCode()
            val compositionLocalMap = composer.l()
            val composeUiNode2 = o2.a_2.c(composer, composeUiNode)
            val function03 = n3.j_2.b
            composer.d0()
            // The Boolean property composer.S chooses between k(function03) and n0(), and it is
            // read again in the a1.k_2.v condition below.
            if (composer.S) {
                composer.k(function03)
            } else {
                composer.n0()
            }
            // Three values are written through c2.b0_2.t, keyed by n3.j_2.f, e and d: the measure
            // result from above, the map from composer.l(), and the modifier returned by o2.a_2.c.
            c2.b0_2.t(n3.j_2.f, composer, rowMeasure)
            c2.b0_2.t(n3.j_2.e, composer, compositionLocalMap)
            // a1.k_2.v runs when composer.S is true or when P() differs from the hash taken before
            // d0. When neither holds it is skipped.
            if (composer.S || composer.P() != hashCode) {
                a1.k_2.v(hashCode, composer, hashCode, n3.j_2.g)
            }
            c2.b0_2.t(n3.j_2.d, composer, composeUiNode2)
            // The background chain starts as a 40f box from c_2.l and goes to ec.v1.a with
            // p1.e_2.a. It then goes to a_2.b with ThemeColors.accentBackground() and v2.i0_2.a,
            // and becomes the modifier of the second node.
            var background = androidx.compose.foundation.a_2.b(ec.v1.a(
                c_2.l(o2.o.a, 40f),
                p1.e_2.a
            ), ThemeColors.accentBackground(), v2.i0_2.a)
            val composeUiNode3 = j1.o.e(o2.c_2.Z, false)
            val hashCode2 = composer.T.hashCode()
            val compositionLocalMap2 = composer.l()
            background = o2.a_2.c(composer, background)
            composer.d0()
            if (composer.S) {
                composer.k(function03)
            } else {
                composer.n0()
            }
            c2.b0_2.t(n3.j_2.f, composer, composeUiNode3)
            c2.b0_2.t(n3.j_2.e, composer, compositionLocalMap2)
            if (composer.S || composer.P() != hashCode2) {
                a1.k_2.v(hashCode2, composer, hashCode2, n3.j_2.g)
            }
            c2.b0_2.t(n3.j_2.d, composer, background)
            // The icon takes the same p0_2.s color that the hint text and the trailing te_2 icon
            // use.
            y1.v1.b(
                ie_2.b(),
                null,
                c_2.l(o2.o.a, 19f),
                (composer.j(y1.r0_2.a) as y1.p0_2).s,
                composer,
                432,
                0
            )
            // Closes the box node opened by the second d0. The 14f gap that follows belongs to the
            // outer row.
            composer.p(true)
            j1.c_2.a(composer, c_2.p(o2.o.a, 14f))
            // Rejects a weight that is zero, negative or NaN, because NaN > 0.0 is false. A weight
            // above Float.MAX_VALUE, which can only be positive infinity, is clamped down before
            // LayoutWeightElement is built with true.
            if (!(weightValue > 0.0)) {
                throw IllegalArgumentException("invalid weight $weightValue; must be greater than zero")
            }
            val weight = LayoutWeightElement(
                if (weightValue > Float.MAX_VALUE) Float.MAX_VALUE else weightValue,
                true
            )
            // j1.s_2.a takes j1.j_2.c and o2.c_2.U0 and supplies the n3.j_2.f value for the third
            // node, whose modifier is the weight element.
            val composeUiNode4 = j1.s_2.a(
                j1.j_2.c,
                o2.c_2.U0,
                composer,
                0
            )
            val hashCode3 = composer.T.hashCode()
            val compositionLocalMap3 = composer.l()
            val weightModifier = o2.a_2.c(
                composer,
                weight
            )
            composer.d0()
            if (composer.S) {
                composer.k(function03)
            } else {
                composer.n0()
            }
            c2.b0_2.t(n3.j_2.f, composer, composeUiNode4)
            c2.b0_2.t(
                n3.j_2.e,
                composer,
                compositionLocalMap3
            )
            if (composer.S || composer.P() != hashCode3) {
                a1.k_2.v(hashCode3, composer, hashCode3, n3.j_2.g)
            }
            c2.b0_2.t(
                n3.j_2.d,
                composer,
                weightModifier
            )
            y1.t6_2.b(
                o9.a_2.b(R.string.group_blocklist),
                null,
                0L,
                fc.z_2.c(15),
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
                131062
            )
            // A c_2.f spacer of 2f separates the title from the hint.
            j1.c_2.a(composer, c_2.f(o2.o.a, 2f))
            val hint = o9.a_2.b(R.string.group_blocklist_hint)
            // The hint uses field o of the y1.y6_2 value read from composer.j(y1.z6_2.a), passed
            // in the fifteenth slot, and the p0_2.s color in the third.
            val hintStyle = (composer.j(y1.z6_2.a) as y1.y6_2).o
            y1.t6_2.b(
                hint,
                null,
                (composer.j(y1.r0_2.a) as y1.p0_2).s,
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
                hintStyle,
                composer,
                0,
                0,
                65530
            )
            // Closes the weighted column. The te_2 icon drawn next sits in the outer row, which
            // the final p(true) closes.
            composer.p(true)
            y1.v1.b(
                te_2.a(),
                null,
                null,
                (composer.j(y1.r0_2.a) as y1.p0_2).s,
                composer,
                48,
                4
            )
            composer.p(true)
            }

            // Boolean toggle. While the state is true it draws y1.n4_2.a in a 20f box with 2f as
            // the third argument; otherwise it shows the send_message label.
            5 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            if (state.value as Boolean) {
                composer.a0(-1572407307)
                y1.n4_2.a(
                    c_2.l(o2.o.a, 20f),
                    v2.s_2.d,
                    2f,
                    0L,
                    0,
                    composer,
                    438,
                    24
                )
                composer.p(false)
            } else {
                composer.a0(-1572403678)
                y1.t6_2.b(
                    o9.a_2.b(R.string.send_message),
                    null,
                    0L,
                    0L,
                    null,
                    c4.k_2.Z,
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
                    196608,
                    0,
                    131038
                )
                composer.p(false)
            }
            }

            // Like index 5, but the label is red_packet_open, drawn in v2.s_2.d with fc.z_2.c(17)
            // and c4.k_2.Z.
            6 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            if (state.value as Boolean) {
                composer.a0(1386407446)
                y1.n4_2.a(
                    c_2.l(o2.o.a, 20f),
                    v2.s_2.d,
                    2f,
                    0L,
                    0,
                    composer,
                    438,
                    24
                )
                composer.p(false)
            } else {
                composer.a0(1386571498)
                y1.t6_2.b(
                    o9.a_2.b(R.string.red_packet_open),
                    null,
                    v2.s_2.d,
                    fc.z_2.c(17),
                    null,
                    c4.k_2.Z,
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
                    200064,
                    0,
                    131026
                )
                composer.p(false)
            }
            }

            // Here scope is a Function2 forwarded to s6.d_2.k as child content, and a String state
            // decides whether a placeholder is drawn first.
            7 -> {
                val scope = scope as Function2<*, *, *>
                val composer = composer as c2.r_2
                val changed = changed as Int
            var changed2 = changed
            // When both 0x6 bits of changed are clear, composer.h(scope) adds 0x4 if it returns
            // true and 0x2 otherwise. The skip test then compares the 0x13 bits with 0x12. For
            // changed = 0x10 with h false the value becomes 0x12, so S gets 0 and false. With h
            // true it becomes 0x14, whose 0x13 bits are 0x10, so S gets true.
            if ((changed and 0x6) == 0) {
                changed2 = changed2 or if (composer.h(scope)) {
                    0x4
                } else {
                    0x2
                }
            }
            if (!composer.S(changed2 and 0x1, (changed2 and 0x13) != 0x12)) {
                composer.V()
                return Unit
            }
            // The node opened by d0 below takes j1.o.e(o2.c_2.N0, false) as its n3.j_2.f value and
            // the bare o2.o.a chain as its modifier.
            val alignment = j1.o.e(o2.c_2.N0, false)
            val hashCode5 = composer.T.hashCode()
            val compositionLocalMap7 = composer.l()
            val composeUiNode9 = o2.a_2.c(composer, o2.o.a)
            val function07 = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(function07)
            } else {
                composer.n0()
            }
            c2.b0_2.t(
                n3.j_2.f,
                composer,
                alignment
            )
            c2.b0_2.t(
                n3.j_2.e,
                composer,
                compositionLocalMap7
            )
            if (composer.S || composer.P() != hashCode5) {
                a1.k_2.v(
                    hashCode5,
                    composer,
                    hashCode5,
                    n3.j_2.g
                )
            }
            c2.b0_2.t(
                n3.j_2.d,
                composer,
                composeUiNode9
            )
            // Only an empty String draws the 0.00 placeholder. Its color is the p0_2.s color
            // passed through v2.s_2.b with 0.5f, and its fourth argument is fc.z_2.c(15). A
            // non-empty string opens and immediately closes a separate a0 group, so both outcomes
            // pass through a0 and p(false).
            if ((state.value as String).length == 0) {
                composer.a0(634002566)
                y1.t6_2.b(
                    "0.00",
                    null,
                    v2.s_2.b(
                        (composer.j(y1.r0_2.a) as y1.p0_2).s,
                        0.5f
                    ),
                    fc.z_2.c(15),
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
                    3078,
                    0,
                    131058
                )
                composer.p(false)
            } else {
                composer.a0(634138067)
                composer.p(false)
            }
            // Masking with 0xE keeps bits 0x2, 0x4 and 0x8, so the h result folded in above
            // reaches s6.d_2.k. The child content is invoked after the placeholder in either case.
            s6.d_2.k(changed2 and 0xE, scope, composer, true)
            }

            // Same steps as index 7, except the alignment is o2.c_2.e instead of N0 and
            // red_packet_default_message is the placeholder for an empty String.
            8 -> {
                val scope = scope as Function2<*, *, *>
                val composer = composer as c2.r_2
                val changed = changed as Int
            var changed3 = changed
            if ((changed and 0x6) == 0) {
                changed3 = changed3 or if (composer.h(scope)) {
                    0x4
                } else {
                    0x2
                }
            }
            if (!composer.S(changed3 and 0x1, (changed3 and 0x13) != 0x12)) {
                composer.V()
                return Unit
            }
            val alignment2 = j1.o.e(o2.c_2.e, false)
            val hashCode6 = composer.T.hashCode()
            val compositionLocalMap8 = composer.l()
            val composeUiNode10 = o2.a_2.c(composer, o2.o.a)
            val function08 = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(function08)
            } else {
                composer.n0()
            }
            c2.b0_2.t(
                n3.j_2.f,
                composer,
                alignment2
            )
            c2.b0_2.t(
                n3.j_2.e,
                composer,
                compositionLocalMap8
            )
            if (composer.S || composer.P() != hashCode6) {
                a1.k_2.v(
                    hashCode6,
                    composer,
                    hashCode6,
                    n3.j_2.g
                )
            }
            c2.b0_2.t(
                n3.j_2.d,
                composer,
                composeUiNode10
            )
            if ((state.value as String).length == 0) {
                composer.a0(-1532285400)
                y1.t6_2.b(
                    o9.a_2.b(R.string.red_packet_default_message),
                    null,
                    v2.s_2.b(
                        (composer.j(y1.r0_2.a) as y1.p0_2).s,
                        0.5f
                    ),
                    fc.z_2.c(15),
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
                    131058
                )
                composer.p(false)
            } else {
                composer.a0(-1532118186)
                composer.p(false)
            }
            // Forwards changed3 masked with 0xE, as index 7 does with changed2.
            s6.d_2.k(changed3 and 0xE, scope, composer, true)
            }

            // Writes the skip test the other way round: drawing happens inside the true branch and
            // V() in the else. The outcome matches the early return used elsewhere. While the
            // Boolean state is true, y1.n4_2.a sits in a c_2.f 20f box rather than a c_2.l box.
            // Otherwise query_token_info is shown with default arguments.
            9 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                if (state.value as Boolean) {
                    composer.a0(371091042)
                    y1.n4_2.a(
                        c_2.f(o2.o.a, 20f),
                        v2.s_2.d,
                        0.0f,
                        0L,
                        0,
                        composer,
                        54,
                        28
                    )
                    composer.p(false)
                } else {
                    composer.a0(371094854)
                    y1.t6_2.b(
                        o9.a_2.b(R.string.query_token_info),
                        null,
                        0L,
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
                        131070
                    )
                    composer.p(false)
                }
            } else {
                composer.V()
            }
            }

            // Label only: already_added while the Boolean state is true, add_to_assets otherwise.
            // Both outcomes use one call, so no a0 group is needed.
            10 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            y1.t6_2.b(
                if (state.value as Boolean) o9.a_2.b(R.string.already_added)
                else o9.a_2.b(R.string.add_to_assets),
                null,
                0L,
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
                131070
            )
            }

            // Icon and label follow the same Boolean. While true it shows se_2 with copied; while
            // false, we_2 with copy_address. An 8f gap from c_2.p separates them.
            11 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            y1.v1.b(
                if (state.value as Boolean) se_2.a() else we_2.a(),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            j1.c_2.a(composer, c_2.p(o2.o.a, 8f))
            y1.t6_2.b(
                if (state.value as Boolean) o9.a_2.b(R.string.copied)
                else o9.a_2.b(R.string.copy_address),
                null,
                0L,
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
                131070
            )
            }

            // Same shape as index 0, with the confirm_send label and a 22f box.
            12 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            if (state.value as Boolean) {
                composer.a0(1895885015)
                y1.n4_2.a(c_2.l(o2.o.a, 22f), v2.s_2.d, 0.0f, 0L, 0, composer, 54, 28)
                composer.p(false)
            } else {
                composer.a0(1895889805)
                y1.t6_2.b(
                    o9.a_2.b(R.string.confirm_send),
                    null,
                    0L,
                    fc.z_2.c(17),
                    null,
                    c4.k_2.Z,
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
                    131030
                )
                composer.p(false)
            }
            }

            // Uses the inverted skip form, like index 9. While the state is true, y1.n4_2.a sits
            // in an 18f box; otherwise link_this_device_wallet is shown in v2.s_2.d with c4.k_2.Z.
            13 -> {
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                if (state.value as Boolean) {
                    composer.a0(2038587825)
                    y1.n4_2.a(
                        c_2.l(o2.o.a, 18f),
                        v2.s_2.d,
                        0.0f,
                        0L,
                        0,
                        composer,
                        54,
                        28
                    )
                    composer.p(false)
                } else {
                    composer.a0(-1228178053)
                    y1.t6_2.b(
                        o9.a_2.b(R.string.link_this_device_wallet),
                        null,
                        v2.s_2.d,
                        0L,
                        null,
                        c4.k_2.Z,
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
                        196992,
                        0,
                        131034
                    )
                    composer.p(false)
                }
            } else {
                composer.V()
            }
            }

            // Draws AccountScreens.InputField for a String state. The current text is state.value,
            // and the callback is a ChatLabRoom(27, state), built only when P() returns c2.l_2.a
            // and then passed to k0.
            14 -> {
                val scope = scope as j1.v_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            val nicknameText = state.value as String
            var cacheFactory = composer.P()
            if (cacheFactory === c2.l_2.a) {
                cacheFactory = ChatLabRoom(27, state)
                composer.k0(cacheFactory)
            }
            // The remaining positional arguments are the nickname_placeholder string, true and
            // 0.0f. Index 15 passes an empty string, false and 96f in those places.
            @Suppress("UNCHECKED_CAST")
            AccountScreens.InputField(
                nicknameText,
                cacheFactory as Function1<String, Unit>,
                o9.a_2.b(R.string.nickname_placeholder),
                true,
                0.0f,
                composer,
                3120,
                16
            )
            }

            // Second input field over a String state. Its callback, ChatLabRoom(28, state), is
            // obtained the same way as in index 14.
            15 -> {
                val scope = scope as j1.v_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (!composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                composer.V()
                return Unit
            }
            val valueState2 = state.value as String
            var lambda = composer.P()
            if (lambda === c2.l_2.a) {
                lambda = ChatLabRoom(28, state)
                composer.k0(lambda)
            }
            @Suppress("UNCHECKED_CAST")
            AccountScreens.InputField(
                valueState2,
                lambda as Function1<String, Unit>,
                "",
                false,
                96f,
                composer,
                28080,
                0
            )
            }

            else -> {
                // Every index outside 0 to 15 lands here and uses the inverted skip form. While
                // the Boolean state is true it draws y1.n4_2.a in a 20f box with 2f; otherwise it
                // shows the save label.
                val scope = scope as j1.l1_2
                val composer = composer as c2.r_2
                val changed = changed as Int
            if (composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                if (state.value as Boolean) {
                    composer.a0(1967852409)
                    y1.n4_2.a(
                        c_2.l(o2.o.a, 20f),
                        v2.s_2.d,
                        2f,
                        0L,
                        0,
                        composer,
                        438,
                        24
                    )
                    composer.p(false)
                } else {
                    composer.a0(1967855902)
                    y1.t6_2.b(
                        o9.a_2.b(R.string.save),
                        null,
                        0L,
                        0L,
                        null,
                        c4.k_2.Z,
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
                        196608,
                        0,
                        131038
                    )
                    composer.p(false)
                }
            } else {
                composer.V()
            }
            }
        }
        // Branches that draw fall through to this line, and branches that skip return Unit
        // earlier, so every call of invoke yields Unit.
        return Unit
    }
}
