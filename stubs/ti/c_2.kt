// kotlinx.coroutines' launch (BuildersKt) under the short name the copied LiveKit join step calls:
// b(scope, block) launches block in scope.
package ti

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("ClassName")
object c_2 {
    @JvmStatic
    fun b(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
