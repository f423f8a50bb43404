// Stands in for Compose runtime pieces R8 merged under one class in the app's package: the base of
// the source-information group paths (ScrollContainer is one, ChildIterable's scope), and the
// static helpers CompositionLocalProvider with one provided value or several (renderButton(s)) and
// updateChangedFlags, as ComposeLambda restarts them. The helpers hand on to the runtime
// (c2.b0_2.a, CompositionLocalKt.CompositionLocalProvider, c2.b0_2.v), the provided values as the
// library's ProvidedValue (what the app's copy, CompoundButtonHelper, stands for); nothing in the
// tree builds ComposeLambda's kinds 0 and 1.
package app.callbacks;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class CallStatusInfo {
    protected CallStatusInfo() {
    }

    /** CompositionLocalProvider(value, content) */
    public static void renderButton(Object value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        c2.b0_2.a((ProvidedValue) value, content, composer, changed);
    }

    /** CompositionLocalProvider(*values, content) */
    public static void renderButtons(Object[] values, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ProvidedValue[] provided = Arrays.copyOf(values, values.length, ProvidedValue[].class);
        CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return c2.b0_2.v(flags);
    }
}
