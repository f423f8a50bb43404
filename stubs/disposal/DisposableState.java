// Stand-in for RxJava 2's DisposableHelper (io.reactivex.internal.disposables): DISPOSED is the
// marker an observer's upstream slot takes once it has been let go.
package disposal;

import disposables.Disposable;

public enum DisposableState implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
