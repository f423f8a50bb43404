/*
 * Holds the device-auth requirement as Compose state and saves each change to private shared
 * preferences.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.mutableStateOf

/** Process-wide flag: true = require device auth (default on). */
object AuthRequirement {

    /**
     * Starts true in each process, and nothing here reads the saved value back.
     */
    val requireAuth = mutableStateOf(true)

    fun setRequireAuth(context: Context, on: Boolean) {
        requireAuth.value = on
        context.applicationContext.getSharedPreferences("solulu_auth", Context.MODE_PRIVATE)
            .edit().putBoolean("require_auth", on).apply()
    }
}
