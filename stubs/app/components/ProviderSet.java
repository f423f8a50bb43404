// Firebase components' LazySet (re-homed, not served): providers queued until the values are
// first read, then resolved at once.
package app.components;

import app.inject.ValueProvider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ProviderSet {
    public volatile Set<Object> values;
    public volatile Set<ValueProvider> pendingProviders = ConcurrentHashMap.newKeySet();
}
