// Firebase components' deferred handler (re-homed, not served): told once its provider is set.
package app.callbacks;

public interface DeferredHandler {
    void handle(Object provider);
}
