// A thread factory's settings (re-homed library internals, EventRunnable kind 21): the priority
// and StrictMode policy each of its threads runs under.
package app.executors;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
