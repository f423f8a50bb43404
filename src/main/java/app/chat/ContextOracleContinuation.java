/*
 * Keeps the Context and an oj.k_2 value for ChatStore2.createGroup while it is suspended. Each
 * resume re-enters createGroup with null arguments and with this object as its continuation.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextOracleContinuation extends ContinuationImpl {
  public Context L$0;
  public oj.k_2 L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public ContextOracleContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit distinguishes a resume from a first call.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.createGroup(null, null, null, this);
  }
}
