/*
 * Orders Candidate objects by BatchUtils.ageBucket at one fixed time, so bucket 0 sorts before 1
 * and 1 before 2.
 */
package app.lab;

import java.util.Comparator;

public final class AgeComparator implements Comparator {

    public final long $now;

    public AgeComparator(long now) {
        this.$now = now;
    }

    public final int compare(Object obj, Object obj2) {
        long now = this.$now;
        return Integer.valueOf(BatchUtils.ageBucket(now, (Candidate) obj)).compareTo(Integer.valueOf(BatchUtils.ageBucket(now, (Candidate) obj2)));
    }
}
