// WalletCallbacks under the name the session continuations build it by (kinds 3, 6: message
// callbacks that ignore the message); build/aliases/app.txt renames this name to WalletCallbacks
// (the class file is dropped). Generic, as AccessListItem, so Kotlin callers take it as the
// message callback.
package app.signing;

public final class RequestCallbacks<T, R> implements kotlin.jvm.functions.Function1<T, R> {
    public RequestCallbacks(int kind) {
    }

    @Override
    public R invoke(T input) {
        throw new UnsupportedOperationException();
    }
}
