// WalletCallbacks under the name the signing files build it by (kinds 1, 4, 7, 15);
// build/aliases/app.txt renames this name to WalletCallbacks (the class file is dropped). Generic,
// so each Kotlin caller takes it as the function it needs (a byte's hex digits, a message callback).
package app.signing;

public final class AccessListItem<T, R> implements kotlin.jvm.functions.Function1<T, R> {
    public AccessListItem(int kind) {
    }

    @Override
    public R invoke(T input) {
        throw new UnsupportedOperationException();
    }
}
