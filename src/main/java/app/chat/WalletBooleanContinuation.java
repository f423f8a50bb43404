/*
 * Keeps the Context and a nullable Boolean for ChatStore2.refreshPeerIdentity between suspension
 * points. The Boolean cast in the resume call resolves the method signature when every argument is
 * null.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletBooleanContinuation extends ContinuationImpl {
  public Context L$0;
  public Boolean L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public WalletBooleanContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this call as a resume.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.refreshPeerIdentity(null, null, (Boolean)null, this);
  }
}
