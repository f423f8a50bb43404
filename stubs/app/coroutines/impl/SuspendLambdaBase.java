// Alias of kotlin.coroutines.jvm.internal.SuspendLambda under a readable name (build/aliases/
// kotlin.txt): compiled against, then renamed to it in the bytecode, where create(Object,
// CoroutineStep) is the real create(Object, Continuation).
package app.coroutines.impl;

import app.coroutines.CoroutineStep;

public abstract class SuspendLambdaBase implements CoroutineStep {
    public SuspendLambdaBase(int arity, CoroutineStep completion) {
    }

    public abstract CoroutineStep create(Object value, CoroutineStep completion);

    public abstract Object invokeSuspend(Object result);

    // Compile-time only: after the rename these are the library class's own members.
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
