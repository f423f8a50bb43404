// Stand-in for an R8 lambda group under its short name, as far as it is built: kind 1, the
// recomposition runner's snapshot apply observer, handing on to the Recomposer's own (private there:
// by reflection).
package c2;

import java.lang.reflect.Method;
import java.util.Set;

public final class t_2 implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final Object recomposer;
    private final int kind;

    public t_2(Object recomposer, int kind) {
        this.recomposer = recomposer;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object changed, Object snapshot) {
        try {
            Class<?> runner = Class.forName("androidx.compose.runtime.Recomposer$recompositionRunner$2");
            Method observer = runner.getDeclaredMethod("invokeSuspend$lambda$2", Class.forName("androidx.compose.runtime.Recomposer"),
                    Set.class, Class.forName("androidx.compose.runtime.snapshots.Snapshot"));
            observer.setAccessible(true);
            return (kotlin.Unit) observer.invoke(null, recomposer, changed, snapshot);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
