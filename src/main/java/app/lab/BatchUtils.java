/*
 * Helpers for picking work in rounds: nextBatchIndices walks a circular index range skipping
 * indices already in a set, runWhenVisible runs an action only while a guard holds, and ageBucket
 * ranks a Candidate by the age of its first attempt.
 */
package app.lab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.ui.DispatchAction;

public final class BatchUtils {

    public static final Batch nextBatchIndices(int count, Set set, int start) {
        boolean allInRange = false;
        // count must be at least 0 and every set element within 0 to count-1; otherwise the method
        // ends in IllegalArgumentException.
        if (count >= 0) {
            Iterable<Number> $this$all$iv = set;
            Iterator<Number> it = $this$all$iv.iterator();
            while (true) {
                if (!it.hasNext()) {
                    allInRange = true;
                    break;
                }
                Number element = it.next();
                int index = element.intValue();
                boolean inRange = index >= 0 && index < count;
                if (!inRange) {
                    break;
                }
            }
            if (allInRange) {
                if (count == 0) {
                    return new Batch(pj.x_2.e, 0);
                }
                // A negative start is treated as 0 before being wrapped into range.
                if (start < 0) {
                    start = 0;
                }
                // Example: count 5, set {1, 2}, start 7 gives offset 2; scanning 2 (skipped), 3,
                // 4, 0, 1 (skipped) yields [3, 4, 0] with nextOffset 2, the position just past the
                // last one scanned.
                int offset = start % count;
                ArrayList result = new ArrayList();
                // Walk once around from the offset, collecting up to 50 indices not in the set
                for (int scanned = 0; scanned < count && result.size() < 50; scanned++) {
                    int curr = offset;
                    int next = (offset + 1) % count;
                    if (!set.contains(Integer.valueOf(curr))) {
                        result.add(Integer.valueOf(curr));
                    }
                    offset = next;
                }
                return new Batch(result, offset);
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final boolean runWhenVisible(androidx.lifecycle.s0_2 dispatchingInvoker, an.o $guard, DispatchAction $action) {
        if (!((Boolean) $guard.invoke())) {
            return false;
        }
        // The guard is read again after the invoker runs, and the action runs only if it still
        // holds then.
        dispatchingInvoker.invoke();
        if (!((Boolean) $guard.invoke())) {
            return false;
        }
        $action.invoke();
        return true;
    }

    public static final int ageBucket(long now, Candidate current) {
        if (current.unreadable) {
            return 0;
        }
        Long first = current.firstAttemptMs;
        boolean pending;
        // 604800000 ms is seven days. A first attempt that is missing, non-positive, later than
        // now or under seven days old gives 2; an older one gives 1, e.g. eight days ago gives 1.
        if (first == null || first <= 0 || now < first || now - first < 604800000) {
            pending = false;
        } else {
            pending = true;
        }
        return pending ? 1 : 2;
    }
}
