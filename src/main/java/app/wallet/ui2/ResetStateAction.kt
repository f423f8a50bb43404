package app.wallet.ui2

import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Shared click handler; [action] picks the variant. Most variants clear [visible] and set [order] to true.
 * Variant 3 deletes the file held in [order] and clears it, variant 5 clears [visible] to null,
 * and any other value sets [order] only while [visible] is false.
 */
class ResetStateAction(
    private val visible: MutableState<Boolean?>,
    private val order: MutableState<Any?>,
    val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> { visible.value = false; order.value = true }
            1 -> { visible.value = false; order.value = true }
            2 -> { visible.value = false; order.value = true }
            3 -> {
                visible.value = false
                // Throws if order holds null or something other than a File, after visible has
                // already been set to false.
                val file = (order.value as File?)!!
                // A failed delete is ignored; order is cleared either way.
                runCatching { file.delete() }
                order.value = null
            }
            4 -> { visible.value = false; order.value = true }
            5 -> { visible.value = null; order.value = true }
            else -> { if (!visible.value!!) order.value = true }
        }
    }
}
