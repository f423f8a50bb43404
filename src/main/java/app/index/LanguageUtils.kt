package app.index

import android.content.Context

/**
 * Another name of o9.LanguageUtils, the app's language setting: the build renames it to that class
 * (build/aliases/app.txt), so this body never runs.
 */
object LanguageUtils {
    fun setLanguage(context: Context, tag: String) {
    }
}
