/*
 * Renders the review screen for a transaction request as one scrolling column, built from the site
 * identity, the TxRequest and the chosen network and currency. invoke only forwards the composer
 * and change flags to the stored content lambda, so every string lookup and check runs again on
 * each recomposition. Warnings come first, then rows for the inferred action, network, amount and
 * both addresses. After those comes the raw call data when there is any, and a closing notice that
 * is always shown.
 */
package app.signing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import java.math.BigDecimal
import java.math.BigInteger

internal class TransactionDetailsContent(
    private val siteName: String,
    private val siteDomain: String,
    private val domainUnverified: Boolean,
    private val transaction: TxRequest,
    private val networkName: String,
    private val currencySymbol: String,
) : Function2<Composer, Int, Unit> {
    /**
     * Compose supplies the composer, and the change flags pass through unchanged; the class keeps
     * no mutable state between calls.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) function, so it can be called directly.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = siteName,
                color = ThemeColors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A blank domain, including one made only of whitespace, is left out rather than shown
            // as an empty line.
            if (!siteDomain.isBlank()) {
                Text(
                    text = siteDomain,
                    color = ThemeColors.secondaryText,
                    fontSize = 12.sp,
                )
            }
            // The orange card appears whenever the caller flags the domain as unverified; it does
            // not depend on the transaction.
            if (domainUnverified) {
                WalletComposables.WarningCard(
                    title = StringResources.getString(R.string.this_site_s_domain_failed_verification_2),
                    message = StringResources.getString(R.string.make_sure_the_domain_above_is),
                    color = Color(0xFFFFA726),
                )
            }
            val isApprove = transaction.isApproveCall()
            val data = transaction.data
            val value = transaction.value
            // For approve calls a red card appears, and isUnlimitedApproval picks between the
            // unlimited and the ordinary wording for both its title and its message.
            if (isApprove) {
                WalletComposables.WarningCard(
                    title = if (transaction.isUnlimitedApproval()) StringResources.getString(R.string.unlimited_approval)
                    else StringResources.getString(R.string.token_approval_request),
                    message = if (transaction.isUnlimitedApproval())
                        StringResources.getString(R.string.this_lets_the_contract_below_spend)
                    else StringResources.getString(R.string.this_lets_the_contract_below_spend_2),
                    color = Color(0xFFE53935),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            val action = StringResources.getString(R.string.action)
            // Call data shorter than four bytes has no selector, so the action comes from the
            // value alone: three bytes with zero value read as a contract call, and any non-zero
            // value reads as a transfer.
            val actionValue = if (data.size < 4) {
                if (value.signum() == 0) StringResources.getString(R.string.contract_call)
                else StringResources.getString(R.string.transfer)
            } else {
                // The first four bytes of the call data are the function selector.
                val selectorHex = "0x" + (
                    if (4 < data.size) {
                        // This loop trims longer data to its first four bytes, while data of
                        // exactly four bytes is used whole, so a 68-byte call and its bare 4-byte
                        // selector give the same string.
                        val count = 4
                        val result = ArrayList<Byte>(count)
                        var counter = 0
                        for (element in data) {
                            result.add(element)
                            counter++
                            if (counter == count) break
                        }
                        result
                    } else {
                        data.toList()
                    }
                ).joinToString(
                    separator = "",
                    transform = AccessListItem(1),
                )
                // The joined string is matched against fixed selector strings. Two different
                // selectors both map to remove liquidity and eight map to swap, and anything
                // unlisted falls back to contract call.
                when (selectorHex) {
                    "0xbaa2abde" -> StringResources.getString(R.string.remove_liquidity)
                    "0x38ed1739", "0x8803dbee", "0x7ff36ab5",
                    "0x18cbafe5", "0xfb3bdb41", "0x5c11d795",
                    "0x791ac947", "0xb6f9de95" -> StringResources.getString(R.string.swap)
                    "0x02751cec" -> StringResources.getString(R.string.remove_liquidity)
                    "0xe8e33700", "0xf305d719" -> StringResources.getString(R.string.add_liquidity)
                    "0x23b872dd" -> StringResources.getString(R.string.token_transfer_transferfrom)
                    "0xa9059cbb" -> StringResources.getString(R.string.token_transfer)
                    "0x095ea7b3" -> StringResources.getString(R.string.token_approval_approve)
                    "0xd0e30db0" -> StringResources.getString(R.string.deposit_wrap)
                    "0x2e1a7d4d" -> StringResources.getString(R.string.withdraw_unwrap)
                    "0x3593564c" -> StringResources.getString(R.string.swap_universal_router)
                    else -> StringResources.getString(R.string.contract_call)
                }
            }
            // The action row is highlighted only for approve calls, with isApproveCall evaluated
            // again here rather than reusing isApprove.
            WalletComposables.DetailRow(
                label = action,
                value = actionValue,
                highlight = transaction.isApproveCall(),
            )
            WalletComposables.DetailRow(
                label = StringResources.getString(R.string.network),
                value = networkName,
            )
            val sendLabel = StringResources.getString(R.string.send_3)
            // A zero value gets the contract-call-only text formatted with the currency symbol, so
            // no numeric amount is shown.
            val sendValue = if (value.signum() == 0) {
                StringResources.formatString(R.string.s_0_contract_call_only, currencySymbol)
            } else {
                val plainAmount: String = if (value.signum() == 0) "0"
                else run {
                    // Base units are shifted by a fixed 18 places: 1500000000000000000 becomes
                    // 1.500000000000000000, which is trimmed to 1.5 and shown as "1.5" followed by
                    // the symbol.
                    val dispAmt = BigDecimal(value)
                    // 18 decimal places
                    val scaled = dispAmt.movePointLeft(18)

                    val plain: java.math.BigDecimal = if (scaled.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        // For whole amounts stripTrailingZeros yields a negative scale: 10^19 base
                        // units give unscaled 1 with scale -1, which prints in plain form as "10".
                        scaled.stripTrailingZeros()
                    }
                    // Use toPlainString to ensure no scientific notation (e.g., 1E+1)
                    plain.toPlainString()
                }

                val number = plainAmount
                number + " " + currencySymbol
            }
            // The amount row is highlighted whenever the value is non-zero.
            WalletComposables.DetailRow(
                label = sendLabel,
                value = sendValue,
                highlight = value.signum() != 0,
            )
            // Target and sender are both passed straight to AddressRow, with no validation in this
            // screen.
            WalletComposables.AddressRow(
                label = StringResources.getString(R.string.target_address),
                address = transaction.to,
            )
            WalletComposables.AddressRow(
                label = StringResources.getString(R.string.your_address),
                address = transaction.from,
            )
            // The call data section appears only when there is data. Its box is capped at 90dp and
            // scrolls on its own, so long call data does not stretch the outer column.
            if (data.isNotEmpty()) {
                val dataLabel = StringResources.getString(R.string.contract_call_data)
                val labelSize = 12.sp
                val labelColor = ThemeColors.labelText
                Text(
                    text = dataLabel,
                    modifier = Modifier.padding(top = 10.dp, bottom = 4.dp),
                    color = labelColor,
                    fontSize = labelSize,
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 90.dp)
                        .background(ThemeColors.panelBackground, RoundedCornerShape(8.dp))
                        .padding(8.dp)
                        .verticalScroll(rememberScrollState()),
                ) {
                    Text(
                        text = transaction.toHexData(),
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }
            }
            // This closing notice is shown for every transaction, whatever action was inferred.
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = StringResources.getString(R.string.solulu_can_t_determine_what_this),
                color = ThemeColors.secondaryText,
                fontSize = 11.sp,
            )
        }
    }
}
