package app.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import cc.solulu.wallet.SoluluApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's diagnostic log (push registration, group calls, identity, the conversation list):
 * lines go to logcat and are kept, at most MAX_LINES, in preferences, written in batches like
 * CallDiagLog's so frequent logging costs at most one write per second.
 * app.wallet.core.AppLog is another name of this object (build/aliases/app.txt).
 */
object AppLog {

    private const val TAG = "AppLog"
    private const val MAX_LINES = 400
    private const val FLUSH_INTERVAL_MS = 1000L
    private const val PREF_NAME = "solulu_app_log"
    private const val KEY_LINES = "lines"

    private val lines = ArrayList<String>()
    private var loaded = false
    private val timeFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Set while a write is scheduled; lines added meanwhile go out with it. */
    @JvmField
    val pending = AtomicBoolean(false)

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
        append(msg)
    }

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
        append(msg)
    }

    private fun append(msg: String) {
        val line = synchronized(timeFormat) { timeFormat.format(Date()) } + " " + msg
        synchronized(lines) {
            load()
            lines.add(line)
            while (lines.size > MAX_LINES) lines.removeAt(0)
        }
        if (pending.compareAndSet(false, true)) {
            runCatching {
                mainHandler.postDelayed({
                    pending.set(false)
                    runPending()
                }, FLUSH_INTERVAL_MS)
            }.onFailure {
                // No main looper: write now, and let later lines schedule again.
                pending.set(false)
                runPending()
            }
        }
    }

    /** Writes the kept lines; lines are kept in memory only when preferences are unavailable. */
    @JvmStatic
    fun runPending() {
        val text = synchronized(lines) {
            load()
            lines.joinToString("\n")
        }
        prefs()?.edit()?.putString(KEY_LINES, text)?.apply()
    }

    // Callers hold the lines' lock. Earlier runs' lines come first.
    private fun load() {
        if (loaded) return
        loaded = true
        val stored = prefs()?.getString(KEY_LINES, null).orEmpty()
        if (stored.isNotEmpty()) lines.addAll(0, stored.split('\n'))
    }

    private fun prefs() = runCatching {
        SoluluApplication.instance.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }.getOrNull()
}
