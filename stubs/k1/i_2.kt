// Stand-in for an R8 lambda group under its short name, as far as it is built: kind 4, the legacy
// text field's `writeable` read (the captured state's value).
@file:Suppress("ClassName")

package k1

import androidx.compose.runtime.State

class i_2(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (captured as State<*>).value
        else -> throw UnsupportedOperationException("k1.i_2 kind $kind")
    }
}
