package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.backhandler.m_2
import app.chat.VoiceRecorder

/**
 * [kind] 6: the conversation's mic button: recording starts when the microphone may be used,
 * else the permission is asked through [permissionLauncher] (as the chat route's voice button does).
 */
class RecordClickAction(
    private val context: Context,
    private val recorder: VoiceRecorder,
    private val permissionLauncher: m_2,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                recorder.startRecording()
            } else {
                (permissionLauncher as Any as androidx.activity.result.ActivityResultLauncher<String>)
                    .launch(Manifest.permission.RECORD_AUDIO)
            }
            else -> throw IllegalArgumentException("RecordClickAction kind $kind")
        }
    }
}
