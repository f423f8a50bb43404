// Stands in for lifecycle-runtime-compose's start effects under the R8-merged name the app's restart
// lambdas call them by (app.support ContentLambda 1, DispatchLambda 2): toggle is
// LifecycleStartEffect(key1, key2, lifecycleOwner, effects), observeLifecycle the effect's body
// LifecycleStartEffectImpl(lifecycleOwner, scope, effects) (private in LifecycleEffectKt, reached by
// reflection); both hand on to them.
package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UtilComposables {
    private static Method startEffectImpl;

    private UtilComposables() {
    }

    /** LifecycleStartEffect(key1, key2, lifecycleOwner, effects) */
    public static void toggle(Object key1, Object key2, LifecycleOwner owner, Function1 effects, androidx.compose.runtime.Composer composer,
            int changed) {
        LifecycleEffectKt.LifecycleStartEffect(key1, key2, owner, effects, composer, changed, 0);
    }

    /** LifecycleStartEffectImpl(lifecycleOwner, scope, effects) */
    public static void observeLifecycle(LifecycleOwner owner, Object scope, Function1 effects, androidx.compose.runtime.Composer composer,
            int changed) {
        try {
            if (startEffectImpl == null) {
                Method method = LifecycleEffectKt.class.getDeclaredMethod("LifecycleStartEffectImpl", LifecycleOwner.class,
                        LifecycleStartStopEffectScope.class, Function1.class, androidx.compose.runtime.Composer.class, int.class);
                method.setAccessible(true);
                startEffectImpl = method;
            }
            startEffectImpl.invoke(null, owner, scope, effects, composer, changed);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
