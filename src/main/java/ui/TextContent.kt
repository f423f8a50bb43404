package ui

/**
 * A text drawn as composable content, [kind] telling its uses apart: kind 3 is the title of
 * app.signing.ScreenContent's top bar (kind 8), the screen's text in the primary text colour, as
 * the app's other back bars show their titles.
 */
class TextContent(private val text: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            y1.t6_2.b(text, null, app.ui2.ThemeColors.textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
        return Unit
    }
}
