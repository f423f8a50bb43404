package app.chat

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File
import java.nio.ByteBuffer
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Records a voice note as one or more segments (AAC in an MP4 container, mono, 16 kHz, 32 kbps)
 * in the cache directory using the system [MediaRecorder], and merges the segments into a single
 * `.m4a` when the take is finished. The recording state, the elapsed duration and the preview
 * position are exposed as Compose state.
 */
class VoiceRecorder(private val context: Context) {

    // Scope lives for the lifetime of this recorder instance.
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // --- recording state ---
    var state by mutableStateOf(RecordingState.IDLE)

    val elapsedMs = mutableLongStateOf(0L)

    /** The recorded length so far ([elapsedMs]) under the name the preview's resume reads. */
    val timer = Timer()

    inner class Timer {
        fun elapsedMillis(): Long = elapsedMs.longValue
    }
    var pausedMs by mutableLongStateOf(0L)
        private set
    internal var segmentStartMs = 0L
    // Amplitude envelope sampled while recording; folded into a fixed-length waveform on send.
    private val amplitudes = mutableStateOf<List<Float>>(emptyList())
    @JvmField val segments = mutableListOf<File>()
    // The concatenated take; cached until the take changes.
    @JvmField var mergedFile: File? = null
    @JvmField var accumulatedMs = 0L
    internal var recorder: MediaRecorder? = null
    // Segment currently being recorded; null whenever we are not inside a segment.
    private var currentFile: File? = null
    private val outputDir = File(context.cacheDir, "voice-rec")
    private var tickJob: Job? = null

    companion object {
        /** The merge step as RecordingSessionCoroutine 4 and 5 run it. */
        @JvmStatic
        fun mergeSegments(recorder: VoiceRecorder): File? = recorder.mergeSegments()
    }

    // --- preview (playback) state ---
    internal var player: MediaPlayer? = null
    private var playbackJob: Job? = null

    /** Begins a new take. No-op unless currently [RecordingState.IDLE]. */
    fun startRecording() {
        if (state != RecordingState.IDLE) return
        outputDir.mkdirs()
        segments.clear()
        accumulatedMs = 0L
        elapsedMs.longValue = 0L
        pausedMs = 0L
        amplitudes.value = emptyList()
        mergedFile = null
        startSegment()
    }

    /** Pauses the running segment, closing it off and keeping it when the recorder stopped cleanly. */
    fun pauseRecording() {
        if (state != RecordingState.RECORDING) return
        val r = recorder ?: return
        tickJob?.cancel()
        tickJob = null
        // Measured before stop() so the time stop() takes is not counted in the take.
        val segmentDuration = SystemClock.elapsedRealtime() - segmentStartMs
        // stop() can throw, for example when no audio was captured yet; the segment is then
        // deleted and its time is not added.
        val stopped = runCatching { r.stop() }.isSuccess
        r.release()
        recorder = null
        val segFile = currentFile
        if (segFile != null) {
            if (stopped) segments.add(segFile) else segFile.delete()
        }
        currentFile = null
        // Only kept segments add to accumulatedMs, so elapsedMs matches what the merge will
        // contain.
        if (stopped) accumulatedMs += segmentDuration
        elapsedMs.longValue = accumulatedMs
        mergedFile = null // the take changed; the send path must merge it anew
        state = RecordingState.PAUSED
    }

    /**
     * Stops recording and preview, deletes every file of the take and returns the state to
     * [RecordingState.IDLE].
     */
    fun discardRecording() {
        tickJob?.cancel()
        tickJob = null
        val r = recorder
        if (r != null) {
            // stop() may throw here too; release() must still run to free the microphone.
            runCatching { r.stop() }
            r.release()
        }
        recorder = null
        currentFile?.delete()
        currentFile = null
        // stopPlayback can set PAUSED, so the IDLE assignment below must come after it.
        stopPlayback()
        segments.forEach { it.delete() }
        segments.clear()
        mergedFile?.delete()
        mergedFile = null
        accumulatedMs = 0L
        elapsedMs.longValue = 0L
        pausedMs = 0L
        amplitudes.value = emptyList()
        state = RecordingState.IDLE
    }

