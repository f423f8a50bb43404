// Alias of RxJava 2's io.reactivex.internal.disposables.EmptyDisposable (build/aliases/rx.txt) under the package the copied Rx pieces
// import; renamed to it in the bytecode. This declaration never runs.
package disposal;

import disposables.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
