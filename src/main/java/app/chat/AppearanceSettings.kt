package app.chat

import android.content.Context
import app.callbacks.ComposeUpdater

internal object AppearanceSettings {
    /* Day mode flag; held as observable state and persisted under "day". */
    val dayMode = ComposeUpdater.mutableStateOf(false)
    fun isDayMode() = dayMode.value
    fun setDayMode(context: Context, v: Boolean) {
        // The state is set first so observers update at once; apply() then persists in the
        // background.
        dayMode.value = v
        context.applicationContext.getSharedPreferences("solulu_appearance", Context.MODE_PRIVATE)
            .edit().putBoolean("day", v).apply()
    }
}
