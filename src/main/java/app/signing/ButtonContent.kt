/*
 * Wraps either a text label or a back action as a body that is called with a composer and a change
 * mask. The three-argument invoke ignores its first argument and draws label as text. The
 * two-argument invoke draws an icon button with the auto-mirrored back arrow, and a tap on it runs
 * the stored action. Both invokes cast their arguments and throw ClassCastException on other
 * types.
 */
package app.signing

import androidx.compose.material.icons.automirrored.filled.ArrowBack

class ButtonContent(
    val label: String,
    val kind: Int
) : (Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {

    /** Kind 29's click: the back action. */
    private var action: Function0<*>? = null

    /**
     * Kind 29, ScreenContent kind 8's top-bar navigation icon (composed as `(Composer, Int)`): the
     * back arrow, whose tap runs [action].
     */
    constructor(kind: Int, action: Function0<*>) : this("", kind) {
        this.action = action
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Read once here, so the click lambda calls whatever action was held when this invoke ran;
        // with no action set, a tap does nothing.
        val onBack = action
        app.wallet.ui2.PreferenceUtils.run(composerArg as c2.r_2, changedArg as Int) {
            androidx.compose.material3.IconButton(onClick = { onBack?.invoke() }) {
                androidx.compose.material3.Icon(
                    androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = app.resources.StringResources.get(cc.solulu.wallet.R.string.back),
                )
            }
        }
        return Unit
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                // With changed = 16, (16 and 17) is 16, so the second argument is false; with
                // changed = 0 it is true.
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    y1.t6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }

            else -> {
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    y1.t6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
