// Stand-in for kotlin.Result under its short name: a(x) is exceptionOrNull, reading Kotlin's own
// failure box as well as this one.
package oj;

public final class n_2 {
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    public static Throwable a(Object result) {
        Object v = result instanceof n_2 ? ((n_2) result).value : result;
        return v instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) v).exception : null;
    }
}
