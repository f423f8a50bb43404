package app.pay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.chat.StoreTask
import app.chat.WalletSession
import app.wallet.ui3.ChatRouteBar
import cc.solulu.wallet.R
import java.math.BigDecimal
import uniffi.yttrium_wcpay.PayAmount
import uniffi.yttrium_wcpay.PaymentOptionsResponse

/**
 * The payment a WalletConnect Pay link names (route `pay?link=`, from the Discover tab's address
 * bar): StoreTask kind 12 asks for its options for the wallet's EVM accounts (CAIP-10), and the
 * screen shows the merchant and amount and one row per option (amount, token, chain), or the
 * error's message.
 */
@Composable
fun PaymentScreen(link: String, navController: NavHostController) {
    val answer = produceState<Result<*>?>(null, link) {
        val accounts = WalletSession.getAddresses().mapNotNull { (chain, address) -> chain.chainId?.let { "eip155:$it:$address" } }
        value = StoreTask(link, accounts, 12).invoke(null) as Result<*>
    }.value
    Scaffold(topBar = { ChatRouteBar(R.string.payment, { navController.popBackStack() }) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            val response = answer?.getOrNull() as PaymentOptionsResponse?
            when {
                answer == null -> CircularProgressIndicator()
                response == null -> Text(answer.exceptionOrNull()?.message.orEmpty(), color = MaterialTheme.colorScheme.error)
                else -> {
                    response.info?.let { Text("${it.merchant.name}: ${shown(it.amount)}", style = MaterialTheme.typography.titleMedium) }
                    response.options.forEach { Text("${shown(it.amount)} · ${it.amount.display.networkName.orEmpty()}", Modifier.padding(vertical = 8.dp)) }
                }
            }
        }
    }
}

/** An amount in whole units with its symbol ("12.5 USDC"). */
private fun shown(amount: PayAmount) =
    BigDecimal(amount.value).movePointLeft(amount.display.decimals).stripTrailingZeros().toPlainString() + " " + amount.display.assetSymbol
