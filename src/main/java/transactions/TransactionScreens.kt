package transactions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ThemeColors

/**
 * The transaction screens' composables that app.signing.ScreenContent kinds 6 and 7 restart:
 * [ActionButton], a screen's full-width action, its label on the accent colour as ScreenContent's
 * own button (kind 0) draws it.
 */
object TransactionScreens {
    @JvmStatic
    @Composable
    fun ActionButton(label: String, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accent),
        ) {
            Text(label)
        }
    }
}
