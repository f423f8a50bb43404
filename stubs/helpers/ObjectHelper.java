// Alias of RxJava 2's io.reactivex.internal.functions.ObjectHelper (build/aliases/rx.txt) under the package the copied Rx pieces
// import; renamed to it in the bytecode. This declaration never runs.
package helpers;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
