// The members of Compose UI's graphics-layer classes that the files reach under v2's names (v2.j0_2,
// l_2, n0_2) and that Java can't name (mangled value-class members, private fields): the library's
// own, by reflection where needed.
package v2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.TransformOrigin;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressWarnings("rawtypes")
public final class GraphicsCalls {
    private GraphicsCalls() {
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method m = target.getClass().getMethod(name, types);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static long layerSize(j0_2 scope) {
        return (long) call(scope, "getSize-NH-jbRc", new Class<?>[0]);
    }

    public static void transformOrigin(j0_2 scope, TransformOrigin origin) {
        long packed = (long) call(origin, "unbox-impl", new Class<?>[0]);
        call(scope, "setTransformOrigin-__ExYCQ", new Class<?>[] {long.class}, packed);
    }

    public static Function1 layerBlock(l_2 modifier) {
        return ((BlockGraphicsLayerModifier) (Object) modifier).getLayerBlock();
    }

    public static Function1 simpleLayerBlock(Modifier.Node modifier) {
        try {
            Field f = Class.forName("androidx.compose.ui.graphics.SimpleGraphicsLayerModifier").getDeclaredField("layerBlock");
            f.setAccessible(true);
            return (Function1) f.get(modifier);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
