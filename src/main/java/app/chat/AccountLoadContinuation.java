package app.chat;

import app.call.CallbackException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLoadContinuation extends ContinuationImpl {
  public Chain L$0;
  public Network L$1;
  public int label;
  public Object result;
  public final ChatRepository this$0;

  public AccountLoadContinuation(ChatRepository outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags a resume; ChatRepository.loadAccount restores its Chain and Network from
    // L$0 and L$1 and may throw CallbackException.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.loadAccount(null, null, this);
    return result;
  }
}
