package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.PushManager

// Flips a switch and persists it. Mode 0 is transfer alerts, which also
// resets the push manager's cached value and reschedules it; any other mode is read receipts.
class ToggleSaver(val ctx: Context, val st: MutableState<Boolean>, val mode: Int) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (mode == 0) {
            // State is set before the write so the switch flips at once; apply() persists
            // asynchronously.
            st.value = b
            ctx.applicationContext.getSharedPreferences("solulu_push", Context.MODE_PRIVATE).edit()
                .putBoolean("transferAlerts", b).apply()
            // Cleared before scheduling so the next sync recomputes from the new setting.
            PushManager.watchedHash = null
            PushManager.scheduleSync(ctx)
        } else {
            st.value = b
            ctx.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE).edit()
                .putBoolean("read_receipts_enabled", b).apply()
        }
    }
}
