/*
 * Plays voice messages one at a time from audio bytes held in memory, and exposes Compose state
 * for the UI. play first calls stop, downloads the bytes into audioCache if they are missing, then
 * builds a MediaPlayer, sets the audio route, records the id as played, starts playback, arms an
 * auto-stop timer, and takes a proximity wake lock and sensor listener. stop undoes all of that
 * and resets the state. The playRequest counter lets a later play call win over one still waiting
 * on its download. resumeIfPlaying rebuilds the player at its current position so new routing
 * settings take effect.
 */
package app.chat

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.core.MultiTypeHolder
import app.preferences.ActionCoroutine
import cc.solulu.wallet.SoluluApplication
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VoicePlayer {
    /**
     * Runs on Main so the auto-stop job calls stop on the main thread; SupervisorJob keeps one
     * failed child from cancelling the scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal var player: MediaPlayer? = null
    private var currentVoice: MultiTypeHolder? = null
    internal var autoStopJob: Job? = null

    val currentVoiceId = mutableStateOf<String?>(null)
    val isPlaying = mutableStateOf(false)
    val positionMs = mutableLongStateOf(0L)
    val downloadStates = mutableStateOf(emptyMap<String, PlaybackState>())
    /**
     * Keyed by voice id (voice.first), filled only by a successful downloadVoice, and read by
     * play.
     */
    internal val audioCache = HashMap<String, ByteArray>()

    /**
     * Read from preferences once at startup; changing this state does not write it back here.
     */
    val earpieceEnabled = mutableStateOf(
        SoluluApplication.instance.getSharedPreferences("solulu_voice", 0)
            .getBoolean("earpiece", false),
    )

    /** [earpieceEnabled] under the name the settings toggle writes it by. */
    val useEarpiece get() = earpieceEnabled

    /** The voice being played (null when none), as the settings toggle checks before re-routing. */
    val session: MultiTypeHolder? get() = currentVoice

    /**
     * Can be called with nothing playing, since each step checks for null or for a held lock. It
     * also clears inCall.
     */
    fun stop() {
        autoStopJob?.cancel()
        autoStopJob = null
        player?.also { p ->
            runCatching { p.stop() }
            p.release()
        }
        player = null
        currentVoice = null
        isPlaying.value = false
        currentVoiceId.value = null
        positionMs.longValue = 0L
        val context = SoluluApplication.instance
        proximityListener?.let { listener ->
            context.getSystemService(SensorManager::class.java)?.unregisterListener(listener)
        }
        proximityListener = null
        inCall = false
        wakeLock?.let { wl -> if (wl.isHeld) runCatching { wl.release() } }
        // Restores MODE_NORMAL only if this object had switched to communication mode.
        setAudioRoute(false)
    }

    /** Gives the voice that follows a finished one (PlaybackCompletionListener); none is set by default. */
    var nextVoiceProvider: ((String) -> MultiTypeHolder?)? = null

    /** [scope] under the name PlaybackCompletionListener launches in. */
    val playerScope: CoroutineScope get() = scope

    /** [play] under the name PlaybackCompletionListener calls; a null start plays from the beginning. */
    suspend fun playVoice(voice: MultiTypeHolder, context: Any?, startMs: Int?) = play(voice, startMs ?: 0)

    fun setPlaying(playing: Boolean) {
        isPlaying.value = playing
    }

    suspend fun resumeIfPlaying() {
        val voice = currentVoice ?: return
        val p = player ?: return
        // These are read before play, because play calls stop, which releases p.
        val wasPlaying = p.isPlaying
        val pos = runCatching { p.currentPosition }.getOrDefault(0)
        play(voice, pos)
        // The rebuilt player starts playing, so a paused voice is paused again and its auto-stop
        // timer is cancelled, leaving it paused at the same position.
        if (!wasPlaying) {
            player?.also { restored ->
                runCatching { restored.pause() }
                setPlaying(false)
                autoStopJob?.cancel()
            }
        }
    }

    /** [resumeIfPlaying] under the name the earpiece toggle's task calls it by. */
    @JvmStatic
    suspend fun syncPlaybackState() = resumeIfPlaying()

    private fun setAudioRoute(earpiece: Boolean) {
        // Leave audio routing alone while a call is active
        if (CallManager.currentCall() != null ||
            GroupCallManager.getCurrentCall() != null) return
        val audioManager = SoluluApplication.instance.getSystemService(AudioManager::class.java) ?: return
        runCatching {
            if (earpiece) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                // The flag marks that this object set the mode, so the else branch resets only a
                // mode it set itself.
                communicationModeActive = true
                // From API 31 the earpiece is chosen as a communication device; on older versions
                // turning speakerphone off sends communication audio to the earpiece.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val device = audioManager.availableCommunicationDevices
                        .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                    if (device != null) audioManager.setCommunicationDevice(device)
                } else {
                    @Suppress("DEPRECATION")
                    audioManager.isSpeakerphoneOn = false
                }
            } else if (communicationModeActive) {
                communicationModeActive = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    audioManager.clearCommunicationDevice()
                }
                audioManager.mode = AudioManager.MODE_NORMAL
            }
        }
    }

    private var communicationModeActive = false

    /**
     * When true, play routes to the earpiece whatever earpieceEnabled says; stop sets it back to
     * false.
     */
    var inCall = false
    private var proximityListener: ProximitySensorListener? = null

    private var wakeLock: PowerManager.WakeLock? = null

    private var playRequest = 0

    @SuppressLint("WakelockTimeout")
    suspend fun play(voice: MultiTypeHolder, startMs: Int = 0) {
        stop()
        // Example: play(A) sets the counter to 1 and waits on its download, then play(B) sets it
        // to 2. When A's download returns, 1 != 2, so A returns without touching the player.
        val request = ++playRequest
        val voiceId = voice.first
        // downloadVoice rethrows only cancellation; on other failures the id is not cached, and
        // the next lines return quietly.
        if (voiceId !in audioCache) downloadVoice(voice)
        // A newer play request made during the download takes precedence.
        if (request != playRequest) return
        val data = audioCache[voiceId] ?: return

        val audioMode = inCall || earpieceEnabled.value
        setAudioRoute(audioMode)
        val mp = MediaPlayer()
        try {
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(if (audioMode) AudioAttributes.USAGE_VOICE_COMMUNICATION else AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            mp.setDataSource(ByteArrayMediaDataSource(data))
            mp.prepare()
            if (startMs > 0) mp.seekTo(startMs)
        } catch (e: Exception) {
            Log.w("VoicePlayer", "play failed", e)
            mp.release()
            setAudioRoute(false)
            return
        }

        // Natural completion goes through the same teardown as stop, releasing the wake lock, the
        // sensor listener and the routing.
        mp.setOnCompletionListener { stop() }

        player = mp
        currentVoice = voice
        currentVoiceId.value = voiceId
        positionMs.longValue = startMs.toLong()

        // Remember the voice as played; the stored list keeps at most 2000 ids
        val playedIds = PlayedVoiceIds.playedIds()
        // add is false for an id already played, so the preferences write and the counter bump
        // happen only on its first play. takeLast keeps the last 2000 ids in the set's iteration
        // order.
        if (playedIds.add(voiceId)) {
            SoluluApplication.instance.getSharedPreferences("solulu_voice_played", 0).edit()
                .putStringSet("ids", playedIds.toList().takeLast(2000).toSet()).apply()
            PlayedVoiceIds.playedCount.value = PlayedVoiceIds.playedCount.value + 1
        }
        mp.start()
        isPlaying.value = true

        autoStopJob?.cancel()
        // Stops playback after MediaConstants.voiceAutoStopMs, whatever the voice's length; a new
        // play or stop cancels it.
        autoStopJob = scope.launch {
            delay(MediaConstants.voiceAutoStopMs)
            stop()
        }

        // Proximity wake lock: screen turns off while the phone is held near the ear
        val context = SoluluApplication.instance
        // The lock is created once, only if the device supports this level, and reused on later
        // plays.
        if (wakeLock == null) {
            val pm = context.getSystemService(PowerManager::class.java)
            @Suppress("DEPRECATION")
            if (pm?.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) == true) {
                @Suppress("DEPRECATION")
                wakeLock = pm.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "nodehub:voice",
                )
            }
        }
        wakeLock?.let { wl ->
            if (!wl.isHeld) {
                // The 600000 ms timeout lets the lock run out even if stop is never called.
                runCatching { wl.acquire(600000L) }
            }
        }

        // Proximity sensor listener while playing
        if (proximityListener == null) {
            val sensorManager = context.getSystemService(SensorManager::class.java)
            if (sensorManager != null) {
                val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                if (sensor != null) {
                    proximityListener = ProximitySensorListener(sensor)
                    sensorManager.registerListener(proximityListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                }
            }
        }
    }

    /**
     * Marks the id LOADING and fetches it on the IO dispatcher. The id ends READY with its bytes
     * cached, EXPIRED if the fetch returns null, or FAILED on an exception. Cancellation is
     * rethrown so the caller's coroutine still stops.
     */
    suspend fun downloadVoice(voice: MultiTypeHolder) {
        val voiceId = voice.first
        downloadStates.value = downloadStates.value + (voiceId to PlaybackState.LOADING)
        val key = runCatching {
            val ref = voice.second
            val downloaded = withContext(Dispatchers.IO) { ActionCoroutine(ref, "audio/mp4") }
            if (downloaded != null) {
                audioCache[voiceId] = downloaded.data
                PlaybackState.READY
            } else {
                PlaybackState.EXPIRED
            }
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            Log.w("VoicePlayer", "download failed", exception)
            PlaybackState.FAILED
        }
        // The map is read again here, so entries added by other downloads meanwhile are kept.
        downloadStates.value = downloadStates.value + (voiceId to key)
    }
}
