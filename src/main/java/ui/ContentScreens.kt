package ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.io.File
import model.FloatingCallState
import model.HomeActionTarget
import model.HomeStateActionState
import model.PanelState
import model.PhantomRequest

/**
 * The screens app.callbacks.ComposeContentLambda's kinds 5, 10, 13, 14 and 15 lay out, in the
 * lowered form they are called in (composer, changed flags). Nothing in the tree builds those
 * kinds or draws these screens, and no member of their states is called, so what they draw no
 * file tells: each composes nothing.
 */
object Screens {
    @JvmStatic
    fun homeAction(state: HomeStateActionState, target: HomeActionTarget, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun requestSheet(request: PhantomRequest, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun floatingCall(state: FloatingCallState, onClick: Function0<Unit>, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun participants(onBack: Function0<Unit>, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun panel(state: PanelState, onClose: Function0<Unit>, composer: Composer, changed: Int) {
    }
}

/** The avatar preview app.callbacks.ComposeContentLambda kind 9 lays out over a chosen file; nothing builds that kind, so what it draws no file tells: it composes nothing. */
object AvatarScreens {
    @JvmStatic
    fun avatarPreview(file: File, onSelected: Function0<Unit>, composer: Composer, changed: Int) {
    }
}

/**
 * The top-bar button contents of app.callbacks.ComposeContentLambda kinds 6 (a text button shown
 * while the text is not empty) and 7 (an icon button); their labels are told by nothing in the
 * tree: they compose nothing.
 */
object ScreenSingletons {
    @JvmField
    val clearButtonContent = app.wallet.ui2.labelContent(150, 0)

    @JvmField
    val actionButtonContent = app.wallet.ui2.labelContent(151, 0)
}

/** A click over a text callback, by kind: 4, app.callbacks.ComposeContentLambda kind 6's clear button, empties the text. */
class ClickLambda(private val kind: Int, private val onText: Function1<Any?, Unit>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> onText("")
            else -> throw IllegalArgumentException("ClickLambda kind $kind")
        }
    }
}

/**
 * The navigation button of the top bars app.callbacks.ComposeContentLambda kinds 20 (kind 23) and
 * 21 (kind 28) lay out: an icon button running [onClick]; its icon is told by nothing in the tree.
 */
class DialogButton(private val kind: Int, private val onClick: Function0<Unit>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { IconButton(onClick = onClick) {} }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
        return Unit
    }
}
