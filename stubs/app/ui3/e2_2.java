// Stands in for Scarlet's type utilities (TypeUtils getRawType) under their short name, for the
// stream adapter factories: b(type) is the raw class of a type; hands on to Moshi's Types.getRawType,
// which does the same work.
package app.ui3;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;

public final class e2_2 {
    private e2_2() {
    }

    public static Class<?> b(Type type) {
        return Types.getRawType(type);
    }
}
