package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ComposeContentLambda
import app.chat.Chain
import app.chat.RedPacketContract
import app.chat.TokenInfo
import cc.solulu.wallet.R
import java.math.BigDecimal

/**
 * The red packet screen's form (ChatScreenContent's scaffold content, which [RedPacketDialog]
 * composes): network and asset pickers, for a group the recipient, split and share
 * count ([RedPacketFormContent]), the amount ([RedPacketSectionContent]), the message, the fee and
 * the error. Its cells, in the dialog's names: [chain], [token], [balance] (the wallet's balance of
 * the asset), [countState], [stage], [recipient], [members], [randomSplit], [amountText],
 * [message], [quoteFailed], [error]; its title and send button are the screen's top and bottom bars.
 */
class RedPacketFooterContent(
    private val isDirect: Boolean,
    private val chains: List<*>,
    private val chain: c2.i1_2<Any?>,
    private val symbol: String,
    private val assetOptions: List<*>,
    private val token: c2.i1_2<Any?>,
    private val balance: c2.i1_2<Any?>,
    private val amount: BigDecimal?,
    private val count: Int,
    private val isRandom: Boolean,
    private val usdValue: BigDecimal?,
    private val countState: c2.i1_2<Any?>,
    private val stage: c2.i1_2<Any?>,
    private val recipient: c2.i1_2<Any?>,
    private val members: c2.i1_2<Any?>,
    private val randomSplit: c2.i1_2<Any?>,
    private val context: Context,
    private val maxCount: Int,
    private val amountText: c2.i1_2<Any?>,
    private val message: c2.i1_2<Any?>,
    private val gasFee: BigDecimal?,
    private val serviceFee: BigDecimal?,
    private val feeUsd: BigDecimal?,
    private val quoteFailed: c2.i1_2<Any?>,
    private val error: c2.i1_2<Any?>,
) : Function3<j1.b1_2, c2.r_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: j1.b1_2, composer: c2.r_2, changed: Int) = lowered(composer) {
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ItemPicker(
                Strings.get(R.string.red_packet_network),
                chain.value?.toString() ?: "",
                ArrayList(chains.map { it.toString() }),
            ) { chain.value = chains[it] as Chain }
            ItemPicker(
                Strings.get(R.string.red_packet_asset),
                symbol,
                ArrayList(assetOptions.map { (it as TokenInfo?)?.symbol ?: "BNB" }),
            ) { token.value = assetOptions[it] }
            // The first commit's available-balance label (ComposeContentLambda's last kind).
            (balance.value as BigDecimal?)?.let { ComposeContentLambda(22, it, symbol).invoke(currentComposer, 0) }
            val columnScope = this as j1.v_2
            if (!isDirect) {
                RedPacketFormContent(
                    members as c2.i1_2<List<app.chat.GroupMember>>, recipient as c2.i1_2<app.chat.GroupMember?>, context,
                    randomSplit as c2.i1_2<Boolean>, maxCount, countState as c2.i1_2<Int>,
                )(columnScope, currentComposer as c2.r_2, 0)
            }
            // The section's third flag: the entered amount is the total (a random split's; a fixed one's is per share).
            RedPacketSectionContent(
                amount, count, isRandom, symbol, usdValue, amountText as c2.i1_2<String>,
                stage as c2.i1_2<PaymentStatus>,
            )(columnScope, currentComposer as c2.r_2, 0)
            OutlinedTextField(
                value = message.value as String? ?: "",
                onValueChange = { message.value = it },
                label = { Text(Strings.get(R.string.red_packet_message)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            if (gasFee != null && serviceFee != null) {
                Text(
                    Strings.get(
                        R.string.red_packet_fee,
                        RedPacketContract.formatAmount(gasFee.add(serviceFee)),
                        feeUsd?.let { RedPacketContract.formatAmount(it) } ?: "",
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                )
            } else if (quoteFailed.value == true) {
                Text(Strings.get(R.string.red_packet_quote_failed), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
            }
            (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 13.sp) }
        }
    }
}
