package app.timing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pin.PinFieldView

/** A text as a QR code in the lowered form the chat code dialog (WalletComposables2 kind 2) draws it by. */
object QrCode {
    /** [PinFieldView.show]: [content]'s code filling [modifier], with a quiet zone of [margin] modules. */
    @JvmStatic
    fun draw(content: String, modifier: Modifier, margin: Int, composer: Composer, changed: Int) =
        PinFieldView.show(content, modifier, margin, composer, changed)
}
