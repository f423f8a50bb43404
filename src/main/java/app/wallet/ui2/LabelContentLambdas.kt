package app.wallet.ui2

/**
 * Composable label contents sharing one class; [kind] selects which one is drawn. Kind 2, the one
 * the tree builds (WalletButtonLambdas kind 3), is a feature chip's text; the others' bodies are
 * not in the tree and compose nothing.
 */
class LabelContentLambdas(private val text: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            if (kind == 2) {
                y1.t6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
        } else {
            composer.V()
        }
        return Unit
    }
}
