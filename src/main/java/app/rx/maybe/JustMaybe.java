/*
 * A Maybe source that holds one fixed value. Each subscriber gets EmptyDisposable.INSTANCE and
 * then onSuccess with that value, and call() returns the same value synchronously.
 */
package app.rx.maybe;

import disposal.EmptyDisposable;
import java.util.concurrent.Callable;
import reactive.core.MaybeObserver;
import reactive.core.MaybeSource;

public final class JustMaybe extends MaybeSource implements Callable {
    public final Object value;

    public JustMaybe(Object value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }

    @Override
    public Object call() {
        return value;
    }
}
