package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui2.ThemeColors
import app.util.StringResources
import cc.solulu.wallet.R

/**
 * Top-bar titles with a captured flag, told apart by [kind]. Kind 3 (ProxyInvocationHandler
 * kind 3): the app's name, in the accent colour while [flag] is set (the group's highlight).
 */
class TitleLambda(private val kind: Int, private val flag: Boolean) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            3 -> {
                val content: @Composable () -> Unit = {
                    Text(StringResources.get(R.string.app_name), color = if (flag) ThemeColors.Primary else Color.Unspecified)
                }
                (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
            }
        }
        return Unit
    }
}
