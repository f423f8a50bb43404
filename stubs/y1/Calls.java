// Finds material3 members whose JVM names carry a hyphen (value-class mangling), which Java cannot
// name: the stand-ins in y1 (and its app.ui5 mirror) reach them through these handles.
package y1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class Calls {
    private Calls() {
    }

    /** The public method of owner named name with that many parameters, first of types if given. */
    public static MethodHandle find(String owner, String name, int parameters, Class<?>... first) {
        try {
            for (Method method : Class.forName(owner).getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == parameters && startsWith(method, first)) {
                    return MethodHandles.publicLookup().unreflect(method);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no " + owner + "." + name + "/" + parameters);
    }

    private static boolean startsWith(Method method, Class<?>[] first) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < first.length; i++) {
            if (types[i] != first[i]) {
                return false;
            }
        }
        return true;
    }

    public static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
