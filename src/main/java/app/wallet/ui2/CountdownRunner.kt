package app.wallet.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched block (captures, completion, kind) of the contact list: kind 1 scrolls [list] to item [index]. */
class CountdownRunner(
    private val list: k1.u_2,
    private val index: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> (list as Any as LazyListState).scrollToItem(index)
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
