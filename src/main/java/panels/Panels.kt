package panels

import androidx.compose.runtime.Composer
import model.EditState

/** The state the sticker panel (app.callbacks.ComposeContentLambda kind 17) is laid out over; no member of it is called: a value only passed on. */
typealias StickerState = Any

/**
 * The panels app.callbacks.ComposeContentLambda kinds 16 to 18 lay out, in the lowered form they
 * are called in. Nothing in the tree builds those kinds or draws these panels, so what they draw no
 * file tells: each composes nothing.
 */
object Panels {
    @JvmStatic
    fun editPanel(state: EditState, onTooltipShown: Function0<Unit>, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun stickerPanel(state: StickerState, content: Function0<Unit>, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun navigationPanel(onNavigate: Function2<Any?, Any?, Unit>, onBack: Function0<Unit>, composer: Composer, changed: Int) {
    }
}
