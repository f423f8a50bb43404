// Stand-ins for foundation text's options as R8 left their $default constructors under short
// names: w0_2(value, mask) is KeyboardOptions with the one value R8 kept as the keyboard type (when
// the mask names it given), v0_2(mask, action) KeyboardActions with the action in the first slot
// the mask names given (onDone, onGo, onNext, onPrevious, onSearch, onSend).
@file:Suppress("FunctionName")

package q1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

fun w0_2(value: Int, mask: Int): KeyboardOptions =
    if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = keyboardTypes[value])

@Suppress("UNCHECKED_CAST")
fun v0_2(mask: Int, handler: Function1<*, *>): KeyboardActions {
    val action = handler as (KeyboardActionScope) -> Unit
    val slot = (0 until 6).firstOrNull { mask and (1 shl it) == 0 }
    return KeyboardActions(
        onDone = action.takeIf { slot == 0 },
        onGo = action.takeIf { slot == 1 },
        onNext = action.takeIf { slot == 2 },
        onPrevious = action.takeIf { slot == 3 },
        onSearch = action.takeIf { slot == 4 },
        onSend = action.takeIf { slot == 5 },
    )
}
