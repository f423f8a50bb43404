// media3's AudioManagerCompat holder (its field is private there) under the re-homed name BoundTask
// kind 2 writes: the AudioManager, looked up once on a background thread.
package app.media.audio

import android.media.AudioManager

object AudioServices {
    @JvmStatic
    @Volatile
    var audioManager: AudioManager? = null
}
