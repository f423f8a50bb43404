/*
 * Keeps a rolling buffer of timestamped call diagnostic lines, mirrored to logcat and persisted to
 * SharedPreferences. Appends run under a lock, then schedule at most one delayed flush on the main
 * thread. A flush writes the whole buffer as newline-joined text, which is read back once on first
 * access.
 */
package app.chat

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import cc.solulu.wallet.SoluluApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("MemberVisibilityCanBePrivate", "unused")
internal object CallDiagLog {

    /**
     * Past this count the oldest lines are dropped, e.g. the 401st append removes index 0.
     */
    private const val MAX_LINES = 400
    private const val FLUSH_INTERVAL_MS = 1000L
    private const val PREF_NAME = "solulu_call_diag"
    private const val KEY_LINES = "lines"

    private val lock = Any()

    // Loaded from preferences on first access, then kept in memory.
    private var cachedLines: ArrayList<String>? = null

    /**
     * SimpleDateFormat is not thread-safe, so every format call synchronizes on this shared
     * instance.
     */
    private val timeFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)

    /**
     * Looked up on each access. It is null when the application cannot supply preferences, and
     * then storage is skipped.
     */
    val prefs: SharedPreferences? get() = runCatching {
        SoluluApplication.instance.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }.getOrNull()

    /**
     * Stays true while a flush is posted. The runnable clears it before flushing, so a line
     * appended mid-flush schedules another.
     */
    private val flushScheduled = AtomicBoolean(false)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val flushRunnable = Runnable {
        flushScheduled.set(false)
        flush()
    }

    fun log(msg: String) {
        Log.i("CallDiag", msg)
        appendLine(synchronized(timeFormat) { timeFormat.format(Date()) } + " " + msg)
    }

    /** [log] under the name the telecom registration calls. */
    fun record(msg: String) = log(msg)

    /** An error line: logcat at error level, kept like [log]'s. */
    fun e(msg: String) {
        Log.e("CallDiag", msg)
        appendLine(synchronized(timeFormat) { timeFormat.format(Date()) } + " " + msg)
    }

    fun error(msg: String) = e(msg)

    fun describeAudio(context: Context): String {
        val am = context.getSystemService(AudioManager::class.java) ?: return "?"
        return "mode=${am.mode} micMute=${am.isMicrophoneMute} speaker=${am.isSpeakerphoneOn}"
    }

    fun dumpLines(): String = synchronized(lock) { loadedLines().joinToString("\n") }

    fun shortId(s: String?): String = (s ?: "").take(8)

    /** [shortId] under the name the signal handler and the room event log call. */
    fun shortenId(id: String?): String = shortId(id)

    private fun appendLine(line: String) {
        synchronized(lock) {
            val lines = loadedLines()
            lines.add(line)
            while (lines.size > MAX_LINES) lines.removeAt(0)
        }
        // If posting to the main looper throws, the flag is reset and the buffer is written at
        // once.
        if (flushScheduled.compareAndSet(false, true)) {
            runCatching {
                mainHandler.postDelayed(flushRunnable, FLUSH_INTERVAL_MS)
            }.onFailure {
                flushScheduled.set(false)
                flush()
            }
        }
    }

    fun flush() {
        val text = synchronized(lock) { loadedLines().joinToString("\n") }
        // The text is snapshotted under the lock, so the asynchronous apply never sees a
        // half-updated list.
        prefs?.edit()?.putString(KEY_LINES, text)?.apply()
    }

    // Callers hold [lock].
    fun loadedLines(): MutableList<String> {
        cachedLines?.let { return it }
        val stored = prefs?.getString(KEY_LINES, null).orEmpty()
        // Empty stored text gives an empty list. A message that itself held a newline reloads as
        // separate lines.
        val list = if (stored.isEmpty()) ArrayList<String>() else ArrayList(stored.split('\n'))
        cachedLines = list
        return list
    }

}
