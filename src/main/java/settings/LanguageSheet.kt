package settings

import androidx.compose.runtime.Composable
import language.LanguagePickerDialog

/** The settings screen's language chooser: [LanguagePickerDialog]. */
@Composable
fun LanguageSheet(onDismiss: () -> Unit) = LanguagePickerDialog(onDismiss)
