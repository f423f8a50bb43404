package cc.solulu.wallet

import android.app.Application

/**
 * The process's Application. [instance] is the app context that code without a Context reads
 * (preferences, system services, string lookups); it is set before anything else runs.
 */
class SoluluApplication : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        @JvmStatic
        lateinit var instance: SoluluApplication

        /** The app's string [resId], in the current locale. */
        @JvmStatic
        fun string(resId: Int): String = instance.getString(resId)
    }
}
