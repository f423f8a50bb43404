/*
 * Context element whose key is always CompositionKey.KEY and which adds a suspending-style collect
 * taking a function and a continuation.
 */
package app.callbacks;

import bk.Function1;

import sj.Continuation;

public interface ContextElement extends sj.g_2 {
    @Override
    default sj.h_2 getKey() {
        return CompositionKey.KEY;
    }

    Object collect(Function1 function1, Continuation continuation);
}
