package language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The language picker of the welcome and settings screens: the app's language dialog
 * (`app.ui.showDialog`: "Follow system" and each offered language, the saved one marked; a choice
 * is saved and applied, the dialog closes and the task restarts in it).
 */
@Composable
fun LanguagePickerDialog(onDismiss: () -> Unit) =
    app.ui.WalletComposables.showDialog(onDismiss, currentComposer as app.callbacks.Composer, 0)
