package app.ui3

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The thin separator line, in the lowered form its restart block (ComposeContent 1) calls. */
object Divider {
    @JvmStatic
    fun Show(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    private val content: @Composable () -> Unit = { HorizontalDivider() }
}
