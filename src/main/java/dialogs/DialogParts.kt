package dialogs

import model.ModalState

/**
 * The titles of the top bars app.callbacks.ComposeContentLambda kinds 20 (kind 0, over a
 * [model.ModalState]) and 21 (kind 1, over a [model.DialogState]) lay out. No member of either
 * state is called and nothing builds those kinds, so what the titles show no file tells: they
 * compose nothing.
 */
class DialogContent(private val state: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** [DialogContent] under the name kind 20 builds its title by. */
typealias ModalContent = DialogContent

/**
 * The close button's action in app.callbacks.ComposeContentLambda kind 19, over a [ModalState] and
 * a state; no member of either is called and nothing builds that kind, so what it closes no file
 * tells: it does nothing.
 */
class ModalAction(private val state: ModalState, private val shown: androidx.compose.runtime.MutableState<Any?>) : () -> Unit {
    override fun invoke() {
    }
}

/** app.wallet.ui2.GroupIcons (its closeButtonContent, the Close label) under the name kind 19's close button reads. */
typealias DialogSingletons = app.wallet.ui2.GroupIcons
