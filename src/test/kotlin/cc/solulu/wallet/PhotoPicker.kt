// Stands in for the device's photo picker and document chooser (a device's part: Robolectric, the host,
// answers no activity the app starts for a result). The host's launcher (StartApp.launch) installs it; it
// answers each pick the app launches (ACTION_OPEN_DOCUMENT, GET_CONTENT, PICK, the photo picker's PICK_IMAGES)
// as a user picking a picture does: with a small picture it writes, a WIDTH x HEIGHT PNG in the cache.
package cc.solulu.wallet

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File

object PhotoPicker {
    const val WIDTH = 64
    const val HEIGHT = 48
    private val picks = setOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, MediaStore.ACTION_PICK_IMAGES)

    fun install() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.addMonitor(object : Instrumentation.ActivityMonitor() {
            override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? {
                if (intent.action !in picks) return null
                val file = File(instrumentation.targetContext.cacheDir, "picked.png")
                val picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }
                file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
                return Instrumentation.ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            }
        })
    }
}
