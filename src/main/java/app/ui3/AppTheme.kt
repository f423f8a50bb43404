package app.ui3

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.chat.AppearanceSettings
import app.ui2.ThemeColors

/**
 * The app's Material theme: night colours by default, day colours when
 * [AppearanceSettings.dayMode] is set, both built on [ThemeColors]; text and icons outside a
 * Surface take the primary text colour.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val day = AppearanceSettings.dayMode.value as Boolean
    val accent = ThemeColors.Primary
    val background = ThemeColors.background
    val surface = ThemeColors.card
    val onSurface = ThemeColors.primaryText
    val scheme = if (day) {
        lightColorScheme(
            primary = accent, onPrimary = Color.White, background = background, onBackground = onSurface,
            surface = surface, onSurface = onSurface, surfaceVariant = surface, onSurfaceVariant = ThemeColors.secondaryText,
        )
    } else {
        darkColorScheme(
            primary = accent, onPrimary = Color.White, background = background, onBackground = onSurface,
            surface = surface, onSurface = onSurface, surfaceVariant = surface, onSurfaceVariant = ThemeColors.secondaryText,
        )
    }
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(LocalContentColor provides onSurface, content = content)
    }
}

/** The form lowered Java content hands its composable lambda in (`GroupCallContentLambda`). */
@Composable
fun AppTheme(content: k2.j_2) = AppTheme { content.invoke(currentComposer, 0) }
