// Alias of kotlin.coroutines.jvm.internal.ContinuationImpl, the base of a suspend function's state
// holder (build/aliases/): compiled against, then renamed to it in the bytecode.
package tasks;

public abstract class ContinuationImpl implements sj.d_2, sj.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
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
