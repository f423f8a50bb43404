// WalletCallbacks under the name the Java session actions build it by (kinds 4 and 7): Kotlin
// callers see the type alias in WalletCallbacks.kt; build/aliases/app.txt renames this name to
// WalletCallbacks (the class file is dropped).
package app.signing;

@SuppressWarnings("rawtypes")
public final class AccessListItem implements kotlin.jvm.functions.Function1 {
    public AccessListItem(int kind) {
    }

    @Override
    public Object invoke(Object input) {
        throw new UnsupportedOperationException();
    }
}
