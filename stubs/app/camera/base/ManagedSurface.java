// CameraX's DeferrableSurface (re-homed, not served; a camera is a device): its lock, closed state,
// use count and termination, and the counts of surfaces in use, logged when one terminates.
package app.camera.base;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class ManagedSurface {
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();

    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public final CompletableFuture<Object> terminationFuture = new CompletableFuture<>();

    public void logCounts(String message, int active, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + "}");
    }
}
