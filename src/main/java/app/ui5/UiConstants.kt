package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.AppTheme
import app.wallet.ui2.PreferenceUtils

/**
 * The app's UI frame as `app.scroll.ModifierLambda` mode 1 restarts it: [content] in the app's
 * theme ([AppTheme]). Its restart passes constant change flags for three arguments, as for a
 * composable called once with constant settings, of which only the content is left.
 */
object UiConstants {
    @JvmStatic
    fun render(content: app.support.ComposableLambda, composer: Composer, changed: Int) =
        PreferenceUtils.run(composer, changed) { AppTheme { content.invoke(currentComposer, 0) } }
}
