// Stands in for the device's per-app language (a device's part: Robolectric's LocaleManager keeps an app's
// locales without applying them). As the system does, the locales the app sets become its process's
// configuration (the system's own when the list is empty) and the running activity is relaunched in it.
// Installed for every run (robolectric.properties).
package cc.solulu.wallet

import android.app.LocaleManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocaleManager

@Implements(LocaleManager::class)
class Locales : ShadowLocaleManager() {
    @Implementation
    override fun setApplicationLocales(appPackageName: String, locales: LocaleList) {
        super.setApplicationLocales(appPackageName, locales)
        val resources = RuntimeEnvironment.getApplication().resources
        val config = Configuration(resources.configuration)
        config.setLocales(if (locales.isEmpty) Resources.getSystem().configuration.locales else locales)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        Handler(Looper.getMainLooper()).post { StartApp.controller.configurationChange() }
    }
}
