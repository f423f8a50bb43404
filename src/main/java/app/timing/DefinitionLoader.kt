package app.timing

import app.container.BackDispatcher
import app.duration.Clock
import app.duration.DurationScale
import app.duration.Durations
import app.duration.ElapsedTime
import app.logging.LogLevel
import app.registry.DefinitionRegistry
import app.text.BuilderUtil
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads definition lists into a [BackDispatcher], timing the load when the
 * log level admits INFO.
 */
class DefinitionLoader {

    /** Passed to every [BackDispatcher.process] call. */
    val enabled: Boolean = true
    /**
     * The constructor argument is passed through as given.
     */
    val engine = BackDispatcher(4)

    /** Hands the definitions to the dispatcher, measuring the time taken when INFO is enabled. */
    fun load(definitions: List<Any>) {
        if (LogLevel.NONE.compareTo(LogLevel.INFO) <= 0) {
            // Start is taken relative to Clock.origin, so ElapsedTime.since must use the same
            // origin.
            val startTime = System.nanoTime() - Clock.origin
            engine.process(definitions, enabled)

            val duration = ElapsedTime.since(startTime)
            // Read after process returns, so the count includes what this load added.
            val count = ((engine.transport as DefinitionRegistry).definitions as ConcurrentHashMap<*, *>).size
            // Summary of the load; not passed on.
            val message = BuilderUtil.builderOf(count, "Started ", " definitions in ")
                .append(Durations.inWhole(duration, DurationScale.MICROSECONDS) / 1000.0)
                .append(" ms")
                .toString()
            // Returns here so that process runs only once per load.
            return
        }
        engine.process(definitions, enabled)
    }
}
