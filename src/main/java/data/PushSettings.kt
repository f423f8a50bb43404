package data

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.pin.SettingsIntentAction

/**
 * The settings screen's notification entries: push is available once the push token is kept
 * (`token` in `solulu_push`, which PushManager registers); enabled when the system lets the app
 * post notifications; the system's notification settings open through SettingsIntentAction id 4.
 */
object PushSettings {
    fun isAvailable(context: Context): Boolean =
        context.applicationContext.getSharedPreferences("solulu_push", Context.MODE_PRIVATE).getString("token", null) != null

    fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun openSystemSettings(context: Context) = SettingsIntentAction(context, 4).invoke()
}
