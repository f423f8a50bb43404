package theme

import app.ui2.ThemeColors

/** The packed colours (`Long`) the lowered section rows pass on: the accent, a text action's colour and the dividers'. */
object Colors {
    val primary: Long get() = ThemeColors.ACCENT

    fun actionText(): Long = ThemeColors.accentColor()

    fun divider(): Long = ThemeColors.dividerColor()
}
