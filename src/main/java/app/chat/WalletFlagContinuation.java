/*
 * Keeps the Context and a boolean for ChatStore2.renameConversation across suspension. The resume
 * passes a null Boolean and this object, and the saved flag is held in Z$0.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletFlagContinuation extends ContinuationImpl {
  public Context L$0;
  public boolean Z$0;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public WalletFlagContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit distinguishes a resume from a fresh rename.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.renameConversation(null, null, (Boolean)null, this);
  }
}
