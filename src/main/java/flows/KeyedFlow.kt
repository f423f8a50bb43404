package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The entry [key] of each map [source] emits, as text ("null" while it has none), as the group's
 * sync (`GroupSyncSuspend` variant 1, [kind] 2) collects a room's revision.
 */
class KeyedFlow(
    private val source: Flow<Map<String, *>>,
    private val key: String,
    @Suppress("unused") private val kind: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.map { it[key].toString() }.collect(collector)
}
