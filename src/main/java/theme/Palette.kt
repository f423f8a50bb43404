package theme

import app.ui2.ThemeColors

/** The packed text colours (`Long`) the lowered typed-data sheet passes: its title and its description. */
object Palette {
    val textPrimary: Long get() = ThemeColors.textPrimary

    fun textSecondary(): Long = ThemeColors.secondaryText.value.toLong()
}
