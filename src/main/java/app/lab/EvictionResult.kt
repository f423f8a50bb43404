package app.lab

/**
 * The outcome of the cache directory's eviction (`app.ui.DispatchAction` kind 5): the store fits
 * (WITHIN_LIMIT, or OVERSIZED when the payload alone passed the byte limit, which was raised by
 * its size), a candidate survived deletion or every one was tried (BLOCKED), or more candidates
 * remained than the 128 tried (BUDGET_EXHAUSTED).
 */
enum class EvictionResult { WITHIN_LIMIT, OVERSIZED, BLOCKED, BUDGET_EXHAUSTED }
