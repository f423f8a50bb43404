// Alias of RxJava 2's io.reactivex.disposables.Disposable (build/aliases/rx.txt) under the package the copied Rx pieces
// import; renamed to it in the bytecode. This declaration never runs.
package disposables;

public interface Disposable {
    void dispose();
}
