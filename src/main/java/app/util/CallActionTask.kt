package app.util

/** A task collectAndLaunch runs beside its flow's collection, until that collection ends. */
interface CallActionTask {
    suspend fun collect()
}
