// Stand-in for RxJava 2's EmptyDisposable (io.reactivex.internal.disposables.EmptyDisposable): the
// handle a source that finishes during subscribe hands its observer; disposing it does nothing.
package disposal;

import disposables.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
