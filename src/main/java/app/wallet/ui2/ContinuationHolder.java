/*
 * Suspend-resume frame for BiometricLockHelper.resumeLoad. On resume it stores the incoming value
 * in result and sets the sign bit of label. It then re-enters resumeLoad with null for the four
 * leading arguments and itself as the continuation, returning whatever that call returns.
 */
package app.wallet.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationHolder extends ContinuationImpl {
    public Object result;
    public int label;
    public c2.i1_2 L$0;
    public c2.i1_2 L$1;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BiometricLockHelper.resumeLoad(null, null, null, null, this);
    }

    public ContinuationHolder(Continuation continuation) { super(continuation); }
}
