package app.chat

import app.call.ChatActionLambda
import app.wallet.ui2.ValueMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wallet check's first load as a block (`ChainLoadCoroutine(addresses, completion, kind)`):
 * kind 0, the only one built, reads every chain's balances for [addresses], each read going into
 * the stored list as the asset list's own load does ([ChatActionLambda] with [ValueMapper] kind 15).
 */
class ChainLoadCoroutine(
    private val addresses: Map<Chain, String>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> ChatActionLambda(addresses, ValueMapper(15)).invoke(scope)
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
