package app.chat;

import app.lab.AccountRepository;
import cc.solulu.wallet.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityLoadContinuation extends ContinuationImpl {
  public MainActivity L$0;
  public AccountRepository L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public MainActivityLoadContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks a resume of bootstrapOwnership; the MainActivity and AccountRepository are restored from
    // L$0 and L$1 instead of from the null argument.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.bootstrapOwnership(null, this);
  }
}
