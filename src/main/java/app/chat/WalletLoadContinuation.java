/*
 * Keeps the Context, an int, a ChatThread and an AccountInfo for ChatStore2.updateThread across
 * suspension. The ReportReason cast in the resume call picks the overload when all arguments are
 * null.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletLoadContinuation extends ContinuationImpl {
  public Context L$0;
  public int I$0;
  public ChatThread L$1;
  public AccountInfo L$2;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public WalletLoadContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells updateThread it is being resumed.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.updateThread(null, null, (ReportReason)null, this);
  }
}
