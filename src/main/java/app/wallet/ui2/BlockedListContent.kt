/*
 * Builds a card-shaped column with two rows: an address input row and a tappable row leading to
 * the blocked list. The input row reads addressInput for the field's text and writes edits back
 * through a StateUpdate into addressInput and inputState. Its keyboard action and trailing button
 * run actions built from addressInput, scope, hasInput, inputState, context and onSubmit. hasInput
 * decides what the trailing slot shows. The second row hands taps to onAddressClick and shows
 * blockedCount only when it is above zero.
 */
package app.wallet.ui2

import android.content.Context
import cc.solulu.wallet.R
import app.ui3.ie_2
import app.ui3.te_2
import app.ui3.zd_2
import handlers.StateUpdate
import kotlinx.coroutines.CoroutineScope
import strings.StringRes
import theme.AppColors

/**
 * The input action and the add action both receive the same state holders from here, so they share
 * state with the field. blockedCount is a val, so it stays fixed for the life of this instance.
 */
class BlockedListContent(
    val onAddressClick: bk.a_2,
    val backgroundColor: Long,
    val scope: CoroutineScope,
    val context: Context,
    val onSubmit: bk.l_2,
    val addressInput: c2.i1_2<Any?>,
    val hasInput: c2.i1_2<Any?>,
    val inputState: c2.i1_2<Any?>,
    val blockedCount: Int
) : bk.p {

    /**
     * Every path returns oj.a0_2.a. When composer.S(...) returns false, nothing is laid out and
     * only composer.V() runs.
     */
    override fun invoke(contentArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val modifier = o2.o.a
            val containerModifier = androidx.compose.foundation.a_2.b(
                ec.v1.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), CardShapes.section),
                AppColors.cardBackground(),
                v2.i0_2.a
            )
            val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
            // The column's hash, locals and materialized modifier are all taken before d0. After
            // the k/n0 branch each one goes through its n3.j_2 setter. The hash setter runs only
            // when composer.S holds or composer.P() differs from columnHash. Both rows below
            // repeat this sequence with their own policy, hash, locals and modifier.
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = o2.a_2.c(composer, containerModifier)
            val nodeConstructor = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = n3.j_2.f
            c2.b0_2.t(setMeasurePolicy, composer, columnPolicy)
            val setLocals = n3.j_2.e
            c2.b0_2.t(setLocals, composer, columnLocals)
            val setHash = n3.j_2.g
            if (composer.S || composer.P() != columnHash) {
                a1.k_2.v(columnHash, composer, columnHash, setHash)
            }
            val setModifier = n3.j_2.d
            c2.b0_2.t(setModifier, composer, columnMaterialized)

            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            // rowHeight (48) is used as the height of both rows and is also passed first to the
            // divider's modifier. horizontalPadding (16) is shared by both rows in the same way.
            val rowHeight = 48f
            val heightModifier = androidx.compose.foundation.layout.c_2.h(fullWidth, rowHeight, 0.0f, 2)
            val horizontalPadding = 16f
            val inputRowModifier = androidx.compose.foundation.layout.b_2.j(heightModifier, horizontalPadding, 0.0f, 2)
            val centerVertically = o2.c_2.S0
            val horizontalArrangement = j1.j_2.a
            val inputRowPolicy = j1.i1_2.a(horizontalArrangement, centerVertically, composer, 48)
            val inputRowHash = composer.T.hashCode()
            val inputRowLocals = composer.l()
            val inputRowMaterialized = o2.a_2.c(composer, inputRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, inputRowPolicy)
            c2.b0_2.t(setLocals, composer, inputRowLocals)
            if (composer.S || composer.P() != inputRowHash) {
                a1.k_2.v(inputRowHash, composer, inputRowHash, setHash)
            }
            c2.b0_2.t(setModifier, composer, inputRowMaterialized)

            // The icon is built once and cached
            var emailIcon = zd_2.a
            // The vector is built only while zd_2.a is null, and the result is stored back there.
            // Every later invoke, in this instance or any other, skips the builder and reuses it.
            if (emailIcon == null) {
                val builder = b3.e_2("Filled.AlternateEmail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = v2.o0(v2.s_2.b)
                val path = s6.d_2.d(12.0f, 2.0f)
                path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.l(4.48f, 10.0f, 10.0f, 10.0f)
                path.g(5.0f)
                path.o(-2.0f)
                path.g(-5.0f)
                path.d(-4.34f, 0.0f, -8.0f, -3.66f, -8.0f, -8.0f)
                path.l(3.66f, -8.0f, 8.0f, -8.0f)
                path.l(8.0f, 3.66f, 8.0f, 8.0f)
                path.o(1.43f)
                path.d(0.0f, 0.79f, -0.71f, 1.57f, -1.5f, 1.57f)
                path.l(-1.5f, -0.78f, -1.5f, -1.57f)
                path.h(17.0f, 12.0f)
                path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                path.l(-5.0f, 2.24f, -5.0f, 5.0f)
                path.l(2.24f, 5.0f, 5.0f, 5.0f)
                path.d(1.38f, 0.0f, 2.64f, -0.56f, 3.54f, -1.47f)
                path.d(0.65f, 0.89f, 1.77f, 1.47f, 2.96f, 1.47f)
                path.d(1.97f, 0.0f, 3.5f, -1.6f, 3.5f, -3.57f)
                path.h(22.0f, 12.0f)
                path.d(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f)
                path.a()
                path.j(12.0f, 15.0f)
                path.d(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                path.l(1.34f, -3.0f, 3.0f, -3.0f)
                path.l(3.0f, 1.34f, 3.0f, 3.0f)
                path.l(-1.34f, 3.0f, -3.0f, 3.0f)
                path.a()
                b3.e_2.a(builder, path.e, fill)
                emailIcon = builder.b()
                zd_2.a = emailIcon
            }
            // iconSize (20) sizes three things: the email icon, the accent element shown while
            // hasInput is true, and the blocked-list icon. Changing it resizes all three.
            val iconSize = 20f
            val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, iconSize)
            y1.v1.b(emailIcon, null, iconModifier, backgroundColor, composer, 432, 0)
            val spacing = 12f
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))

            // The cast accepts null, so an unset addressInput reaches the field as null.
            val value = addressInput.getValue() as String?
            val textStyle = y3.n0_2((composer.j(y1.r0_2.a) as y1.p0_2).q, fc.z_2.c(15), null, 0L, 0, 0L, 16777180)
            val accent = AppColors.accent
            val cursorBrush = v2.o0(accent)
            val keyboardOptions = q1.w0_2(2, 114)
            // submitAction is rebuilt and handed to composer.k0 only when inputsChanged is true or
            // composer.P() returned emptyValue. Otherwise the value P() returned is reused. Only
            // scope, context and onSubmit feed inputsChanged, so passing a new addressInput,
            // hasInput or inputState alone does not rebuild it.
            val scopeChanged = composer.h(scope)
            val contextChanged = scopeChanged or composer.h(context)
            val inputsChanged = contextChanged or composer.f(onSubmit)
            var submitAction = composer.P()
            val emptyValue = c2.l_2.a
            if (inputsChanged || submitAction == emptyValue) {
                submitAction = com.valtatix.android.sdk.storage.data.dao.o(addressInput, scope, hasInput, inputState, context, onSubmit, 1)
                composer.k0(submitAction)
            }
            val keyboardActions = q1.v0_2(61, submitAction as bk.l_2)
            val rowScope = j1.m1_2.a
            val fieldModifier = rowScope.a(modifier, 1.0f, true)
            // onValueChange has no keys. It is created only when composer.P() returns emptyValue,
            // so it keeps the addressInput and inputState it captured then.
            var onValueChange = composer.P()
            if (onValueChange == emptyValue) {
                onValueChange = StateUpdate(addressInput, inputState, 4)
                composer.k0(onValueChange)
            }
            val decoration = k2.p.d(-389836805, InputDecoration(backgroundColor, addressInput, 1), composer)
            q1.j_2.a(value, onValueChange as bk.l_2, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, decoration, composer, 100663344, 15896)

            // The trailing slot has three outcomes. While hasInput is true, the accent element of
            // size iconSize is shown. Otherwise, the 28-unit add button appears for inputs that
            // pass the address check. In every other case an empty group is opened and closed. The
            // Boolean cast throws if hasInput holds null.
            if (hasInput.getValue() as Boolean) {
                composer.a0(-1544792385)
                y1.n4_2.a(androidx.compose.foundation.layout.c_2.l(modifier, iconSize), accent, 2f, 0L, 0, composer, 390, 24)
                composer.p(false)
            } else {
                // The check runs on the rm.i_2.f0 result, not on the raw text, and addressInput
                // itself is left unchanged. Example: "0x" followed by 40 more characters gives 42
                // and shows the button, while 41 or 43 characters show nothing.
                val trimmedInput = rm.i_2.f0(addressInput.getValue() as String?).toString()
                // A 42-character value starting with 0x counts as an address
                if (rm.p.r(trimmedInput, "0x", false) && trimmedInput.length == 42) {
                    composer.a0(-1544786189)
                    // addChanged uses the same three keys as submitAction. The add action gets the
                    // same six arguments as the keyboard action but comes from a different
                    // constructor with 10 as its last number instead of 1.
                    val addChanged = composer.h(scope) or composer.h(context) or composer.f(onSubmit)
                    var addAction = composer.P()
                    if (addChanged || addAction == emptyValue) {
                        addAction = com.valtatix.foundation.network.b_2(addressInput, scope, hasInput, inputState, context, onSubmit, 10)
                        composer.k0(addAction)
                    }
                    y1.r4_2.d(addAction as bk.a_2, androidx.compose.foundation.layout.c_2.l(modifier, 28f), false, null, ComposableSingletons.submitIcon, composer, 196656, 28)
                    composer.p(false)
                } else {
                    composer.a0(-643378108)
                    composer.p(false)
                }
            }
            // This p(true) closes the input row. Together with the two at the end, these three
            // match the three d0 calls for the column and both rows, in reverse order.
            composer.p(true)

            val dividerColor = AppColors.divider()
            // The divider is laid out inside the column between the two rows and takes its colour
            // from AppColors.divider().
            y1.r4_2.c(androidx.compose.foundation.layout.b_2.l(modifier, rowHeight, 0.0f, 0.0f, 0.0f, 14), 0.0f, dividerColor, composer, 6, 2)

            val blockedRowBase = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val onClick = onAddressClick
            // clickAction is keyed only on onAddressClick, so a new callback from the caller
            // rebuilds the wrapper made by relay.d_2 with the number 8.
            val clickChanged = composer.f(onClick)
            var clickAction = composer.P()
            if (clickChanged || clickAction == emptyValue) {
                clickAction = com.valtatix.android.internal.common.json_rpc.domain.relay.d_2(8, onClick)
                composer.k0(clickAction)
            }
            // The modifier chain is nested from the inside out: clickAction on the full-width
            // base, then the rowHeight height, then horizontalPadding.
            val blockedRowModifier = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.a_2.f(blockedRowBase, false, null, clickAction as bk.a_2, 7),
                    rowHeight,
                    0.0f,
                    2
                ),
                horizontalPadding,
                0.0f,
                2
            )
            val blockedRowPolicy = j1.i1_2.a(horizontalArrangement, centerVertically, composer, 48)
            val blockedRowHash = composer.T.hashCode()
            val blockedRowLocals = composer.l()
            val blockedRowMaterialized = o2.a_2.c(composer, blockedRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, blockedRowPolicy)
            c2.b0_2.t(setLocals, composer, blockedRowLocals)
            if (composer.S || composer.P() != blockedRowHash) {
                a1.k_2.v(blockedRowHash, composer, blockedRowHash, setHash)
            }
            c2.b0_2.t(setModifier, composer, blockedRowMaterialized)
            // The blocked row mirrors the input row: an icon of size iconSize tinted with
            // AppColors.iconTint, a spacer of spacing (12), then the title. The title is sized
            // with the same rowScope.a(modifier, 1.0f, true) call used for the text field.
            val blockIcon = ie_2.b()
            val iconTint = AppColors.iconTint()
            y1.v1.b(blockIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, iconSize), iconTint, composer, 432, 0)
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))
            val title = StringRes.get(R.string.blocked_list)
            val titleSize = fc.z_2.c(16)
            y1.t6_2.b(title, rowScope.a(modifier, 1.0f, true), 0L, titleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060)

            val count = blockedCount
            // The count and its 6-unit spacer appear only when blockedCount is above zero.
            // Example: 3 shows "3" at size 15 in backgroundColor, while 0 or a negative value
            // opens and closes an empty group.
            if (count > 0) {
                composer.a0(-1759493886)
                y1.t6_2.b(count.toString(), null, backgroundColor, fc.z_2.c(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 6f))
                composer.p(false)
            } else {
                composer.a0(-1759329555)
                composer.p(false)
            }

            // The trailing icon from te_2.a() is tinted with backgroundColor, the same colour as
            // the email icon and the count text.
            y1.v1.b(te_2.a(), null, null, backgroundColor, composer, 48, 4)
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
        return oj.a0_2.a
    }
}
