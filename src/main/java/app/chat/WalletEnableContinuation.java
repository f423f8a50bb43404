/*
 * Keeps the Context and a boolean flag for ChatStore2.updateProfile while it is suspended. Each
 * resume passes null and false for the seven parameters, and updateProfile reads its state from
 * this object.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletEnableContinuation extends ContinuationImpl {
  public Context L$0;
  public boolean Z$0;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public WalletEnableContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit tells updateProfile that it is being resumed.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.updateProfile(null, null, null, null, null, null, false, this);
  }
}
