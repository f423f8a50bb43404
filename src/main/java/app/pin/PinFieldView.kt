package app.pin

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The PIN entry field of the onboarding screens (`PinFieldView(value, onValueChange, label)`):
 * one line, digits only, shown masked, with the number-password keyboard.
 */
object PinFieldView {
    /** The PIN prompt's confirm button label (`app.signing.WalletScreenLambda` kind 1), as [PinPrompt] shows it. */
    @JvmField
    val buttonContent = app.wallet.ui2.labelContent(147, cc.solulu.wallet.R.string.confirm)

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

    /**
     * [content] as a QR code (zxing's encoder), black modules drawn to fill [modifier]'s square
     * with a quiet zone of [margin] modules (the callers pad it themselves and pass 0): the
     * signing screens' address code, under the name R8 left it by.
     */
    @Composable
    fun Render(content: String, modifier: Modifier, margin: Int) {
        val matrix = remember(content, margin) {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to margin))
        }
        Canvas(modifier) {
            val cell = size.minDimension / matrix.width
            for (y in 0 until matrix.height) {
                for (x in 0 until matrix.width) {
                    if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
                }
            }
        }
    }

    /** [Render] in the lowered form the group invite sheet calls (content, modifier, margin). */
    @JvmStatic
    fun show(content: String, modifier: Modifier, margin: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        (qrContent as ComposableLambda).invoke(content, modifier, margin, composer, 0)
    }

    private val qrContent: @Composable (String, Modifier, Int) -> Unit = { content, modifier, margin ->
        Render(content, modifier, margin)
    }

    /** The field in the lowered form the recovery phrase and PIN screen calls (no text yet reads as empty). */
    @JvmStatic
    fun pinField(changed: Int, onValueChange: (String) -> Unit, composer: Composer, value: String?, label: String) {
        (fieldContent as ComposableLambda).invoke(value ?: "", onValueChange, label, composer, 0)
    }

    /** [pinField] under the name `app.support.DispatchLambda` 3 restarts it by. */
    @JvmStatic
    fun render(changed: Int, onValueChange: (String) -> Unit, composer: Composer, value: String?, label: String) =
        pinField(changed, onValueChange, composer, value, label)

    private val fieldContent: @Composable (String, (String) -> Unit, String) -> Unit = { value, onValueChange, label ->
        PinFieldView(value, onValueChange, label)
    }
}
