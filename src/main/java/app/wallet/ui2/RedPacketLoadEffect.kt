/*
 * Suspend block that calls loadMediaContent with the keyword and the five state holders. It does
 * so only when repository.expired is false and neither isRefreshing nor isLoadingMore is set;
 * otherwise it does nothing. The CoroutineScope argument is unused.
 */
package app.wallet.ui2

import app.chat.MediaRef
import kotlinx.coroutines.CoroutineScope

class RedPacketLoadEffect(
    val repository: MediaRef,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean,
    val keyword: String,
    val listState: c2.i1_2<Any?>,
    val hasMoreState: c2.i1_2<Any?>,
    val pageState: c2.i1_2<Any?>,
    val errorState: c2.i1_2<Any?>,
    val retryState: c2.i1_2<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!repository.expired && !isRefreshing && !isLoadingMore) {
            loadMediaContent(
                repository,
                keyword,
                listState,
                hasMoreState,
                pageState,
                errorState,
                retryState
            )
        }
    }
}
