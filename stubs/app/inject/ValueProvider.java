// Firebase components' Provider (re-homed, not served): get() gives the value.
package app.inject;

public interface ValueProvider {
    Object get();
}
