// A settable future (re-homed library internals, EventRunnable kind 22): completed with a value or a
// failure.
package app.concurrent;

import java.util.concurrent.CompletableFuture;

public class CompletableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
