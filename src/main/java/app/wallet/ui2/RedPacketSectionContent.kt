/*
 * Builds the amount section of a red packet form. One row holds a label, a weighted spacer, a text
 * field bound to amountText and the currency unit, followed by up to two summary rows. The label
 * and the total summary depend on isFixed and count, and a second summary shows approxAmount as a
 * fiat value when it is present.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.chat.RedPacketContract
import app.wallet.res.Strings
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import java.math.BigDecimal

class RedPacketSectionContent(
    val totalAmount: BigDecimal?,
    val count: Int,
    val isFixed: Boolean,
    val currencyUnit: String,
    val approxAmount: BigDecimal?,
    val amountText: c2.i1_2<String>,
    val amountValidState: c2.i1_2<PaymentStatus>
) : (j1.v_2, c2.r_2, Int) -> Unit {
    override fun invoke(scope: j1.v_2, composer: c2.r_2, changed: Int) {
        // Same changed-bit gate as RedPacketFormContent; a false result leads to composer.V()
        // instead of the body.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val modifier = o2.o.a
            val rowModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                14f,
                12f
            )
            // Row node: measure policy, locals and modifier are applied by hand
            val verticalAlignment = o2.c_2.S0
            val measurePolicy = j1.i1_2.a(j1.j_2.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = o2.a_2.c(composer, rowModifier)
            val constructor = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
            c2.b0_2.t(n3.j_2.e, composer, localMap)
            val setCompositeKeyHash = n3.j_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                a1.k_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c2.b0_2.t(n3.j_2.d, composer, materialized)
            // Uses the total label when the amount is fixed or there is exactly one share, and the
            // per-person label otherwise. For example, random with count 3 shows the per-person
            // label.
            val label = Strings.get(
                if (isFixed || count == 1) R.string.red_packet_total_amount
                else R.string.red_packet_amount_per_person
            )
            val labelSize = fc.z_2.c(15)
            y1.t6_2.b(
                label, null, 0L, labelSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 131062
            )
            // The weight is the constant 1.0, so the require always passes and the clamp to
            // Float.MAX_VALUE leaves it unchanged.
            val weight = 1.0f
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            j1.c_2.a(
                composer,
                LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            )
            val amount = amountText.value
            // Editing is tied to amountValidState: enabled is false whenever its isBusy() is true.
            val enabled = !amountValidState.value.isBusy()
            val keyboardOptions = q1.w0_2(9, 123)
            val colorScheme = y1.r0_2.a
            val textStyle = y3.n0_2(
                (composer.j(colorScheme) as y1.p0_2).q,
                fc.z_2.c(15),
                null,
                0L,
                6,
                0L,
                16744444
            )
            val cursorBrush = v2.o0(ThemeColors.primary)
            val fieldModifier = androidx.compose.foundation.layout.c_2.p(modifier, 150f)
            var onValueChange = composer.P()
            if (onValueChange == c2.l_2.a) {
                // Text is stored exactly as typed. No parsing or filtering happens here, so
                // amountText may hold any string the field passes in.
                onValueChange = { value: String -> amountText.value = value }
                composer.k0(onValueChange)
            }
            q1.j_2.a(
                amount,
                onValueChange as (String) -> Unit,
                fieldModifier,
                enabled,
                false,
                textStyle,
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                cursorBrush,
                k2.p.d(-1194226775, StateContentLambda(7, amountText), composer),
                composer,
                102236592,
                16016
            )
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 6f))
            val unitSize = fc.z_2.c(15)
            val unitColor = (composer.j(colorScheme) as y1.p0_2).s
            y1.t6_2.b(
                currencyUnit, null, unitColor, unitSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 131058
            )
            composer.p(true)
            // Shown only when totalAmount is non-null, count is above 1 and the amount is not
            // fixed, that is, when the label above reads per person. With count 0 or below, the
            // label is per person but this row is skipped.
            if (totalAmount != null && count > 1 && !isFixed) {
                composer.a0(-544283067)
                RedPacketCard.SummaryRow(
                    Strings.get(R.string.red_packet_total_amount),
                    "${RedPacketContract.formatAmount(totalAmount)} $currencyUnit",
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                composer.p(false)
            } else {
                composer.a0(-544109126)
                composer.p(false)
            }
            // Approx row appears only when approxAmount is set, formatted by
            // RedPacketContract.formatFiat after ≈. Each branch again pairs one a0 with one
            // p(false).
            if (approxAmount == null) {
                composer.a0(-544074252)
                composer.p(false)
            } else {
                composer.a0(-544074251)
                RedPacketCard.SummaryRow(
                    Strings.get(R.string.red_packet_approx),
                    "≈ ${RedPacketContract.formatFiat(approxAmount)}",
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                composer.p(false)
            }
        } else {
            composer.V()
        }
    }
}
