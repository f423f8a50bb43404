package app.tasks

import androidx.compose.runtime.MutableState
import app.chat.Chain
import app.chat.CustomTokenStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * WalletActionJob's launched blocks, by [kind]: 12 reads the token at a contract on a chain (the
 * add-token search: [CustomTokenStore.fetchMetadata]); 0 hands a channel's value to its
 * [ItemProcessor] with the two states.
 */
class TaskBlock private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(chain: Chain, query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, chain, query, null, null)

    constructor(
        item: Any?,
        processor: ItemProcessor,
        first: MutableState<Any?>,
        second: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, item, processor, first, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        12 -> (first as Chain).let { CustomTokenStore.fetchMetadata(listOf(it), it, second as String) }
        else -> (second as ItemProcessor).process(first, third as MutableState<Any?>, fourth as MutableState<Any?>)
    }
}
