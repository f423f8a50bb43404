package o9

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/**
 * The app's language: a BCP 47 tag, or "" to follow the system. Saved under "language" in the
 * appearance preferences and handed to AppCompat as the application locales; the callers restart
 * the activity afterwards so the screens are built anew in it.
 */
object LanguageUtils {
    private const val PREFS = "solulu_appearance"
    private const val KEY = "language"

    /** (tag, name in its own language) of each language offered, in list order. */
    @JvmField
    val languages: List<Pair<String, String>> = listOf(
        "en" to "English",
        "zh-CN" to "简体中文",
        "zh-TW" to "繁體中文",
    )

    fun currentLanguage(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "") ?: ""

    fun setLanguage(context: Context, tag: String) {
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, tag).apply()
        // AppCompat hands the locales to the system only through an AppCompat activity, and MainActivity is none:
        // from Android 13 the system's LocaleManager takes them itself.
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags(tag)
        } else {
            AppCompatDelegate.setApplicationLocales(
                if (tag.isEmpty()) LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(tag)
            )
        }
    }
}
