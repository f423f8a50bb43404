// Firebase components' OptionalProvider (re-homed, not served): a provider set later, once; EMPTY
// until then, with the handler waiting for it.
package app.components;

import app.callbacks.DeferredHandler;
import app.inject.ValueProvider;

public class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;

    public DeferredHandler pendingHandler;
    public ValueProvider delegate = EMPTY;
}
