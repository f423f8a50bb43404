/*
 * Holds the state of one suspended call to BiometricLockHelper.awaitResult, namely its result,
 * step label and saved request, context, model and state holders, so that the call can pick up
 * again when resumed.
 */
package app.wallet.ui2;

import android.content.Context;

import app.coroutines.CoroutineStep;
import app.coroutines.impl.ContinuationBase;
import app.data.PendingRequest;
import app.runtime.MutableValueHolder;
import app.viewmodel.ScreenModel;

public final class ChatMenuState extends ContinuationBase {
    public MutableValueHolder resultState;
    public Object spilledValue;
    public Object result;
    public int label;
    public PendingRequest request;
    public Context context;
    public MutableValueHolder pendingState;
    public ScreenModel model;
    public MutableValueHolder savedState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return BiometricLockHelper.awaitResult(null, null, null, null, null, null, null, this);
    }

    public ChatMenuState(CoroutineStep continuation) {
        super(continuation);
    }
}
