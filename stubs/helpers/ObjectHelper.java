// Stand-in for RxJava 2's ObjectHelper.requireNonNull: a null value throws NullPointerException
// with the given message.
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
