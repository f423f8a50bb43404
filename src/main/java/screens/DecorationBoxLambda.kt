package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * An R8 group of text field decoration boxes, as far as it is built: kind 3 is the picker's search
 * field (`ReportDialogContent` mode 1): while the query is empty the search hint shows in the muted
 * [tint], under the field's own text.
 */
class DecorationBoxLambda(
    @JvmField val tint: Long,
    @JvmField val queryState: MutableState<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 3) throw IllegalStateException("DecorationBoxLambda kind $kind")
        val field = innerTextField as Function2<Composer, Int, Unit>
        val content: @Composable () -> Unit = {
            Box(contentAlignment = Alignment.CenterStart) {
                if ((queryState.value as String).isEmpty()) {
                    Text(StringResources.get(R.string.search), color = Color(tint.toULong()), fontSize = 16.sp)
                }
                field(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
