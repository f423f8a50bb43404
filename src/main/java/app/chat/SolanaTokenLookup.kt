package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Solana mint look-up block the token search runs on IO ([fetchTokenMetadata] of [mint]). */
class SolanaTokenLookup(
    private val mint: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> TokenMetadata {
    override suspend fun invoke(scope: CoroutineScope): TokenMetadata = fetchTokenMetadata(mint)
}
