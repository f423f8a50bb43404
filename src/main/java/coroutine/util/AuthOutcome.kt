package coroutine.util

/**
 * The read tracking StateFlowDelegate and MutableStateFlowDelegate consult: while [tracking] is true
 * on a thread, a delegate read records itself in [lastOwner].
 */
internal object AuthOutcome {
    @JvmField
    val tracking: ThreadLocal<Boolean> = ThreadLocal()

    @JvmField
    val lastOwner: ThreadLocal<Any?> = ThreadLocal()
}
