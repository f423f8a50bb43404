/*
 * A Maybe source that completes at once with no value. Each subscriber gets
 * EmptyDisposable.INSTANCE and then onComplete, and call() returns null to match that empty
 * outcome.
 */
package app.rx.maybe;

import disposal.EmptyDisposable;
import java.util.concurrent.Callable;
import reactive.core.MaybeObserver;
import reactive.core.MaybeSource;

public final class EmptyCompletable extends MaybeSource implements Callable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public void subscribeActual(MaybeObserver maybeObserver) {
        maybeObserver.onSubscribe(EmptyDisposable.INSTANCE);
        maybeObserver.onComplete();
    }

    @Override
    public Object call() {
        return null;
    }
}
