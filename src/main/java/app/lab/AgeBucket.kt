package app.lab

/**
 * The age bucket of [current] at [now], as FallbackOrderComparator calls it; BatchUtils.ageBucket computes it.
 */
internal fun ageBucket(now: Long, current: Candidate): Int = BatchUtils.ageBucket(now, current)
