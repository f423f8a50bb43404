// A consumer (re-homed library internals, EventRunnable kind 7).
package app.playback2;

public interface ValueConsumer {
    void accept(Object value);
}
