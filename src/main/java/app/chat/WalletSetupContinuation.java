/*
 * Keeps the Context and a nullable Boolean for ChatStore2.setThreadRead while it is suspended. The
 * casts in the resume call resolve the overload, since every argument passed is null.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletSetupContinuation extends ContinuationImpl {
  public Context L$0;
  public Boolean L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public WalletSetupContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume of setThreadRead.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.setThreadRead(null, (Context)null, (Boolean)null, this);
  }
}
