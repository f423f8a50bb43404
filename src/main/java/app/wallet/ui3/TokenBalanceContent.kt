/*
 * Compose views for a token balance: two one-line labels, and a row with the icon, symbol and
 * chain subtitle on the left and the token amount over its USD value on the right.
 */
package app.wallet.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.AssetBalance
import app.chat.ChatRepository
import app.core.StringResources
import cc.solulu.wallet.R

@Composable
fun TokenSymbolText(token: AssetBalance) {
    Text(text = token.symbol)
}

@Composable
fun TokenSymbolChainText(token: AssetBalance) {
    // The separator is a middle dot, giving text like "SYM · ChainName".
    Text(text = token.symbol + " \u00b7 " + token.chain.name)
}

@Composable
fun TokenBalanceContent(token: AssetBalance) {
    Row(
        modifier = Modifier.padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TokenIcon(token)
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 lets this column take the leftover width, which pushes the amount column to the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = token.symbol,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            val info = token.token
            // Chain name, or a "stablecoin on"/"token on" label when token info is known
            val subtitle = when {
                info == null -> token.chain.name
                // Stablecoin is checked first, so stablecoins get that label rather than the
                // generic one.
                info.isStablecoin() -> StringResources.getString(R.string.stablecoin_on, token.chain.name)
                else -> StringResources.getString(R.string.token_on_chain, token.chain.name)
            }
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = ChatRepository.formatAmount(token.amount),
                fontWeight = FontWeight.SemiBold
            )
            // US currency format capped at two decimals, so 1234.567 shows as $1,234.57 and 5 as
            // $5.00; the formatter is rebuilt on every recomposition.
            val fmt = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US).apply { maximumFractionDigits = 2 }
            Text(
                text = fmt.format(token.totalUsd()),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
