package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.StableTokenInfo
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R

// The asset detail's pieces under the names AssetDetailBody imports.

/** The asset's coin icon with its chain badge: app.wallet.ui3.AssetIcon. */
@Composable
fun AssetIcon(asset: AssetBalance, size: Int) = app.wallet.ui3.AssetIcon(asset, size)

/** A filled button with an icon before its label. */
@Composable
fun ActionButton(label: String, icon: ImageVector, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.Primary),
    ) {
        Icon(icon, contentDescription = null)
        Spacer(Modifier.width(6.dp))
        Text(label)
    }
}

/** The asset's network and, for a token, its contract and decimals. */
@Composable
fun TokenDetails(chain: Chain, token: StableTokenInfo?, modifier: Modifier) {
    Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = ThemeColors.card) {
        Column(Modifier.padding(16.dp)) {
            DetailRow(StringResources.get(R.string.network), chain.displayName)
            if (token != null) {
                DetailRow(StringResources.get(R.string.contract_address), token.contract)
                DetailRow(StringResources.get(R.string.token_decimals), token.decimals.toString())
            }
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Spacer(Modifier.width(12.dp))
        Text(value, Modifier.weight(1f), fontSize = 13.sp)
    }
}
