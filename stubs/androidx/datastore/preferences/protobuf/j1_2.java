// Dagger's Preconditions.checkNotNullFromProvides under the R8 name the app's files use (repackaged
// into datastore's package, not datastore's own): a null value throws, else it is handed back.
package androidx.datastore.preferences.protobuf;

public final class j1_2 {
    private j1_2() {
    }

    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
