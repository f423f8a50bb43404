package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A collector that hands each value on to [collector] (collectAndLaunch's flow collection). */
class FlowCollectorAdapter<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)
}
