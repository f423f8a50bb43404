// media3's background executor (re-homed): one shared background thread for reporting work.
package app.playback2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory {
    private static Executor executor;

    private ExecutorFactory() {
    }

    public static synchronized Executor newExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ExoPlayer:BackgroundExecutor"));
        }
        return executor;
    }
}
