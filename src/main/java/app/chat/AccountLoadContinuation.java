package app.chat;

import app.call.CallbackException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLoadContinuation extends ContinuationImpl {
  public Chain L$0;
  public StableTokenInfo L$1;
  public int label;
  public Object result;
  public final ChatRepository this$0;

  public AccountLoadContinuation(ChatRepository outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags a resume; WalletKeys.loadTokenDetails restores its Chain and token from
    // L$0 and L$1 and may throw CallbackException.
    this.label |= Integer.MIN_VALUE;
    result = WalletKeys.loadTokenDetails(null, null, this);
    return result;
  }
}
