package app.ui2

import androidx.compose.ui.graphics.Color
import app.chat.AppearanceSettings

/**
 * The app's colours, night (the default) or day by [AppearanceSettings.dayMode]; read in
 * composition, so a change of mode recomposes the readers. Members typed [Color] are the ones
 * readable code hands to Compose (lowered Kotlin code passing one on reaches the stand-ins' Color
 * forms, `y1.ColorArgs`); the others are the packed colour (`Color.value`) that lowered code passes
 * to the stand-ins as a raw long. Java sees the packed form of each (`accent` a hidden field,
 * `background()`, `getBackground()` by JVM name). The accent is the same by day and by night.
 */
object ThemeColors {
    private const val ACCENT_ARGB = 0xFF3B82F6
    private val day: Boolean get() = AppearanceSettings.dayMode.value as Boolean

    private fun pick(night: Long, day: Long): Color = Color(if (this.day) day else night)
    private fun packed(night: Long, day: Long): Long = pick(night, day).value.toLong()

    private val backgroundColor get() = pick(0xFF0E1014, 0xFFF5F6F8)
    private val cardColor get() = pick(0xFF1A1D24, 0xFFFFFFFF)
    private val fieldColor get() = pick(0xFF22262E, 0xFFEDEFF2)
    private val dividerColor get() = pick(0xFF2A2E36, 0xFFE1E4E8)
    private val textPrimaryColor get() = pick(0xFFF2F3F5, 0xFF15171A)
    private val textSecondaryColor get() = pick(0xFF9AA0AA, 0xFF5F6670)
    private val hintColor get() = pick(0xFF6B717B, 0xFF9AA0AA)

    @JvmField val ACCENT: Long = Color(ACCENT_ARGB).value.toLong()
    /** The accent: Compose's colour in Kotlin; Java reads the packed field below (hidden from Kotlin) under this name. */
    val accent: Color get() = Color(ACCENT_ARGB)
    @Deprecated("Java's packed accent", level = DeprecationLevel.HIDDEN)
    @JvmField val accent: Long = ACCENT
    @JvmField val buttonColor: Long = ACCENT
    @JvmField val shareTint: Long = ACCENT
    val accentColor: Long get() = ACCENT
    val progressIndicatorColor: Long get() = ACCENT
    val Primary: Color get() = Color(ACCENT_ARGB)

    @JvmStatic fun accent(): Long = ACCENT
    @JvmStatic fun accentColor(): Long = ACCENT
    @JvmStatic fun primaryColor(): Long = ACCENT
    @JvmStatic fun accentBackground(): Long = Color(ACCENT_ARGB).copy(alpha = 0.15f).value.toLong()
    @JvmStatic fun indicatorColor(): Long = ACCENT

    /**
     * The screen background: Compose's colour in Kotlin (`background`, `background()`), packed in
     * Java (`getBackground()`, and `background()`, the JVM name of [backgroundPacked]).
     */
    @JvmStatic val background: Color @JvmName("getBackground") get() = backgroundColor
    @JvmStatic fun background(): Color = backgroundColor
    @JvmStatic @JvmName("background") fun backgroundPacked(): Long = backgroundColor.value.toLong()
    @JvmStatic fun backgroundColor(): Long = backgroundPacked()
    @JvmStatic fun current(): Long = backgroundPacked()
    @JvmStatic fun colors(): Long = backgroundPacked()
    @JvmStatic fun containerColor(): Long = backgroundPacked()
    @JvmStatic fun topBarColor(): Long = backgroundPacked()
    @JvmStatic fun defaultColors(): Long = cardColor.value.toLong()
    @JvmStatic fun defaults(): Long = ACCENT

    val card: Color get() = cardColor
    val panelBackground: Color get() = cardColor
    fun cardBackground(): Color = cardColor
    fun sectionBackground(): Color = cardColor
    fun panel(): Color = cardColor
    fun cardColor(): Long = cardColor.value.toLong()
    fun panelBackground(): Long = cardColor.value.toLong()
    fun surface(): Long = cardColor.value.toLong()
    fun dialogBackground(): Color = cardColor
    fun surfaceVariant(): Long = fieldColor.value.toLong()
    fun fieldBackground(): Long = fieldColor.value.toLong()
    fun codeBackground(): Long = fieldColor.value.toLong()
    fun avatarBackground(): Long = fieldColor.value.toLong()
    fun placeholderBackground(): Long = fieldColor.value.toLong()
    val fieldColors: Long get() = ACCENT

    fun divider(): Color = dividerColor
    fun dividerColor(): Long = dividerColor.value.toLong()

    val primaryText: Color get() = textPrimaryColor
    val textPrimary: Long get() = textPrimaryColor.value.toLong()
    /** The primary text colour: Compose's colour in Kotlin (Java reads none). */
    val primary: Color @JvmName("getPrimaryTextColor") get() = textPrimaryColor
    val content: Long get() = textPrimary
    val iconTint: Long get() = textPrimary
    @JvmStatic fun iconTint(): Long = textPrimary
    fun scanIconTint(): Long = textPrimary

    val secondaryText: Color get() = textSecondaryColor
    val labelText: Color get() = textSecondaryColor
    fun secondaryText(): Long = textSecondaryColor.value.toLong()
    fun textSecondary(): Long = secondaryText()
    fun secondary(): Color = textSecondaryColor

    val muted: Color get() = hintColor
    fun hint(): Long = hintColor.value.toLong()
    fun hintText(): Long = hint()
    fun placeholder(): Long = hint()

    fun error(): Long = packed(0xFFE5484D, 0xFFD93036)
    fun warning(): Long = packed(0xFFF5A524, 0xFFC77C02)

    /** The badge colours: key 2 is the error red a badge is drawn in. */
    fun fromKey(key: Int): Color = if (key == 2) Color(error().toULong()) else Color(ACCENT_ARGB)
    fun contentColorFor(background: Color): Color =
        if (background == Color(error().toULong()) || background == Color(ACCENT_ARGB)) Color.White else textPrimaryColor
}
