package cc.solulu.wallet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import keystore.AndroidKeyStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): runs the app in Robolectric, its host here. Starts the activity
 * (-Dactivity, MainActivity by default, on a -Dqualifiers screen when given), opens -Droute when given, prints the texts on screen and
 * writes a screenshot to -Dscreen (target/screen.png). Then it reads one command a line from its
 * input, keeping the main looper running meanwhile (every ~100 ms, the clock moved on as much), and
 * shows the screen again after each: `screen`, `tap TEXT` (`tap #N`: the Nth clickable with no text, listed as `[#N]`), `hold TEXT` (a long press), `type TEXT` or `type LABEL=TEXT`, `back`,
 * `route ROUTE`, `wait TEXT`, `background` and `foreground` (the activity stopped and started again, as on leaving the app and coming back), `notification TEXT` (taps a posted notification; those on show are printed), `quit`; at the input's end it ends. Run by the `start` profile only,
 * in Maven's own JVM (forkCount 0), whose input is the terminal's. Like a device, the host has its
 * key store in place before the app starts ([launch]; the flow tests start the same way).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(System.getProperty("activity") ?: "cc.solulu.wallet.MainActivity") as Class<Activity>
        ComposeFrames.finiteAnimations(true)
        // -Dqualifiers: the device's screen (e.g. h1200dp: a long list's rows below a small screen's edge show).
        System.getProperty("qualifiers")?.takeIf { it.isNotBlank() }?.let { RuntimeEnvironment.setQualifiers(it) }
        var activity: Activity = launch(type)
        // The call screens the app starts itself open over the screen before; one that finishes is closed and left.
        val opened = ArrayList<ActivityController<Activity>>()
        fun follow() {
            if (opened.removeAll { it.get().isFinishing.also { done -> if (done) it.pause().stop().destroy() } }) {
                activity = opened.lastOrNull()?.get() ?: controller.get()
                show(activity)
            }
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return
            val started = intent.component?.className?.takeIf { it.startsWith("cc.solulu.wallet.ui.chat.") } ?: return
            @Suppress("UNCHECKED_CAST")
            opened.add(Robolectric.buildActivity(Class.forName(started) as Class<Activity>, intent).setup())
            activity = opened.last().get()
            show(activity)
        }
        System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { AppFlow.navigate(activity, it) }
        show(activity)
        val lines = LinkedBlockingQueue<String>()
        thread(isDaemon = true) { System.`in`.bufferedReader().forEachLine(lines::put); lines.put("quit") }
        var clock = System.currentTimeMillis()
        fun idle() {
            val now = System.currentTimeMillis()
            ShadowLooper.idleMainLooper(now - clock, TimeUnit.MILLISECONDS)
            clock = now
        }
        while (true) {
            val line = lines.poll(100, TimeUnit.MILLISECONDS)?.trimStart()
            idle()
            follow()
            if (line.isNullOrEmpty()) continue
            val (command, argument) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            if (command == "quit") break
            try {
                when (command) {
                    "screen" -> {}
                    "tap" -> AppFlow.click(activity, argument.removeSurrounding("[", "]"))
                    "hold" -> AppFlow.longClick(activity, argument)
                    "type" -> argument.split("=", limit = 2).let { if (it.size == 2) AppFlow.type(activity, it[0], it[1]) else AppFlow.type(activity, "", argument) }
                    "back" -> back()
                    "route" -> AppFlow.navigate(activity, argument)
                    "wait" -> {
                        // The clock runs meanwhile (a call's ring timeout and running time go on).
                        val end = System.currentTimeMillis() + 30_000
                        while (argument !in AppFlow.allTexts(activity)) {
                            check(System.currentTimeMillis() < end) { "\"$argument\" not shown: ${AppFlow.allTexts(activity)}" }
                            Thread.sleep(20)
                            idle()
                            follow()
                            AppFlow.layoutWindows()
                        }
                    }
                    "background" -> controller.pause().stop()
                    "foreground" -> controller.restart().resume()
                    "notification" -> Notifications.tap(activity, argument)
                    else -> println("commands: screen, tap TEXT, tap #N, hold TEXT, type TEXT, type LABEL=TEXT, back, route ROUTE, wait TEXT, background, foreground, notification TEXT, quit")
                }
            } catch (e: Exception) {
                println("not done: ${e.message}")
            }
            Thread.sleep(100)
            idle()
            // The started activity, or the one the app relaunched in its place (a language change).
            if (opened.isEmpty()) activity = controller.get()
            show(activity)
        }
    }

    /** The system back: the back key pressed and let go on the topmost window (a dialog or menu before the activity). */
    private fun back() {
        val window = AppFlow.windows().last()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        AppFlow.idle()
    }

    /** The toasts shown so far: a new one is printed once. */
    private var toasts = 0

    /** Prints the texts on screen (every window's, a text field's content too; an icon's description in brackets, a clickable with neither as `[#N]`; a toast shown since, `toast: TEXT`) and writes the activity's screenshot to -Dscreen. */
    private fun show(activity: Activity) {
        val unlabeled = AppFlow.unlabeled(activity).map { it.id }
        AppFlow.nodes(activity).forEach { node ->
            (AppFlow.texts(node) + AppFlow.editable(node)).forEach { println("screen: $it") }
            AppFlow.descriptions(node).forEach { println("screen: [$it]") }
            unlabeled.indexOf(node.id).takeIf { it >= 0 }?.let { println("screen: [#${it + 1}]") }
        }
        if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        Notifications.posted().forEach { println("notification: ${Notifications.shows(it).joinToString(": ")}") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screen")?.takeIf { it.isNotBlank() } ?: "target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    companion object {
        /** The started activity's controller (the `background` and `foreground` commands drive its lifecycle). */
        lateinit var controller: org.robolectric.android.controller.ActivityController<out Activity>

        /**
         * The device's key store installed (the stand-in [AndroidKeyStore]; its picker, speaker and notification shade too, [PhotoPicker], [Microphone], [Notifications]; its camera fresh) and the manifest's androidx.startup provider
         * run, as Android runs it at the process's start (Robolectric installs none itself), so the process lifecycle
         * follows the activity; then [type] created, started and resumed.
         */
        fun <T : Activity> launch(type: Class<T>): T {
            AndroidKeyStore.install()
            PhotoPicker.install()
            Microphone.install()
            Notifications.install()
            app.camera.CameraStandIn.reset()
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "cc.solulu.wallet.androidx-startup")
            return Robolectric.buildActivity(type).also { controller = it }.setup().get().also { ShadowLooper.idleMainLooper() }
        }
    }
}
