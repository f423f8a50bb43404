package wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.AppTheme

/** A content wrapped in the app's theme (DispatchingLambda kind 26), in the lowered form it calls. */
object Wrappers {
    @JvmStatic
    fun Wrapped(content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val wrapped: @androidx.compose.runtime.Composable () -> Unit = { AppTheme { content.invoke(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (wrapped as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
