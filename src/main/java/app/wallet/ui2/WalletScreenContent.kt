/*
 * Builds the bottom panel of a wallet send screen inside a composition call, driven entirely by
 * the fields captured at construction. The same statusState decides here whether the progress row
 * shows, and is also handed to SendClickAction and to SendButtonContent, so all three read one
 * shared status. The click handler is cached in the composer slot and rebuilt only from the scalar
 * and reference inputs checked in the change chain; the mutable states and labels are captured at
 * build time but take no part in that check.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.ui2.ThemeColors
import cc.solulu.wallet.MainActivity
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

class WalletScreenContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val walletRepository: ChatThread,
    private val onAction: Function0<Any?>,
    private val weiAmount: BigInteger?,
    private val ethAmount: BigDecimal?,
    private val decimals: Int,
    private val address: String,
    private val fiatAmount: BigDecimal?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val index: Int,
    private val activity: MainActivity?,
    private val visible: Boolean,
    private val statusState: MutableState<Any?>,
    private val title: String,
    private val sendState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val amountState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val pinState: MutableState<Any?>,
    private val linkState: MutableState<Any?>,
    private val sendEnabled: MutableState<Any?>,
    private val sendLabel: String?
) : Function2<Any?, Any?, Unit> {

    /**
     * Column with an optional progress row (spinner and [title]) while the status is pending,
     * followed by a full-width button whose click handler is remembered per input.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as c2.r_2
        val intValue = changedArg as Int
        // The two flags come from changedArg: its low bit, and whether its low two bits differ
        // from 2. For example, changedArg 2 gives 0 and false, and changedArg 5 gives 1 and true.
        if (composer.S(intValue and 1, (intValue and 3) != 2)) {
            val modifier = o2.o.a
            val modifier2 = j1.c_2.i(
                j1.c_2.g(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        ThemeColors.panelBackground(),
                        v2.i0_2.a
                    )
                )
            )
            // The numbers 16 and 10 are passed with modifier2 to build the column's outer
            // modifier, and 8 is passed as the column spacing below.
            val modifier3 = androidx.compose.foundation.layout.b_2.i(modifier2, 16.0f, 10.0f)
            val columnMeasure = j1.s_2.a(
                j1.j_2.g(8.0f),
                o2.c_2.U0,
                composer,
                6
            )
            // Long.hashCode folds the 64-bit value into an int as the high half XOR the low half;
            // for a value of 0x1_0000_0002 that gives 3. The row below derives its own key the
            // same way.
            val compositeKey = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val composedModifier =
                o2.a_2.c(composer, modifier3)
            val constructor = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasure = n3.j_2.f
            c2.b0_2.t(setMeasure, composer, columnMeasure)
            val setLocalMap = n3.j_2.e
            c2.b0_2.t(setLocalMap, composer, localMap)
            val setKey = n3.j_2.g
            // a1.k_2.v runs only when composer.S is set or the slot read by composer.P() differs
            // from the freshly computed key.
            if (composer.S || composer.P() != compositeKey) {
                a1.k_2.v(
                    compositeKey,
                    composer,
                    compositeKey,
                    setKey
                )
            }
            val setModifier = n3.j_2.d
            c2.b0_2.t(setModifier, composer, composedModifier)
            val currentValue = statusState
            // The stored status must be a PaymentStatus; any other value makes this cast throw
            // ClassCastException.
            if ((currentValue.value as PaymentStatus).isPending()) {
                composer.a0(-1828834898)
                val rowMeasure = j1.i1_2.a(
                    j1.j_2.g(8.0f),
                    o2.c_2.S0,
                    composer,
                    54
                )
                // The row repeats the column's setup with the same constructor and setter
                // references, but with its own measure, spacing of 8 and the bare modifier.
                val rowKey = java.lang.Long.hashCode(composer.T)
                val rowLocalMap = composer.l()
                val rowModifier =
                    o2.a_2.c(composer, modifier)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                c2.b0_2.t(setMeasure, composer, rowMeasure)
                c2.b0_2.t(setLocalMap, composer, rowLocalMap)
                if (composer.S || composer.P() != rowKey) {
                    a1.k_2.v(
                        rowKey,
                        composer,
                        rowKey,
                        setKey
                    )
                }
                c2.b0_2.t(
                    setModifier,
                    composer,
                    rowModifier
                )
                val spinnerModifier = androidx.compose.foundation.layout.c_2.l(
                    modifier,
                    16.0f
                )
                // The spinner is built with size 16, the accent colour and a width of 2.
                y1.n4_2.a(
                    spinnerModifier,
                    ThemeColors.accent,
                    2.0f,
                    0L,
                    0,
                    composer,
                    390,
                    24
                )
                // Text style and colour both come from composer lookups cast to y1.y6_2 and
                // y1.p0_2; if a lookup returns another type, the cast throws.
                val textStyle = (composer.j(y1.z6_2.a) as y1.y6_2).n
                val textColor = (composer.j(y1.r0_2.a) as y1.p0_2).s
                y1.t6_2.b(
                    title,
                    null,
                    textColor,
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
                    textStyle,
                    composer,
                    0,
                    0,
                    65530
                )
                // Each branch opens with composer.a0 under its own number and closes with
                // composer.p(false); only the pending branch adds p(true) for the row it started.
                composer.p(true)
                composer.p(false)
            } else {
                composer.a0(-858840903)
                composer.p(false)
            }
            // The button spans the full width at the existing fraction of 1.0, with a height of 50
            // and a corner radius of 16.
            val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(
                    modifier,
                    1.0f
                ), 50.0f
            )
            val shape = p1.e_2.b(16.0f)
            val defaultPadding = y1.g0_2.a
            val colors = y1.g0_2.a(
                WalletColors.primary,
                0L,
                v2.s_2.b(v2.s_2.c, 0.4f),
                v2.s_2.d,
                composer,
                2
            )
            // The comparison call is chosen by argument type: h for scope, context, repository and
            // activity; f for the action, amounts and address; d for the two ints; g for the two
            // booleans. visible, title, sendLabel and the nine MutableState fields are not in this
            // chain.
            val changed1 = composer.h(this.scope)
            val changed2 =
                changed1 or composer.h(this.context)
            val changed3 =
                changed2 or composer.h(this.walletRepository)
            val changed4 =
                changed3 or composer.f(this.onAction)
            val changed5 =
                changed4 or composer.f(this.weiAmount)
            val changed6 =
                changed5 or composer.f(this.ethAmount)
            val changed7 = changed6 or composer.d(this.decimals)
            val changed8 =
                changed7 or composer.f(this.address)
            val changed9 =
                changed8 or composer.f(this.fiatAmount)
            val changed10 =
                changed9 or composer.g(this.enabled)
            val changed11 =
                changed10 or composer.g(this.readOnly)
            val changed12 = changed11 or composer.d(this.index)
            val changed13 =
                changed12 or composer.h(this.activity)
            // The cached action is also rebuilt when the slot equals c2.l_2.a, so the first
            // composition always stores one.
            var currentValue2 = composer.P()
            // The click handler is rebuilt only when one of its inputs changed.
            if (changed13 || currentValue2 == c2.l_2.a) {
                currentValue2 = SendClickAction(
                    this.scope, this.statusState, this.context, this.walletRepository,
                    this.onAction,
                    this.sendState, this.errorState, this.weiAmount, this.ethAmount,
                    this.decimals, this.fiatAmount, this.enabled, this.readOnly,
                    this.address, this.index, this.amountState,
                    this.hintState, this.dialogState, this.pinState,
                    this.linkState, this.sendEnabled, this.activity, this.sendLabel
                )
                composer.k0(currentValue2)
            }
            // Whatever sits in the slot is cast to Function0; only SendClickAction is ever stored
            // there.
            val onCompleteAction = currentValue2 as Function0<Any?>
            // The button content receives enabled, the shared statusState and the literal 1.
            val composableLambda = k2.p.d(
                -344250535,
                SendButtonContent(this.enabled, this.statusState, 1), composer
            )
            // visible, not enabled, is passed as the button's third argument, after the cached
            // action and the modifier.
            y1.r4_2.b(
                onCompleteAction,
                buttonModifier,
                this.visible,
                shape,
                colors,
                null,
                null,
                null,
                composableLambda,
                composer,
                805306416,
                480
            )
            composer.p(true)
        } else {
            // When the check at the top fails, only composer.V() runs and nothing in the panel is
            // built.
            composer.V()
        }
    }
}
