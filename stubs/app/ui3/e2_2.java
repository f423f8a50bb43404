// Alias (build/aliases/scarlet.txt) of Scarlet's type utilities (com.tinder.scarlet.utils.TypeUtils)
// under their short name, for the stream adapter factories: b(type) is getRawType, the raw class of
// a type.
package app.ui3;

import java.lang.reflect.Type;

public final class e2_2 {
    private e2_2() {
    }

    public static Class<?> b(Type type) {
        throw new UnsupportedOperationException();
    }
}
