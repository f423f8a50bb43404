/*
 * Orders candidates by the delegate comparator, and breaks its ties by an ascending effective time
 * computed for each candidate against a fixed baseline.
 */
package app.lab

import java.util.Comparator

/**
 * 主键 [delegate]；主键相等时按有效时间升序：
 * ageBucket()==1 → firstAttemptMs；不可读 → 0；其余 → receivedAt。
 */
internal class FallbackOrderComparator(private val delegate: Comparator<in Candidate>, private val baseline: Long) :
    Comparator<Candidate> {
    override fun compare(a: Candidate, b: Candidate): Int {
        val primary = delegate.compare(a, b)
        if (primary != 0) return primary
        // A bucket-1 candidate with a null firstAttemptMs throws. An unreadable candidate scores
        // 0, so it sorts before a tied one with receivedAt 500.
        val ta = if (ageBucket(baseline, a) == 1) a.firstAttemptMs!! else if (a.unreadable) 0L else a.receivedAt
        val tb = if (ageBucket(baseline, b) == 1) b.firstAttemptMs!! else if (b.unreadable) 0L else b.receivedAt
        return ta.compareTo(tb)
    }
}
