/*
 * Keeps the Context and ChatThread for ChatStore2.refreshConversation between suspensions. The
 * thread is held here, so the refresh continues on the same instance after each resume.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletSettingsContinuation extends ContinuationImpl {
  public Context L$0;
  public ChatThread L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public WalletSettingsContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit marks the call as a resume.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.refreshConversation(null, null, this);
  }
}
