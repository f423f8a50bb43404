/*
 * Keeps the Context for PushManager.onTokenChanged between suspensions. Each resume records the
 * delivered value and calls onTokenChanged again with this object to continue from the saved step.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceKeyContinuation extends ContinuationImpl {
  public Context L$0;
  public int label;
  public Object result;
  public final PushManager this$0;

  public PreferenceKeyContinuation(PushManager outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit tells the callee it is being resumed.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.onTokenChanged(null, this);
  }
}
