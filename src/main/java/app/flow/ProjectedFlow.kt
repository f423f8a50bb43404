package app.flow

import app.lab.LabState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of one projection of each value of [source] (an R8 group of `map` flows, picked by
 * [kind]). Kind 2, the one `StartupTask` builds, projects the chat account's state ([LabState])
 * to its identity on this phone, the user and device id pair (nulls when logged out); other
 * kinds hand the value on unchanged.
 */
class ProjectedFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                if (kind == 2) (value as LabState).let { it.userId to it.deviceId } else value,
            )
        }
    }
}
