/*
 * Keeps the MainActivity and AccountRepository for ChatStore2.bootstrapOwnership while it is
 * suspended. Because the activity is held here, it stays reachable until the coroutine completes
 * or is dropped.
 */
package app.chat;

import app.lab.AccountRepository;
import cc.solulu.wallet.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
  public MainActivity L$0;
  public AccountRepository L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public MainActivityContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this call as a resume, not a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.bootstrapOwnership(null, this);
  }
}
