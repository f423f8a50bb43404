// foundation's KeyboardOptions as an R8 outline builds it for the recovery phrase field: the
// keyboard type by its value (7 is Password); the outline's mask marks the capitalisation and
// autocorrect as given too, but their folded values are not in the tree, so they keep the defaults.
package app.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

@Suppress("UNUSED_PARAMETER")
fun InputOptions(keyboardType: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified })
