package app.ui2

/** The loading indicator's colour on the invite sheet: the app's accent, as its other spinners. */
object LoadingDefaults {
    @JvmField val indicator: Long = ThemeColors.ACCENT
}
