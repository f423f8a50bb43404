// R8's lambda group g1.f1_2 as ChatActionLambda.detectTextGestures builds it: kind 4 is the legacy
// text field's tap callback (the tap's offset handed to the callback the state holds, compose
// foundation's rememberUpdatedState(onTap)); no other kind has a caller here.
package g1

import androidx.compose.runtime.State

class f1_2(private val kind: Int, private val onTap: State<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?) {
        (onTap.value as (Any?) -> Unit).invoke(offset)
    }
}
