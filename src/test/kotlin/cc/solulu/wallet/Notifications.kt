// Stands in for the device's notification shade (Robolectric keeps posted notifications but shows none and
// asks nothing): [install], run by the host's launcher (StartApp.launch), puts the device's messaging service
// in place (Google Play services' package, which the FirebaseMessaging stand-in looks for) and answers the
// system's question for posting notifications Allow, as a user would; [posted] lists the notifications the app posted, and [tap]
// taps one: its content intent is started, and the running activity it names takes it (onNewIntent).
package cc.solulu.wallet

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Notifications {
    fun install() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.addMonitor(object : Instrumentation.ActivityMonitor() {
            override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? {
                val asked = intent.getStringArrayExtra(NAMES)?.takeIf { it.contentEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) } ?: return null
                shadowOf(instrumentation.targetContext as Application).grantPermissions(*asked)
                val answer = Intent().putExtra(NAMES, asked).putExtra(RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED))
                return Instrumentation.ActivityResult(Activity.RESULT_OK, answer)
            }
        })
    }

    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** What a notification shows: its title and text. */
    fun shows(notification: Notification) = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { notification.extras.getCharSequence(it)?.toString().orEmpty() }

    /** The notifications on show, oldest first. */
    fun posted(): List<Notification> = manager.activeNotifications.sortedBy { it.postTime }.map { it.notification }

    /** Taps the newest notification showing [text] (title or text): started as the system starts it, taken by [activity] when it is the one it names, and gone when it cancels itself. */
    fun tap(activity: Activity, text: String) {
        val shown = manager.activeNotifications.sortedBy { it.postTime }.lastOrNull { n -> shows(n.notification).any { text in it } }
            ?: error("no notification shows \"$text\": ${posted().map(::shows)}")
        shown.notification.contentIntent.send()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(shown.tag, shown.id)
        if (started?.component == activity.componentName) InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, started)
        AppFlow.idle()
    }

    private const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    private const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
}
