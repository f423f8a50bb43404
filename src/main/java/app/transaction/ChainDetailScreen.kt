/*
 * Builds a chain's receive page from two lookups, the chain by route id and then the wallet's
 * address for it, then lays the address out inside a scaffold whose top bar holds only a back
 * button.
 */
package app.transaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.chat.Chain
import app.chat.WalletSession
import app.pin.PinFieldView
import app.resources.StringResources
import app.ui2.ThemeColors
import cc.solulu.wallet.R

/**
 * The receive page of a chain (NavRouteContent's route 10, `receive/{chainId}`): the wallet's
 * address on [chainId] as a QR code and as text, with a button copying it; an unknown chain or a
 * wallet without an address there draws nothing.
 */
@Composable
fun ChainDetailScreen(chainId: String, onBack: () -> Unit) {
    // The id must match exactly; with duplicate ids the first entry wins.
    val chain = Chain.entries.firstOrNull { it.id == chainId } ?: return
    // Both early returns come before the Scaffold, so a failed lookup leaves no back button
    // either.
    val address = WalletSession.getAddresses()[chain] ?: return
    // Read here in composition, because a CompositionLocal cannot be read inside the button's
    // onClick lambda.
    val clipboard = LocalClipboardManager.current
    Scaffold(
        topBar = {
            IconButton(onClick = onBack, modifier = Modifier.statusBarsPadding()) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = ThemeColors.background,
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(StringResources.get(R.string.receive) + " " + chain.displayName, color = ThemeColors.primaryText)
            // Modifier order matters: the white background spans the 12 dp padding, giving a 224
            // dp white square around a 200 dp code that stays readable on the dark theme.
            PinFieldView.Render(address, Modifier.background(Color.White).padding(12.dp).size(200.dp), 0)
            Text(StringResources.get(R.string.your_address), color = ThemeColors.secondaryText)
            Text(address, color = ThemeColors.primaryText)
            // Copies the same address string shown above, with no confirmation shown afterwards.
            Button(onClick = { clipboard.setText(AnnotatedString(address)) }) { Text(StringResources.get(R.string.copy_address)) }
        }
    }
}
