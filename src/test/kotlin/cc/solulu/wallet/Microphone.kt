// Stands in for the device's microphone and speaker (a device's part: Robolectric's MediaRecorder writes
// nothing, its MediaPlayer refuses a source it was not told of). The host installs the microphone for every
// run (robolectric.properties): a stopped take's file holds CLIP, one second of a 440 Hz tone as AAC in MP4
// (voice.m4a beside this class, made with ffmpeg), as the app's recorder settings ask. [install], run by the
// host's launcher (StartApp.launch), gives the speaker (the player takes any source as a clip of CLIP_MS) and
// the system's question for the microphone, answered Allow as a user would.
package cc.solulu.wallet

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder

@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        File(outputPath).writeBytes(CLIP)
    }

    companion object {
        const val CLIP_MS = 1_000
        val CLIP: ByteArray by lazy { Microphone::class.java.getResourceAsStream("voice.m4a")!!.use { it.readBytes() } }

        fun install() {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(CLIP_MS, 0) }
            // The system's question for the microphone, answered as a user tapping Allow.
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            instrumentation.addMonitor(object : Instrumentation.ActivityMonitor() {
                override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? {
                    val asked = intent.getStringArrayExtra(NAMES)?.takeIf { it.contentEquals(arrayOf(Manifest.permission.RECORD_AUDIO)) } ?: return null
                    shadowOf(instrumentation.targetContext as Application).grantPermissions(*asked)
                    val answer = Intent().putExtra(NAMES, asked).putExtra(RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED))
                    return Instrumentation.ActivityResult(Activity.RESULT_OK, answer)
                }
            })
        }

        private const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
