// The communication workaround stand-in (vh.n_2) under the name CoroutineTask case 18 reads, and
// PasswordFormValidator, R8's merged suspend lambdas of that package as the case builds them: kind 3
// pairs the workaround's two states for its combine (the other kinds have no caller here).
package vh

import kotlin.coroutines.Continuation

typealias FlowHolder = n_2

class PasswordFormValidator(private val kind: Int, completion: Continuation<*>?) :
    suspend (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override suspend fun invoke(first: Boolean, second: Boolean): Pair<Boolean, Boolean> = first to second
}
