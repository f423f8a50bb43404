package language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.solulu.wallet.R
import o9.LanguageUtils

/**
 * The welcome screen's language picker: "Follow system" and each offered language, the saved one
 * in bold; a choice is saved and applied (LanguageUtils, AppCompat application locales), then the
 * dialog closes.
 */
@Composable
fun LanguagePickerDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val current = LanguageUtils.currentLanguage(context)
    val options = listOf("" to stringResource(R.string.follow_system)) + LanguageUtils.languages
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.language)) },
        text = {
            Column {
                for ((tag, name) in options) {
                    Text(
                        name,
                        fontWeight = if (tag == current) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth().clickable {
                            LanguageUtils.setLanguage(context, tag)
                            onDismiss()
                        }.padding(vertical = 12.dp),
                    )
                }
            }
        },
    )
}
