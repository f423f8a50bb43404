package i18n

import android.content.Context
import o9.LanguageUtils

/** The language setting as the settings row reads it: [LanguageUtils]' saved choice and offered languages (tag to label). */
object AppLanguage {
    val options: List<Pair<String, String>> get() = LanguageUtils.languages

    fun current(context: Context): String = LanguageUtils.currentLanguage(context)
}
