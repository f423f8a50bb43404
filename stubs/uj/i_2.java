// Alias of kotlin.coroutines.jvm.internal.SuspendLambda (build/aliases/): compiled against, then
// renamed to it in the bytecode, where create(Object, sj.d_2) is the real create(Object,
// Continuation).
package uj;

public abstract class i_2 implements sj.d_2, sj.Continuation {
    public i_2(int arity, kotlin.coroutines.Continuation<Object> completion) {
    }

    public abstract sj.d_2 create(Object value, sj.d_2 completion);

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
