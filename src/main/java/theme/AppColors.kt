package theme

import androidx.compose.ui.graphics.Color
import app.ui2.ThemeColors

/**
 * The colour names the settings, onboarding, contact and group screens use, on the palette of
 * [ThemeColors] (so they follow day mode too), with the onboarding gradient's own accents.
 * As in ThemeColors, [Color] members are the ones readable code hands to Compose, `Long` ones the
 * packed colour lowered code passes on.
 */
object AppColors {
    val Accent: Color get() = ThemeColors.Primary
    @get:JvmName("getScreenBackground")
    val Background: Color get() = ThemeColors.background
    val Card: Color get() = ThemeColors.card
    val Content: Color get() = ThemeColors.primaryText

    val accentA: Color get() = Color(0xFF3B82F6)
    val accentB: Color get() = Color(0xFF8B5CF6)
    val accentC: Color get() = Color(0xFF06B6D4)
    val highlight: Color get() = Color(0xFF60A5FA)
    val overlay: Color get() = Color(0x33FFFFFF)

    val background: Color get() = ThemeColors.background
    val surface: Color get() = ThemeColors.card
    val dialogBackground: Color get() = ThemeColors.card
    val listBackground: Color get() = ThemeColors.card
    val fieldBackground: Color get() = Color(ThemeColors.fieldBackground().toULong())
    val trackBackground: Color get() = Color(ThemeColors.fieldBackground().toULong())
    val cancelButtonColor: Color get() = Color(ThemeColors.fieldBackground().toULong())
    val textSecondary: Color get() = ThemeColors.secondaryText
    val muted: Color get() = ThemeColors.muted
    val cursor: Color get() = ThemeColors.Primary
    val indicator: Color get() = ThemeColors.Primary.copy(alpha = 0.15f)
    val voiceChatIconColor: Color get() = Color(0xFF22C55E)
    val redPacketIconColor: Color get() = Color(0xFFE5484D)
    val fileIconColor: Color get() = Color(0xFFF5A524)

    /** The accent and the primary colour as readable code reads them (the app.theme name). */
    val accentColor: Color get() = ThemeColors.Primary
    val primaryColor: Color get() = ThemeColors.Primary

    val accent: Long get() = ThemeColors.ACCENT
    val primary: Long get() = ThemeColors.ACCENT
    fun accent(): Long = ThemeColors.ACCENT
    fun background(): Long = ThemeColors.backgroundPacked()
    fun topBarColor(): Long = ThemeColors.topBarColor()
    fun surface(): Long = ThemeColors.surface()
    fun cardBackground(): Long = ThemeColors.cardColor()
    fun avatarBackground(): Long = ThemeColors.avatarBackground()
    fun divider(): Long = ThemeColors.dividerColor()
    fun dividerColor(): Long = ThemeColors.dividerColor()
    fun iconTint(): Long = ThemeColors.iconTint()
}
