// A consumer (re-homed androidx Consumer, EventRunnable kind 25).
package app.function;

public interface ResultConsumer {
    void accept(Object value);
}
