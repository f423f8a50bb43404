package app.chat

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A voice take is kept as whole seconds rounded up; one under a second is dropped. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VoiceRecorderTest {
    private fun record(millis: Long): RecordedWaveform? {
        val recorder = VoiceRecorder(RuntimeEnvironment.getApplication())
        recorder.startRecording()
        assertEquals(RecordingState.RECORDING, recorder.state)
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
        // buildResult switches to the main thread, so it runs there while the looper is idled.
        val result = CoroutineScope(Dispatchers.Main).async { recorder.buildResult() }
        while (!result.isCompleted) ShadowLooper.idleMainLooper()
        assertEquals(RecordingState.IDLE, recorder.state)
        return result.getCompleted()
    }

    @Test
    fun takeLengthDecidesWhatIsSent() {
        assertEquals(3, record(2_500)!!.duration)
        assertNull(record(600))
    }
}
