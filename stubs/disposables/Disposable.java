// Stand-in for RxJava 2's Disposable (io.reactivex.disposables.Disposable; RxJava is not on this
// build's class path) under the package the copied Rx pieces import: a resource that can be let go.
package disposables;

public interface Disposable {
    void dispose();
}
