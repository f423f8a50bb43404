// A composition local of activity-compose under the name R8 left in app.backhandler (beside
// BackDispatcherLocator's dispatcherLocal): compositionLocalOf { null }, whose default
// DefaultProvider id 17 is. Holds the local (INSTANCE), as DefaultProvider reads it.
package app.backhandler;

import app.callbacks.ProvidableLocal;

public final class DispatcherFallback {
    private DispatcherFallback() {
    }

    public static final ProvidableLocal<Object> INSTANCE = new ProvidableLocal<>(() -> null);
}
