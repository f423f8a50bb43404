package storage

import android.content.Context
import app.chat.AppearanceSettings

/**
 * The welcome screen's day/night switch, on [AppearanceSettings.dayMode] (a Compose state, so the
 * icon follows a toggle): dark is the app's night palette, the default.
 */
object ThemeState {
    fun isDark(): Boolean = !(AppearanceSettings.isDayMode() as Boolean)

    /** Stores the other mode, as the settings' day-mode row does (SettingsIntentAction id 8). */
    fun toggle(context: Context) {
        AppearanceSettings.setDayMode(context, !(AppearanceSettings.isDayMode() as Boolean))
    }
}
