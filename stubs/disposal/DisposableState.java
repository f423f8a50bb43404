// Alias of RxJava 2's io.reactivex.internal.disposables.DisposableHelper (build/aliases/rx.txt) under the package the copied Rx pieces
// import; renamed to it in the bytecode. This declaration never runs.
package disposal;

import disposables.Disposable;

public enum DisposableState implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
