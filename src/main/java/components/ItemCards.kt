package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.TokenDetails
import app.resources.StringResources
import app.wallet.ui2.PreferenceUtils
import app.wallet.ui3.AssetCard
import cc.solulu.wallet.R
import model.EntryInfo
import model.EntryType
import model.ItemInfo

/** The cards' other name (the transfer list's, app.signing.WalletComposables2 kind 10). */
typealias EntryCards = ItemCards

/** The asset screens' cards in the lowered form (composer, changed) app.signing.WalletComposables2 restarts them by. */
object ItemCards {
    /** A chain's (its [token]'s) transfers: the asset page's [TokenDetails]. */
    @JvmStatic
    fun entryCard(chain: EntryType, token: EntryInfo, modifier: Modifier, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) { TokenDetails(chain, token, modifier) }

    /** One asset's card ([AssetCard]): a tap runs [onClick], a long press [onLongPress]. */
    @JvmStatic
    fun itemCard(asset: ItemInfo, onClick: () -> Unit, onLongPress: () -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) { AssetCard(asset, onClick, onLongPress) }

    /**
     * A one-field dialog: each edit of the field goes to [onValueChange], Confirm runs [onConfirm],
     * Cancel and dismissing [onDismiss].
     */
    @JvmStatic
    fun callbackCard(onValueChange: (Any?) -> Any?, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) {
            val text = remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(StringResources.getString(R.string.confirm)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(StringResources.getString(R.string.cancel)) } },
                text = {
                    OutlinedTextField(
                        text.value, { text.value = it; onValueChange(it) }, Modifier.fillMaxWidth(), singleLine = true,
                    )
                },
            )
        }
}
