// Stand-in for compose runtime helpers under the readable names DispatchingLambda calls
// (updateChangedFlags, Updater.set); each hands on to c2.b0_2.
package app.callbacks;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateFlags(int flags) {
        return c2.b0_2.v(flags);
    }

    public static void setValue(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        c2.b0_2.t(setter, composer, value);
    }
}
