package app.pin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cc.solulu.wallet.R

/**
 * The conversation's input bar contents over one state, by [kind]: 10 the send button's icon,
 * 11 the voice chat question's cancel (closes it), 12 the emoji panel button's icon.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StateContent(kind: Int, state: MutableState<*>) {
    when (kind) {
        10 -> Icon(Icons.AutoMirrored.Filled.Send, app.util.StringResources.get(R.string.send_message))
        11 -> TextButton(onClick = { (state as MutableState<Boolean>).value = false }) {
            Text(app.util.StringResources.get(R.string.cancel))
        }
        12 -> Icon(Icons.Filled.Face, null)
        else -> throw IllegalArgumentException("StateContent kind $kind")
    }
}
