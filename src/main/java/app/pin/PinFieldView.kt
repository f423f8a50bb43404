package app.pin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * The PIN entry field of the onboarding screens (`PinFieldView(value, onValueChange, label)`):
 * one line, digits only, shown masked, with the number-password keyboard.
 */
object PinFieldView {
    @Composable
    operator fun invoke(value: String, onValueChange: (String) -> Unit, label: String) {
        OutlinedTextField(
            value = value,
            onValueChange = { text -> onValueChange(text.filter { it.isDigit() }) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }

    /** The field in the lowered form the recovery phrase and PIN screen calls (no text yet reads as empty). */
    @JvmStatic
    fun pinField(changed: Int, onValueChange: (String) -> Unit, composer: Composer, value: String?, label: String) {
        @Suppress("UNCHECKED_CAST")
        (fieldContent as Function5<String, (String) -> Unit, String, Composer, Int, Unit>)(value ?: "", onValueChange, label, composer, 0)
    }

    private val fieldContent: @Composable (String, (String) -> Unit, String) -> Unit = { value, onValueChange, label ->
        PinFieldView(value, onValueChange, label)
    }
}
