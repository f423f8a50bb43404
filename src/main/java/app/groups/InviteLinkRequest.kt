package app.groups

import app.lab.InviteLinkFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The invite sheet's request for [roomId]'s link ([InviteLinkFetcher]; one is made when missing and
 * [canManage]): the join policy and the url, which is kept in [GroupRepository]. Throws when there
 * is none.
 */
class InviteLinkRequest(
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val canManage: Boolean,
) : suspend (CoroutineScope) -> Pair<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String> {
        val (url, _, policy) = InviteLinkFetcher(roomId, canManage).fetch()
            ?: throw IllegalStateException("no invite link for $roomId")
        GroupRepository.cacheInviteLink(roomId, url)
        return policy to url
    }
}
