package data

import android.content.Context
import app.chat.AppearanceSettings

/** The settings screen's day-mode switch: [AppearanceSettings]' flag. */
object DayMode {
    fun isEnabled(): Boolean = AppearanceSettings.isDayMode() as Boolean

    fun setEnabled(context: Context, enabled: Boolean) = AppearanceSettings.setDayMode(context, enabled)
}
