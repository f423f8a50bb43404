package cc.solulu.wallet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import keystore.AndroidKeyStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): runs the app in Robolectric, its host here. Starts the activity
 * (-Dactivity, MainActivity by default), opens -Droute when given, prints the texts on screen and
 * writes a screenshot to target/screen.png. Run by the `start` profile only. Like a device, the host
 * has its key store in place before the app starts ([launch]; the flow tests start the same way).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(System.getProperty("activity") ?: "cc.solulu.wallet.MainActivity") as Class<Activity>
        val activity = launch(type)
        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { route ->
            AppFlow.navController(activity).navigate(route)
            ShadowLooper.idleMainLooper()
        }
        composeViews(activity.window.decorView).forEach { view ->
            (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                .forEach { println("screen: ${it.text}") }
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }

    companion object {
        /**
         * The device's key store installed (the stand-in [AndroidKeyStore]; its picker and speaker too, [PhotoPicker], [Microphone]) and the manifest's androidx.startup provider
         * run, as Android runs it at the process's start (Robolectric installs none itself), so the process lifecycle
         * follows the activity; then [type] created, started and resumed.
         */
        fun <T : Activity> launch(type: Class<T>): T {
            AndroidKeyStore.install()
            PhotoPicker.install()
            Microphone.install()
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "cc.solulu.wallet.androidx-startup")
            return Robolectric.buildActivity(type).setup().get().also { ShadowLooper.idleMainLooper() }
        }
    }

    private fun composeViews(view: View): List<View> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
