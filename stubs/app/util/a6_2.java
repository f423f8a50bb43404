// Alias of play-services' com.google.android.gms.tasks.Tasks (build/aliases/compose-ui.txt):
// a is await, d forException. Never runs.
package app.util;

import com.google.android.gms.tasks.Task;

public final class a6_2 {
    public static <T> T a(Task<T> task) {
        return null;
    }

    public static <T> Task<T> d(Exception exception) {
        return null;
    }
}
