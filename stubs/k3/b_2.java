// An R8 holder of a coroutines-library constant under its short name: the empty stack trace that
// the library's internal cancellation exceptions take instead of filling one in
// (app.support.InternalCancellation). emptyStackTrace is also the read of app.support.p's field a
// (build/aliases/compose-readable.txt), the same constant merged into another R8 class.
package k3;

public final class b_2 {
    public static final StackTraceElement[] a = new StackTraceElement[0];

    private b_2() {
    }

    public static StackTraceElement[] emptyStackTrace() {
        return a;
    }
}
