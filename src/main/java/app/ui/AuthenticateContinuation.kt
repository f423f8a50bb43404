/*
 * Implements a three-argument function whose branch is fixed once by the variant given to the
 * constructor. Each call casts its second and third arguments to r_2 and Int, then runs the one
 * branch matching the variant. Most branches pass one string resource to t6_2.b, some with
 * ThemeColors.accent or a color read from the composer. A few call v1.b with an icon and j1.c_2.a
 * before the text. Every branch is gated by the same composer.S flag test, and every call returns
 * Unit.
 */
package app.ui

import app.icons.CopyIcons
import app.strings.StringResources
import app.ui2.ThemeColors
import app.util.BluetoothPermissions
import app.util.CallStatusInfo
import app.util.ErrorLifter
import app.callbacks.b0_2
import app.callbacks.r_2
import cc.solulu.wallet.R
import sizing.l1_2
import app.ui4.b_2
import n3.j_2
import o2.o
import app.ui5.p0_2
import app.ui5.r0_2
import app.ui5.t6_2
import app.ui5.v1
import app.ui5.y6_2
import app.ui5.z6_2

// Composable content of buttons, badges and list items; [variant] selects which one is emitted.
class AuthenticateContinuation(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 and p3 are cast before any branch runs, so a caller must pass an r_2 and a non-null Int,
     * or the call throws and nothing reaches t6_2.b. p1 is cast inside each branch to the type
     * that branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as r_2
        // Only bits 0x01 and 0x10 of flags are read below. No other bit changes which path a
        // branch takes.
        val flags = p3 as Int
        // One instance always takes the same branch, because the variant cannot change after
        // construction. Values 0 to 27 have their own cases, and every other value, negatives
        // included, goes to else.
        when (variant) {
            0 -> {
                // The cast result is discarded. It only enforces the type: a p1 that is not an
                // l1_2 throws ClassCastException before composer.S is reached.
                p1 as l1_2
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // Traced: flags 0x10 gives S(0, false), 0x11 gives S(1, true), 0x00 gives S(0,
                // true) and 0x01 gives S(1, true).
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    // When S returns false, V is the only call on this path, so t6_2.b is not
                    // called on that invocation.
                    composer.V()
                }
            }
            // Variants 1, 3, 7, 8 and 9 differ from variant 0 only in the string resource.
            1 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.confirm_transaction), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            // Variants 2, 4 and 6 pass the same reject string with identical arguments, so any of
            // these ids gives the same call.
            2 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.reject), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            3 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.sign), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            4 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.reject), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            // Variant 5 passes got_it with 0L as the third argument. Variants 12, 19 and 24 pass
            // the same string with ThemeColors.accent.
            5 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.got_it), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            6 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.reject), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            7 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.sign_go_set_lock), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            8 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.sign_turn_off_auth), null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            9 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.confirm), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            // Same call as variants 0, 18 and 26: the cancel string with 0L and 131070.
            10 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            // This is the only branch that casts p1 to the layout a_2 type. It calls y1.a0_2.a
            // with null, two 0L values, the composer and 0, and never calls t6_2.b.
            11 -> {
                p1 as androidx.compose.foundation.layout.a_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    y1.a0_2.a(null, 0L, 0L, composer, 0)
                } else {
                    composer.V()
                }
            }
            12 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    // ThemeColors.accent goes in the third position here, and the trailing value
                    // is 131066 instead of 131070. The same pairing appears in variants 13, 14,
                    // 15, 17, 19, 22, 24 and 25.
                    t6_2.b(
                        StringResources.text(R.string.got_it), null, ThemeColors.accent, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            13 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    // accent is read once and passed to both v1.b and t6_2.b, so the icon and the
                    // label get the same value. c_2.l gets 18f for the icon, and c_2.p gets 6f for
                    // the call between the icon and the text.
                    val icon = CopyIcons.copy()
                    val accent = ThemeColors.accent
                    val modifier = o.a
                    v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18f), accent, composer, 432, 0)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 6f))
                    t6_2.b(
                        StringResources.text(R.string.copy_address), null, accent, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            // Follows variant 13 step for step. Only the icon source and the string resource
            // change.
            14 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    val icon = BluetoothPermissions.share()
                    val accent = ThemeColors.accent
                    val modifier = o.a
                    v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18f), accent, composer, 432, 0)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 6f))
                    t6_2.b(
                        StringResources.text(R.string.share_link), null, accent, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            15 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.unblock), null, ThemeColors.accent, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            16 -> {
                // This is the imported app.ui4.b_2. It is a different type from
                // androidx.compose.foundation.layout.b_2, which builds the modifier below.
                p1 as b_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    val text = StringResources.text(R.string.blocked_list_note)
                    // Style and color are looked up on the composer through z6_2.a and r0_2.a,
                    // then cast to y6_2 and p0_2. A different type under either key throws
                    // ClassCastException.
                    val textStyle = (composer.j(z6_2.a) as y6_2).o
                    val color = (composer.j(r0_2.a) as p0_2).s
                    // Unlike the button labels, this call passes a modifier from b_2.i with 20f
                    // and 16f, plus a style. It uses 48 and 65528 in the trailing integer
                    // positions.
                    t6_2.b(
                        text, androidx.compose.foundation.layout.b_2.i(o.a, 20f, 16f), color, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528,
                    )
                } else {
                    composer.V()
                }
            }
            // Identical to variant 15.
            17 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.unblock), null, ThemeColors.accent, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            18 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            19 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.got_it), null, ThemeColors.accent, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            20 -> {
                p1 as b_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    // c_2.d gets 1.0f, and its result goes to b_2.l with 60f as the second value
                    // and 13 as the last argument.
                    val modifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.d(o.a, 1.0f), 0.0f, 60f, 0.0f, 0.0f, 13
                    )
                    // Box layout node holding the empty-list message
                    val measurePolicy = j1.o.e(o2.c_2.Z, false)
                    // Read before d0. The same value is later compared with composer.P() and
                    // passed twice to a1.k_2.v.
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    // localMap and materialized are both computed before d0, but they are handed
                    // to b0_2.t only after the k or n0 call.
                    val materialized = o2.a_2.c(composer, modifier)
                    val factory = j_2.b
                    composer.d0()
                    // Here S is read as a property, not called as in the flag test. When it is
                    // true, k receives the factory j_2.b. Otherwise n0 is called instead.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    // The b0_2.t calls pair j_2.f, j_2.e and j_2.d with the measure policy, local
                    // map and materialized modifier, in that order. The hash step sits between e
                    // and d.
                    b0_2.t(j_2.f, composer, measurePolicy)
                    b0_2.t(j_2.e, composer, localMap)
                    val setHash = j_2.g
                    // a1.k_2.v runs when S is true or when P() differs from the captured hash. It
                    // is skipped only when S is false and P() equals it.
                    if (composer.S || composer.P() != hashCode) {
                        a1.k_2.v(hashCode, composer, hashCode, setHash)
                    }
                    b0_2.t(j_2.d, composer, materialized)
                    val text = StringResources.text(R.string.no_one_blocked)
                    val textStyle = (composer.j(z6_2.a) as y6_2).l
                    // This call comes after the j_2.d step and before p(true), so the text is
                    // placed between d0 and p(true).
                    t6_2.b(
                        text, null, (composer.j(r0_2.a) as p0_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, textStyle, composer, 0, 0, 65530,
                    )
                    // Last call on this path, always reached after the text whenever the flag test
                    // passes.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            21 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    val icon = CallStatusInfo.qr()
                    val modifier = o.a
                    // Unlike variants 13 and 14, the icon gets 0L as its color and 8 as the
                    // trailing value. The following c_2.p call gets 8f instead of 6f.
                    v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18f), 0L, composer, 432, 8)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8f))
                    t6_2.b(
                        StringResources.text(R.string.scan_the_key_qr), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            22 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.link_it), null, ThemeColors.accent, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            23 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.skip), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            24 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.got_it), null, ThemeColors.accent, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            25 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    // The color comes from p0_2.w, read through the composer, not from
                    // ThemeColors.accent. Variant 27 reads the same field.
                    t6_2.b(
                        StringResources.text(R.string.abandon_and_restart), null,
                        (composer.j(r0_2.a) as p0_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131066,
                    )
                } else {
                    composer.V()
                }
            }
            26 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    t6_2.b(
                        StringResources.text(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.V()
                }
            }
            27 -> {
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    val text = StringResources.text(R.string.lost_key_link)
                    val textStyle = (composer.j(z6_2.a) as y6_2).l
                    // This call also passes j4.k_2(3) in the ninth position and a style from
                    // y6_2.l, with 65018 as the trailing value.
                    t6_2.b(
                        text, null, (composer.j(r0_2.a) as p0_2).w, 0L, null, null, null, 0L, j4.k_2(3), 0L, 0,
                        false, 0, 0, textStyle, composer, 0, 0, 65018,
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                // Reached for any variant not listed above, such as 28 or -1. Such an id runs this
                // branch rather than failing in the when.
                p1 as l1_2
                if (composer.S(flags and 0x01, (flags and 0x11) != 0x10)) {
                    val icon = ErrorLifter.chatAccount()
                    val modifier = o.a
                    v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18f), 0L, composer, 432, 8)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8f))
                    // c4.k_2.Z goes in the sixth position, with 196608 and 131038 in the integer
                    // slots. No other t6_2.b call in this class passes a value there.
                    t6_2.b(
                        StringResources.text(R.string.use_an_existing_chat_account), null, 0L, 0L, null,
                        c4.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038,
                    )
                } else {
                    composer.V()
                }
            }
        }
        // Every branch falls through to here, so the function returns Unit whichever path ran.
        return Unit
    }
}
