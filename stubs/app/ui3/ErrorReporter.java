// Stand-in for RxJava 2's RxJavaPlugins.onError: an error no observer can take goes to the
// thread's uncaught-exception handler (HttpClients.reportError).
package app.ui3;

import app.util.HttpClients;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        HttpClients.reportError(error);
    }
}
