package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.StableTokenInfo
import app.ui2.ThemeColors
import app.wallet.ui3.showTransferHistory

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

/**
 * The asset's transfers (its chain's coin, or [token]) below the buttons, filling the rest of the
 * page: HistoryScreensKt's [showTransferHistory] (per chain and per token), which nothing else calls.
 */
@Composable
fun TokenDetails(chain: Chain, token: StableTokenInfo?, modifier: Modifier) = showTransferHistory(chain, token, modifier)