    /**
     * Finishes the take and turns it into a [RecordedWaveform]. Returns null when the take is
     * shorter than a second or the segments could not be merged; the take is discarded then.
     */
    suspend fun buildResult(): RecordedWaveform? {
        // Closes the running segment first so it is part of the merge; state is touched only on
        // Main.
        withContext(Dispatchers.Main) { pauseRecording() }
        // segments can be empty even after recording if the only segment failed to stop.
        if (segments.isEmpty() || elapsedMs.longValue < 1_000L) {
            withContext(Dispatchers.Main) { discardRecording() }
            return null
        }
        val recorded = withContext(Dispatchers.IO) { mergeSegments() } ?: run {
            withContext(Dispatchers.Main) { discardRecording() }
            return null
        }
        val waveform = toWaveformShape(amplitudes.value)
        // Rounds up to whole seconds: 2_500 ms gives 3 and 3_000 ms gives 3.
        val recordedSeconds = max(1, ((elapsedMs.longValue + 999) / 1_000).toInt())
        // With a single segment the result is that segment file itself, so it must not be deleted.
        segments.forEach { file -> if (file != recorded) file.delete() }
        withContext(Dispatchers.Main) {
            // The result file now belongs to the caller; forget the take without deleting it.
            segments.clear()
            mergedFile = null
            state = RecordingState.IDLE
        }
        return RecordedWaveform(recorded, recordedSeconds, waveform)
    }

    /** Folds [levels] into 32 buckets, each written as the bucket's mean level scaled to a digit 0..9. */
    private fun toWaveformShape(levels: List<Float>): String {
        if (levels.isEmpty()) return ""
        val shape = StringBuilder()
        for (bucket in 0 until 32) {
            val start = levels.size * bucket / 32
            // Forces at least one level per bucket and keeps end in range; with 10 levels, buckets
            // 0 to 3 all read levels[0].
            val end = min(max(start + 1, levels.size * (bucket + 1) / 32), levels.size)
            val slice = levels.subList(start, end)
            var mean = 0f
            if (slice.isNotEmpty()) {
                for (level in slice) mean += level
                mean /= slice.size
            }
            // Levels are normally 0..1; a mean of 0.5 rounds to 5, and min caps the digit at 9.
            shape.append(min(9, Math.round(mean * 9)))
        }
        return shape.toString()
    }

