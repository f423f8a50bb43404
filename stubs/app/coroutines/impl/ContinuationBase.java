// Alias of kotlin.coroutines.jvm.internal.ContinuationImpl, the base of a suspend function's state
// holder, under the readable name ChatMenuState uses (build/aliases/kotlin.txt): compiled against,
// then renamed to it in the bytecode.
package app.coroutines.impl;

import app.coroutines.CoroutineStep;

public abstract class ContinuationBase implements CoroutineStep {
    public ContinuationBase(CoroutineStep completion) {
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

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
