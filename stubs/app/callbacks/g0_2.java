// The R8 name of app.callbacks.DefaultProvider, the zero-argument default factories by id (an alias:
// build/aliases/material-nav.txt).
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class g0_2 implements Function0<Object> {
    public g0_2(int id) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