    internal fun startSegment() {
        // Index plus time keeps segment names unique across takes.
        val segFile = File(outputDir, "seg-${segments.size}-${System.currentTimeMillis()}.m4a")
        val r = createRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setAudioChannels(1)
            r.setAudioSamplingRate(16_000)
            r.setAudioEncodingBitRate(32_000)
            r.setOutputFile(segFile.absolutePath)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            Log.w("VoiceRecorder", "start failed", e)
            runCatching { r.release() }
            segFile.delete()
            // Stay resumable from PAUSED if there is already something worth keeping.
            state = if (segments.isEmpty()) RecordingState.IDLE else RecordingState.PAUSED
            return
        }
        recorder = r
        currentFile = segFile
        segmentStartMs = SystemClock.elapsedRealtime()
        state = RecordingState.RECORDING
        // Updates the running duration and samples the input level while the segment records.
        tickJob = scope.launch {
            while (true) {
                // Total time is the kept segments plus the running one, recomputed every 100 ms.
                elapsedMs.longValue = accumulatedMs + (SystemClock.elapsedRealtime() - segmentStartMs)
                // maxAmplitude is the 16-bit peak since the previous call, so dividing by 32767
                // gives 0..1.
                val level = (recorder?.maxAmplitude ?: 0) / 32767f
                // Builds a new list so Compose sees a state change; one level is added per tick,
                // ten per second.
                amplitudes.value = amplitudes.value + level
                delay(100L)
            }
        }
    }

    /** @return a valid concatenated `.m4a` covering every segment so far, or null on failure. */
    private fun mergeSegments(): File? {
        // Returns the cached merge; pauseRecording clears it whenever the take changes.
        mergedFile?.let { return it }
        if (segments.isEmpty()) return null
        if (segments.size == 1) {
            mergedFile = segments[0]
            return segments[0]
        }
        val out = File(outputDir, "merged-${System.currentTimeMillis()}.m4a")
        val merged = runCatching { mergeAudioFiles(segments.toList(), out) }
            .onFailure { Log.w("VoiceRecorder", "merge failed", it) }
            .getOrDefault(false)
        if (!merged) {
            out.delete()
            return null
        }
        mergedFile = out
        return out
    }

    /**
     * Concatenates the audio tracks in [sources] into a single MP4 at [target] using [MediaExtractor]
     * (demux) and [MediaMuxer] (mux), offsetting each segment's timestamps by the running duration so
     * playback is continuous. Segments share one format (same encoder settings), so the first track
     * format is adopted for the whole output.
     */
    private fun mergeAudioFiles(sources: List<File>, target: File): Boolean {
        val muxer = MediaMuxer(target.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        var outTrack = -1
        var offsetUs = 0L
        val sample = ByteBuffer.allocate(1 shl 20) // 1 MiB per sample; AAC frames are far smaller
        val info = MediaCodec.BufferInfo()
        try {
            for (source in sources) {
                val extractor = MediaExtractor()
                try {
                extractor.setDataSource(source.absolutePath)
                var track = -1
                var format: MediaFormat? = null
                for (i in 0 until extractor.trackCount) {
                    val f = extractor.getTrackFormat(i)
                    val mime = f.getString(MediaFormat.KEY_MIME)
                    if (mime != null && mime.startsWith("audio/")) {
                        track = i
                        format = f
                        break
                    }
                }
                // Sources with no audio track are skipped and do not advance the offset.
                if (track < 0 || format == null) {
                    extractor.release()
                    continue
                }
                extractor.selectTrack(track)
                // MediaMuxer needs every track added before start(), so only the first audio
                // format is added.
                if (outTrack < 0) {
                    outTrack = muxer.addTrack(format)
                    muxer.start()
                }
                var maxSampleUs = 0L
                var sampleCount: Int
                // readSampleData returns a negative count at the end of the track.
                while (extractor.readSampleData(sample, 0).also { sampleCount = it } >= 0) {
                    info.offset = 0
                    info.size = sampleCount
                    info.presentationTimeUs = extractor.sampleTime + offsetUs
                    info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                        MediaCodec.BUFFER_FLAG_KEY_FRAME
                    } else {
                        0
                    }
                    muxer.writeSampleData(outTrack, sample, info)
                    // Kept without the offset, so it is the segment-local time of the last sample.
                    maxSampleUs = extractor.sampleTime
                    extractor.advance()
                }
                val duration = if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    format.getLong(MediaFormat.KEY_DURATION)
                } else {
                    0L
                }
                val sampleSpanUs = maxSampleUs + 64_000 // ~64 ms: one AAC frame at 16 kHz
                // Example: last sample at 2_936_000 µs and no duration key gives an offset step of
                // 3_000_000 µs.
                offsetUs += max(duration, sampleSpanUs)
                } catch (e: Exception) {
                    runCatching { extractor.release() }
                    throw e
                }
                extractor.release()
            }
            // stop() is only valid on a started muxer; when no source had audio it was never
            // started.
            if (outTrack >= 0) muxer.stop()
        } finally {
            runCatching { muxer.release() }
        }
        // false when no source had an audio track; the caller deletes the empty target.
        return outTrack >= 0
    }

    /** Creates a [MediaRecorder], using the context-bound variant on API 31+. */
    @Suppress("DEPRECATION")
    private fun createRecorder(): MediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        MediaRecorder(context)
    } else {
        MediaRecorder()
    }

    /**
     * The running duration ([elapsedMs]) and the level envelope, as the level poll reads them and
     * the reset step (RecordingSessionCoroutine 3) writes them.
     */
    @JvmField val elapsedCounter = ElapsedCounter(elapsedMs)
    @JvmField val levelsFlow: MutableState<List<Float>> = amplitudes

    class ElapsedCounter(private val state: MutableLongState) {
        var longValue: Long
            get() = state.longValue
            set(value) { state.longValue = value }

        fun set(value: Long) { longValue = value }
    }

    /** The preview's playback poll, cancelled with the preview ([stopPlayback]). */
    var progressJob: Job?
        get() = playbackJob
        set(value) { playbackJob = value }

    /** Sets the preview position ([pausedMs]). */
    fun setPausedMillis(ms: Long) { pausedMs = ms }

    fun setPosition(ms: Long) = setPausedMillis(ms)

    fun currentState(): RecordingState = state

    /** Sets [state] (the preview step outside the class); on the JVM the property's own setter is setState. */
    @JvmName("applyState")
    fun setState(value: RecordingState) {
        state = value
    }

    /** Stops the preview playback and releases the player; a previewing take returns to PAUSED. */
    fun stopPlayback() {
        playbackJob?.cancel()
        playbackJob = null
        player?.let {
            runCatching { it.stop() }
            it.release()
        }
        player = null
        pausedMs = 0L
        if (state == RecordingState.PREVIEWING) state = RecordingState.PAUSED
    }
}

fun VoiceRecorder.getState(): RecordingState = state
