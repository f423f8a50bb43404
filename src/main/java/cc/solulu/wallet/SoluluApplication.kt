package cc.solulu.wallet

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.lab.LabLifecycleObserver

/**
 * The process's Application. [instance] is the app context that code without a Context reads
 * (preferences, system services, string lookups); it is set before anything else runs. The chat
 * account's [LabLifecycleObserver] follows the process into and out of the foreground.
 */
class SoluluApplication : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(LabLifecycleObserver())
    }

    companion object {
        @JvmStatic
        lateinit var instance: SoluluApplication

        /** The app's string [resId], in the current locale. */
        @JvmStatic
        fun string(resId: Int): String = instance.getString(resId)
    }
}
