package app.wallet.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.StringResources
import cc.solulu.wallet.R

/**
 * Kind 1 is BlockedListContent's address field decoration: while the address cell is empty, the
 * hint (a wallet address or chat key, what the field's search resolves) in [hintColor], then the
 * field itself.
 */
class InputDecoration(
    private val hintColor: Long,
    private val address: c2.i1_2<Any?>,
    private val kind: Int,
) : (Any?, Composer, Int) -> Any? {
    // Compose calls the instance as the lowered lambda it is handed as (a Function3); the call
    // goes on to the composable invoke below.
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? = (content as ComposableLambda).invoke(p1, p2, p3)
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (Any?) -> Unit = { invoke(it as @Composable () -> Unit) }

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.CenterStart) {
            if ((address.value as String?).isNullOrEmpty()) {
                Text(StringResources.get(R.string.add_contact_hint), color = Color(hintColor.toULong()), fontSize = 15.sp)
            }
            innerTextField()
        }
    }
}

/** Card shapes the lowered cards clip to: [section] is BlockedListContent's card. */
object CardShapes {
    @JvmField
    val section: Shape = RoundedCornerShape(12.dp)
}
