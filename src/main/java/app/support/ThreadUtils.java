package app.support;

import android.os.Looper;

/**
 * The id is read once, at class load. Callers that compare thread ids must allow for -1.
 */
public abstract class ThreadUtils {

    public static final long MAIN_THREAD_ID;

    static {
        long threadId = -1L;

        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // Stays -1 where the main looper is not available.
        }

        MAIN_THREAD_ID = threadId;
    }
}
