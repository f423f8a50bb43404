// Alias of kotlin.Lazy (build/aliases/livekit.txt) under the name app/rtc/Schedulers.java uses:
// getValue() computes the value once. Never runs.
package sync;

public interface Mutex {
    Object getValue();
}
