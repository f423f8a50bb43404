package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The chat screens' bars in the lowered form (composer, changed) app.signing.WalletComposables2
 * kinds 3 to 5 restart them by.
 */
object ChatScreens {
    /** A picture's actions, as the chat's image viewer shows them: close, share and save. */
    @JvmStatic
    fun actionsPanel(onClose: () -> Unit, onShare: () -> Unit, onSave: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) { Icon(app.ui3.CloseIcon.get(), StringResources.getString(R.string.close)) }
                IconButton(onClick = onShare) { Icon(app.util.ShareIcon.get(), StringResources.getString(R.string.share)) }
                IconButton(onClick = onSave) { Icon(app.wrapper.SaveIcon.get(), StringResources.getString(R.string.media_save)) }
            }
        }

    /** A one-line field showing [value] ([hint] while empty); each edit goes to [onValueChange]. */
    @JvmStatic
    fun textPairPanel(changed: Int, onValueChange: (Any?) -> Any?, composer: Composer, value: String, hint: String) =
        lowered(composer, changed) {
            OutlinedTextField(
                value, { onValueChange(it) }, Modifier.fillMaxWidth(), placeholder = { Text(hint) }, singleLine = true,
            )
        }

    /** The message field ([text], edits to [onValueChange]) with its send button ([onSend], once something is typed). */
    @JvmStatic
    fun inputPanel(text: String, onValueChange: (Any?) -> Any?, onSend: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    text, { onValueChange(it) }, Modifier.weight(1f),
                    placeholder = { Text(StringResources.getString(R.string.message)) },
                )
                IconButton(onClick = onSend, enabled = text.isNotBlank()) {
                    Icon(Icons.AutoMirrored.Filled.Send, StringResources.getString(R.string.send))
                }
            }
        }
}
